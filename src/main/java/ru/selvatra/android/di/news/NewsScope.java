/*
 * Runtime-retained scope: bindings marked with it live once per NewsComponent instance.
 */
package ru.selvatra.android.di.news;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NewsScope {
}
