/*
 * Supplies a FirebaseUtil from ApplicationModule.provideFirebaseAnalyticsUtil, which takes no
 * arguments. get and the static method both delegate to the module without caching, so repeated
 * get calls each invoke the module.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvatra.android.presentation.utils.analytics.FirebaseUtil;

public final class ApplicationModule_ProvideFirebaseAnalyticsUtilFactory implements Factory<FirebaseUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseAnalyticsUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseUtil get() {
    return provideFirebaseAnalyticsUtil(module);
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseAnalyticsUtilFactory(module);
  }

  public static FirebaseUtil provideFirebaseAnalyticsUtil(ApplicationModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsUtil());
  }
}
