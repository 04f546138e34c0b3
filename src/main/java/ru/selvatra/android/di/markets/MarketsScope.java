/*
 * Scope annotation for bindings kept once per markets component instance.
 */
package ru.selvatra.android.di.markets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MarketsScope {
}
