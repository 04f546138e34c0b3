/*
 * Dagger factory for ResourcesUtils. get() takes a Context from its provider and has the module
 * build the utility from it, failing with a NullPointerException if the module returns null.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.presentation.utils.ResourcesUtils;

public final class ApplicationModule_ProvideResourcesUtilsFactory implements Factory<ResourcesUtils> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesUtilsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesUtils get() {
    // The Context is requested anew on each call, and nothing is cached in this factory.
    return provideResourcesUtils(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesUtilsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesUtilsFactory(module, contextProvider);
  }

  public static ResourcesUtils provideResourcesUtils(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesUtils(context));
  }
}
