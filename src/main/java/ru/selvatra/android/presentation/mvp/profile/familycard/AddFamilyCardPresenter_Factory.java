/*
 * Dagger factory for AddFamilyCardPresenter: create stores a schedulers provider and a cart
 * interactor provider, and get reads both at call time and hands them to newInstance, which runs
 * the injected constructor.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class AddFamilyCardPresenter_Factory implements Factory<AddFamilyCardPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public AddFamilyCardPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public AddFamilyCardPresenter get() {
    // Builds a new presenter on every call rather than reusing one.
    return newInstance(rxSchedulersAbsProvider.get(), cartInteractorProvider.get());
  }

  public static AddFamilyCardPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new AddFamilyCardPresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static AddFamilyCardPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      ICartInteractor cartInteractor) {
    return new AddFamilyCardPresenter(rxSchedulersAbs, cartInteractor);
  }
}
