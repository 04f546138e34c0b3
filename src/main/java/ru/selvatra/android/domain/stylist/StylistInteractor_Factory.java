/*
 * Dagger factory for StylistInteractor. get pulls the repository from its provider on every call
 * and wraps it in a fresh interactor. create turns a provider into a factory, and newInstance
 * builds the interactor from an already obtained repository.
 */
package ru.selvatra.android.domain.stylist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StylistInteractor_Factory implements Factory<StylistInteractor> {
  private final Provider<IStylistRepository> stylistRepositoryProvider;

  public StylistInteractor_Factory(Provider<IStylistRepository> stylistRepositoryProvider) {
    this.stylistRepositoryProvider = stylistRepositoryProvider;
  }

  @Override
  public StylistInteractor get() {
    return newInstance(stylistRepositoryProvider.get());
  }

  public static StylistInteractor_Factory create(
      Provider<IStylistRepository> stylistRepositoryProvider) {
    return new StylistInteractor_Factory(stylistRepositoryProvider);
  }

  public static StylistInteractor newInstance(IStylistRepository stylistRepository) {
    return new StylistInteractor(stylistRepository);
  }
}
