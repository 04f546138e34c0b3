package ru.selvatra.android.data.models;

/**
 * A request that cannot be built from the given arguments. BasePresenter ignores it, so it ends a
 * chain silently.
 */
public class ArgumentException extends Exception {

    public ArgumentException(String message) {
        super(message);
    }
}
