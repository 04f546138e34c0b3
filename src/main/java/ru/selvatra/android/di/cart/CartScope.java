/*
 * Dagger scope: a binding with it is built once per annotated component instance.
 */
package ru.selvatra.android.di.cart;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CartScope {
}
