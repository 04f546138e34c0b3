/*
 * Dagger factory for the profile repository. get() resolves the API service and the shop item
 * mapper from their providers and passes them, with the module, to the static
 * provideProfileRepository. That method calls the module's method and rejects a null result. No
 * instance is kept, so each get() builds through the module again.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.profile.IProfileRepository;

public final class ApplicationModule_ProvideProfileRepositoryFactory implements Factory<IProfileRepository> {
  private final ApplicationModule module;

  /**
   * Provider of the IBoscoApiService that is passed to the module as the first repository
   * argument.
   */
  private final Provider<IBoscoApiService> assistantApiServiceProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public ApplicationModule_ProvideProfileRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.assistantApiServiceProvider = assistantApiServiceProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public IProfileRepository get() {
    return provideProfileRepository(module, assistantApiServiceProvider.get(), shopItemMapperProvider.get());
  }

  public static ApplicationModule_ProvideProfileRepositoryFactory create(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new ApplicationModule_ProvideProfileRepositoryFactory(module, assistantApiServiceProvider, shopItemMapperProvider);
  }

  public static IProfileRepository provideProfileRepository(ApplicationModule instance,
      IBoscoApiService assistantApiService, ShopItemMapper shopItemMapper) {
    // A null from the module's provideProfileRepository ends in a NullPointerException here rather
    // than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(assistantApiService, shopItemMapper));
  }
}
