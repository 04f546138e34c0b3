/*
 * Supplies RateRepository through Dagger's Factory interface. get() takes an IBoscoApiService from
 * the provider each time and passes it to newInstance, so every get() builds a new repository. The
 * static create and newInstance offer the same two steps.
 */
package ru.selvatra.android.data.repositoies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;

public final class RateRepository_Factory implements Factory<RateRepository> {
  private final Provider<IBoscoApiService> apiServiceProvider;

  public RateRepository_Factory(Provider<IBoscoApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RateRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RateRepository_Factory create(Provider<IBoscoApiService> apiServiceProvider) {
    return new RateRepository_Factory(apiServiceProvider);
  }

  public static RateRepository newInstance(IBoscoApiService apiService) {
    return new RateRepository(apiService);
  }
}
