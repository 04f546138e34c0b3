/*
 * Supplies a FacebookUtil from ApplicationModule.provideFacebookAnalyticsUtil, which takes no
 * arguments. get and the static method both go straight to the module, and no instance is cached,
 * so each get asks the module anew.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvatra.android.presentation.utils.analytics.FacebookUtil;

public final class ApplicationModule_ProvideFacebookAnalyticsUtilFactory implements Factory<FacebookUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFacebookAnalyticsUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FacebookUtil get() {
    return provideFacebookAnalyticsUtil(module);
  }

  public static ApplicationModule_ProvideFacebookAnalyticsUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFacebookAnalyticsUtilFactory(module);
  }

  public static FacebookUtil provideFacebookAnalyticsUtil(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAnalyticsUtil());
  }
}
