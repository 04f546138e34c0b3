package ru.selvatra.android.presentation.utils;

/**
 * Single-method interface, usable as a lambda target for values produced later.
 */
@FunctionalInterface
public interface Supplier<T> {

    /**
     * Gets a result.
     *
     * @return a result
     */
    T get();
}
