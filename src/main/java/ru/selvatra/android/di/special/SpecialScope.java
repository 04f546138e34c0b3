/*
 * Scope annotation: bindings marked with it exist once per SpecialComponent instance.
 */
package ru.selvatra.android.di.special;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SpecialScope {
}
