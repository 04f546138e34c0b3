/*
 * Empty Dagger module; including it adds no bindings.
 */
package ru.selvatra.android.di.profile;

import dagger.Module;

@Module
public class ProfileModule {
}
