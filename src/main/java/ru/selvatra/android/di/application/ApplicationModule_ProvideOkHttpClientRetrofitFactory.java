/*
 * Produces the OkHttpClient built by ApplicationModule.provideOkHttpClientRetrofit from five
 * inputs: a Context, a ResponseInterceptor, an AddHeaderInterceptor, a RefreshTokenAuthenticator
 * and a NetworkFlipperPlugin. The constructor only stores one provider per input. On each get call
 * the providers are resolved left to right in that order and handed with the module to the static
 * method. It shares the AddHeaderInterceptor, authenticator and plugin inputs with the Picasso and
 * Diginetica variants, and is the only one of the three that takes a ResponseInterceptor.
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
import ru.selvatra.android.data.network.interceptors.ResponseInterceptor;

public final class ApplicationModule_ProvideOkHttpClientRetrofitFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * The only input specific to this variant. Removing it here means changing the constructor,
   * create, get and the static method together, since all four list the same parameters.
   */
  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  private final Provider<RefreshTokenAuthenticator> authenticatorProvider;

  /**
   * The same plugin type feeds all three OkHttpClient factories. Whether they receive one shared
   * instance depends on the provider passed in, not on this class.
   */
  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  public ApplicationModule_ProvideOkHttpClientRetrofitFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<RefreshTokenAuthenticator> authenticatorProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
  }

  @Override
  public OkHttpClient get() {
    // Five provider calls run on every get, with no caching here. If the inputs are costly to
    // build, keeping a single instance has to be arranged by the providers or by the caller.
    return provideOkHttpClientRetrofit(module, contextProvider.get(), responseInterceptorProvider.get(), addHeaderInterceptorProvider.get(), authenticatorProvider.get(), networkFlipperPluginProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientRetrofitFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<RefreshTokenAuthenticator> authenticatorProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    // Equivalent to calling the constructor. The argument order must match it exactly, because
    // create forwards positionally.
    return new ApplicationModule_ProvideOkHttpClientRetrofitFactory(module, contextProvider, responseInterceptorProvider, addHeaderInterceptorProvider, authenticatorProvider, networkFlipperPluginProvider);
  }

  public static OkHttpClient provideOkHttpClientRetrofit(ApplicationModule instance,
      Context context, ResponseInterceptor responseInterceptor,
      AddHeaderInterceptor addHeaderInterceptor, RefreshTokenAuthenticator authenticator,
      NetworkFlipperPlugin networkFlipperPlugin) {
    // A null client from the module throws a NullPointerException at this point, naming the
    // failure at its source instead of later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientRetrofit(context, responseInterceptor, addHeaderInterceptor, authenticator, networkFlipperPlugin));
  }
}
