/*
 * Runtime-retained scope annotation; bindings marked with it exist once per instance of a
 * component carrying the same scope.
 */
package ru.selvatra.android.di.rating;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface RateScope {}
