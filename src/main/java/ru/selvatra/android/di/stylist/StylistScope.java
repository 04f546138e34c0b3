/*
 * Runtime-retained scope annotation for bindings kept once per stylist component.
 */
package ru.selvatra.android.di.stylist;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface StylistScope {
}
