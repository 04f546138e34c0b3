/*
 * Runtime-retained scope annotation; a binding marked with it is cached per instance of a
 * component carrying that scope.
 */
package ru.selvatra.android.di.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ProfileScope {
}
