/*
 * Dagger factory for ShopItemMapper. get() resolves the HostRepository and has the module build
 * the mapper from it, turning a null result into a NullPointerException.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.HostRepository;

public final class ApplicationModule_ProvideShopItemMapperFactory implements Factory<ShopItemMapper> {
  private final ApplicationModule module;

  private final Provider<HostRepository> hostRepositoryProvider;

  public ApplicationModule_ProvideShopItemMapperFactory(ApplicationModule module,
      Provider<HostRepository> hostRepositoryProvider) {
    this.module = module;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  @Override
  public ShopItemMapper get() {
    // The host repository is requested on each call, and nothing built here is cached.
    return provideShopItemMapper(module, hostRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideShopItemMapperFactory create(ApplicationModule module,
      Provider<HostRepository> hostRepositoryProvider) {
    return new ApplicationModule_ProvideShopItemMapperFactory(module, hostRepositoryProvider);
  }

  public static ShopItemMapper provideShopItemMapper(ApplicationModule instance,
      HostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopItemMapper(hostRepository));
  }
}
