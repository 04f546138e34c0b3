/*
 * Scope annotation, retained at runtime, that ties a binding to one instance per annotated
 * component.
 */
package ru.selvatra.android.di.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchScope {
}
