/*
 * Supplies the NetworkFlipperPlugin built by ApplicationModule, which needs nothing except the
 * module, so get only forwards to the static method.
 */
package ru.selvatra.android.di.application;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNetworkFlipperPluginFactory implements Factory<NetworkFlipperPlugin> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkFlipperPluginFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkFlipperPlugin get() {
    return provideNetworkFlipperPlugin(module);
  }

  public static ApplicationModule_ProvideNetworkFlipperPluginFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkFlipperPluginFactory(module);
  }

  public static NetworkFlipperPlugin provideNetworkFlipperPlugin(ApplicationModule instance) {
    // No instance is kept here: each get calls provideNetworkFlipperPlugin on the module again. A
    // null result throws a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFlipperPlugin());
  }
}
