/*
 * Assembles a Retrofit instance from an OkHttpClient and a Gson, each pulled from its own
 * provider, through ApplicationModule.provideDigineticaSortRetrofit. Every get resolves both
 * inputs again and calls the module again; the factory holds no built instance. The static method
 * takes the two inputs directly, for callers that resolve them themselves.
 */
package ru.selvatra.android.di.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideDigineticaSortRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideDigineticaSortRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider runs before the Gson
    // provider. If the first throws, the second is never asked.
    return provideDigineticaSortRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideDigineticaSortRetrofitFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideDigineticaSortRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideDigineticaSortRetrofit(ApplicationModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so dependents never
    // get a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideDigineticaSortRetrofit(okHttpClient, gson));
  }
}
