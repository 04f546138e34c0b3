/*
 * Runtime-retained scope; bindings marked with it live once per matching component instance.
 */
package ru.selvatra.android.di.view_item;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewItemScope {
}
