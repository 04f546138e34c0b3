/*
 * Dagger factory for the Retrofit instance. get() pulls the OkHttp client, Gson and the host
 * repository from their providers and hands them to the module's provideRetrofit through the
 * static method, which rejects a null result with a NullPointerException.
 */
package ru.selvatra.android.di.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.selvatra.android.data.network.HostRepository;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider of the HostRepository, passed to the module as the last argument after the client and
   * Gson.
   */
  private final Provider<HostRepository> hostRepositoryProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // Every call resolves all three providers and calls the module again; this factory keeps no
    // built Retrofit.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), hostRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, hostRepositoryProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      Gson gson, HostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson, hostRepository));
  }
}
