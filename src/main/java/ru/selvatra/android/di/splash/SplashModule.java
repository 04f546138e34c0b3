/*
 * Empty Dagger module that contributes no bindings to any component that installs it.
 */
package ru.selvatra.android.di.splash;

import dagger.Module;

@Module
public class SplashModule {
}
