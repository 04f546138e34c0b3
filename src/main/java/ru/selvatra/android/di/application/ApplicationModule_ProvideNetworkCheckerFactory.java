/*
 * Supplies a NetworkChecker by handing the Context from the stored provider to
 * ApplicationModule.provideNetworkChecker. Nothing is cached here, so each get call fetches a
 * Context and calls the module method again.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.NetworkChecker;

public final class ApplicationModule_ProvideNetworkCheckerFactory implements Factory<NetworkChecker> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNetworkCheckerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    // The Context is fetched only when get runs, not when the constructor runs, so the provider
    // may be wired before a Context exists.
    return provideNetworkChecker(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNetworkCheckerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkCheckerFactory(module, contextProvider);
  }

  public static NetworkChecker provideNetworkChecker(ApplicationModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing the null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkChecker(context));
  }
}
