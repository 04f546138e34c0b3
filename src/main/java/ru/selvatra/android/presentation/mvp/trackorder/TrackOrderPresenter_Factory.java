/*
 * Builds TrackOrderPresenter instances for Dagger from three providers: schedulers, the cart
 * interactor and resource helpers. The factory keeps the providers it was built with, and each get
 * call asks every provider for a value and hands the three to newInstance, which runs the
 * presenter constructor.
 */
package ru.selvatra.android.presentation.mvp.trackorder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class TrackOrderPresenter_Factory implements Factory<TrackOrderPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<ResourcesUtils> resourcesProvider;

  public TrackOrderPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<ResourcesUtils> resourcesProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TrackOrderPresenter get() {
    // Providers are read in the constructor's parameter order; whether a value is fresh or shared
    // across calls is up to each provider, not this factory.
    return newInstance(rxSchedulersAbsProvider.get(), cartInteractorProvider.get(), resourcesProvider.get());
  }

  public static TrackOrderPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<ResourcesUtils> resourcesProvider) {
    return new TrackOrderPresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider, resourcesProvider);
  }

  /**
   * Lets a caller that already holds the three values build a presenter without going through any
   * provider.
   */
  public static TrackOrderPresenter newInstance(RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor,
      ResourcesUtils resources) {
    return new TrackOrderPresenter(rxSchedulersAbs, cartInteractor, resources);
  }
}
