/*
 * Declares a runtime-retained Dagger scope annotation for marking components and their bindings.
 */
package ru.selvatra.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
