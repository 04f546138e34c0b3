/*
 * Builds FastlookPresenter instances for dependency injection from seven javax.inject Providers,
 * one per constructor argument. get resolves every provider on each call and hands the values to
 * newInstance, which calls the presenter constructor. create is a static way to build the factory
 * from the providers, and newInstance can be used directly when the dependencies are already
 * resolved. The parameter order in the constructor, create, get and newInstance must stay
 * identical, because several arguments sit next to each other in the list.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem.fastlook;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class FastlookPresenter_Factory implements Factory<FastlookPresenter> {
  /**
   * Supplies the scheduler helper that goes into the first presenter argument.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<ISubscribeHelper> subscribeHelperProvider;

  /**
   * Named preferenceRepositoryProvider, in the singular, and it fills the fifth presenter
   * argument.
   */
  private final Provider<IPreferencesRepository> preferenceRepositoryProvider;

  private final Provider<IWishListInteractor> wishListInteractorProvider;

  private final Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider;

  /**
   * Keeps the providers without resolving them, so no dependency is built until get runs.
   */
  public FastlookPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider,
      Provider<IPreferencesRepository> preferenceRepositoryProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.subscribeHelperProvider = subscribeHelperProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.wishListInteractorProvider = wishListInteractorProvider;
    this.subscribeItemInteractorProvider = subscribeItemInteractorProvider;
  }

  @Override
  public FastlookPresenter get() {
    // Calls every provider each time, so a new presenter is created on every call. Whether it gets
    // fresh or shared dependencies depends on each provider's binding.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), cartInteractorProvider.get(), subscribeHelperProvider.get(), preferenceRepositoryProvider.get(), wishListInteractorProvider.get(), subscribeItemInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static FastlookPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider,
      Provider<IPreferencesRepository> preferenceRepositoryProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider) {
    return new FastlookPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, cartInteractorProvider, subscribeHelperProvider, preferenceRepositoryProvider, wishListInteractorProvider, subscribeItemInteractorProvider);
  }

  /**
   * Constructs the presenter from ready values. get routes through this method, so both paths
   * build the presenter the same way.
   */
  public static FastlookPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, ICartInteractor cartInteractor,
      ISubscribeHelper subscribeHelper, IPreferencesRepository preferenceRepository,
      IWishListInteractor wishListInteractor, ISubscribeItemInteractor subscribeItemInteractor) {
    return new FastlookPresenter(rxSchedulersAbs, profileInteractor, cartInteractor, subscribeHelper, preferenceRepository, wishListInteractor, subscribeItemInteractor);
  }
}
