/*
 * Produces an OkHttpClient from a Context and a NetworkFlipperPlugin by calling
 * ApplicationModule.provideOkHttpClientDiginetica. This is one of three factories here that yield
 * OkHttpClient, so the type alone does not tell them apart. What separates them is the module
 * method each one calls. Unlike the Picasso and Retrofit variants, this one takes no header
 * interceptor and no RefreshTokenAuthenticator.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideOkHttpClientDigineticaFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the provider for the plugin instance that
   * ApplicationModule_ProvideNetworkFlipperPluginFactory can supply. It is passed straight through
   * to the module.
   */
  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  public ApplicationModule_ProvideOkHttpClientDigineticaFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is resolved before the plugin. Each call asks the module again, so any single
    // shared client has to come from the module or from outside scoping.
    return provideOkHttpClientDiginetica(module, contextProvider.get(), networkFlipperPluginProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientDigineticaFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    return new ApplicationModule_ProvideOkHttpClientDigineticaFactory(module, contextProvider, networkFlipperPluginProvider);
  }

  public static OkHttpClient provideOkHttpClientDiginetica(ApplicationModule instance,
      Context context, NetworkFlipperPlugin networkFlipperPlugin) {
    // A null client from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientDiginetica(context, networkFlipperPlugin));
  }
}
