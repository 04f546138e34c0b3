/*
 * Scope annotation, kept at runtime, for bindings tied to one component.
 */
package ru.selvatra.android.di.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MainScope {
}
