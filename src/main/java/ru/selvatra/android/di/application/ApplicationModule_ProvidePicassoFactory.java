/*
 * Produces a Picasso instance from a Context and an OkHttpClient via
 * ApplicationModule.providePicasso. Calling get fetches the Context first and the client second,
 * then the static method calls the module and rejects a null result.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed only as OkHttpClient, and three factories here yield that type. Which client Picasso
   * receives is decided by the provider passed to the constructor, not by this class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvidePicassoFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Each call asks the module again, so this class does not ensure one Picasso per application.
    return providePicasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvidePicassoFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvidePicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(ApplicationModule instance, Context context,
      OkHttpClient okHttpClient) {
    // Static so code with a Context and a client in hand can build Picasso directly, with the same
    // null check as get.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, okHttpClient));
  }
}
