/*
 * Produces the OkHttpClient that ApplicationModule.provideOkHttpClientPicasso builds from a
 * Context, an AddHeaderInterceptor, a RefreshTokenAuthenticator and a NetworkFlipperPlugin.
 * Calling get fetches the four inputs in that order from providers stored by the constructor. It
 * then passes them with the module to the static method, which rejects a null result. The Retrofit
 * variant also takes a ResponseInterceptor; this one has the same inputs without it. No client is
 * kept here, so each get produces whatever the module returns on a new call.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.selvatra.android.data.network.RefreshTokenAuthenticator;
import ru.selvatra.android.data.network.interceptors.AddHeaderInterceptor;

public final class ApplicationModule_ProvideOkHttpClientPicassoFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provider of the header interceptor handed to the module. This class only forwards it and does
   * not decide how it is attached to the client.
   */
  private final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  /**
   * Provider of the RefreshTokenAuthenticator passed on to the module. The parameter is named
   * authenticator, and that name must stay matched in create and the static method.
   */
  private final Provider<RefreshTokenAuthenticator> authenticatorProvider;

  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  public ApplicationModule_ProvideOkHttpClientPicassoFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<RefreshTokenAuthenticator> authenticatorProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order matches the module method's parameter order. Because all four types differ,
    // swapping two of them fails to compile rather than misrouting a dependency.
    return provideOkHttpClientPicasso(module, contextProvider.get(), addHeaderInterceptorProvider.get(), authenticatorProvider.get(), networkFlipperPluginProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientPicassoFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<RefreshTokenAuthenticator> authenticatorProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    return new ApplicationModule_ProvideOkHttpClientPicassoFactory(module, contextProvider, addHeaderInterceptorProvider, authenticatorProvider, networkFlipperPluginProvider);
  }

  public static OkHttpClient provideOkHttpClientPicasso(ApplicationModule instance, Context context,
      AddHeaderInterceptor addHeaderInterceptor, RefreshTokenAuthenticator authenticator,
      NetworkFlipperPlugin networkFlipperPlugin) {
    // Static so a caller holding all four inputs can build the client directly. A null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientPicasso(context, addHeaderInterceptor, authenticator, networkFlipperPlugin));
  }
}
