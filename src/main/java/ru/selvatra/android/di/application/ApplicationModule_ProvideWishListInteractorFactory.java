/*
 * Supplies IWishListInteractor by reading IWishListRepository from its provider and passing it to
 * ApplicationModule.provideWishListInteractor. create and the constructor capture the module and
 * the provider, and get does the resolution and construction on each call without caching.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.domain.wish_list.IWishListRepository;

public final class ApplicationModule_ProvideWishListInteractorFactory implements Factory<IWishListInteractor> {
  private final ApplicationModule module;

  private final Provider<IWishListRepository> wishListRepositoryProvider;

  public ApplicationModule_ProvideWishListInteractorFactory(ApplicationModule module,
      Provider<IWishListRepository> wishListRepositoryProvider) {
    this.module = module;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
  }

  @Override
  public IWishListInteractor get() {
    // Each call fetches the repository again, so the interactor uses whatever the provider yields
    // at that moment.
    return provideWishListInteractor(module, wishListRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideWishListInteractorFactory create(ApplicationModule module,
      Provider<IWishListRepository> wishListRepositoryProvider) {
    return new ApplicationModule_ProvideWishListInteractorFactory(module, wishListRepositoryProvider);
  }

  public static IWishListInteractor provideWishListInteractor(ApplicationModule instance,
      IWishListRepository wishListRepository) {
    // checkNotNullFromProvides throws NullPointerException on a null module result and otherwise
    // returns it as is.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListInteractor(wishListRepository));
  }
}
