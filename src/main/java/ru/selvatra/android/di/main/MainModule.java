/*
 * Empty Dagger module that contributes no bindings.
 */
package ru.selvatra.android.di.main;

@dagger.Module
public class MainModule {

}
