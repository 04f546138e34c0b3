/*
 * Declares a Dagger module with no provides methods, so including it adds no bindings.
 */
package ru.selvatra.android.di.application;

import dagger.Module;

@Module
public class NetworkModule {

}
