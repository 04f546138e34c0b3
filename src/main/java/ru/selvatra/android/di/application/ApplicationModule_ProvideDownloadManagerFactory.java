/*
 * Returns the Android DownloadManager produced by ApplicationModule.provideDownloadManager from a
 * Context pulled out of its provider. Each get resolves the Context and calls the module again,
 * with nothing kept between calls. The static method serves callers that already hold a Context.
 */
package ru.selvatra.android.di.application;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDownloadManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDownloadManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager provideDownloadManager(ApplicationModule instance,
      Context context) {
    // If the module method yields null, this throws NullPointerException at injection time instead
    // of handing null to the dependent class.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context));
  }
}
