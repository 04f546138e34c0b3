/*
 * Dagger factory for the shop item detail interactor. get() resolves the shop item detail
 * repository and then the preferences repository. It passes both, with the module, to
 * provideShopItemDetailInteractor, which calls the module and rejects a null return with a
 * NullPointerException. Only the module and the two providers are stored.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailRepository;

public final class ApplicationModule_ProvideShopItemDetailInteractorFactory implements Factory<IShopItemDetailInteractor> {
  private final ApplicationModule module;

  /**
   * Providers, not values, so creating this factory builds neither repository.
   */
  private final Provider<IShopItemDetailRepository> shopItemDetailRepositoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public ApplicationModule_ProvideShopItemDetailInteractorFactory(ApplicationModule module,
      Provider<IShopItemDetailRepository> shopItemDetailRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.shopItemDetailRepositoryProvider = shopItemDetailRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public IShopItemDetailInteractor get() {
    return provideShopItemDetailInteractor(module, shopItemDetailRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideShopItemDetailInteractorFactory create(ApplicationModule module,
      Provider<IShopItemDetailRepository> shopItemDetailRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new ApplicationModule_ProvideShopItemDetailInteractorFactory(module, shopItemDetailRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Takes resolved instances directly, so it can be called without creating the factory. The
   * argument order is repository first, preferences second, as in get().
   */
  public static IShopItemDetailInteractor provideShopItemDetailInteractor(ApplicationModule instance,
      IShopItemDetailRepository shopItemDetailRepository,
      IPreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopItemDetailInteractor(shopItemDetailRepository, preferencesRepository));
  }
}
