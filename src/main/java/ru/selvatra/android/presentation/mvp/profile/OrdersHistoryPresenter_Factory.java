/*
 * Builds OrdersHistoryPresenter instances for Dagger from four providers, one per constructor
 * argument. get pulls a value from every provider on each call and passes them to newInstance,
 * which calls the constructor in the same order. create and newInstance are static entry points
 * for code that holds providers or plain dependencies respectively.
 */
package ru.selvatra.android.presentation.mvp.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.feedback.IFeedbackInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class OrdersHistoryPresenter_Factory implements Factory<OrdersHistoryPresenter> {
  /**
   * Providers are kept rather than their values, so each get call resolves the dependencies anew.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<IFeedbackInteractor> feedbackInteractorProvider;

  public OrdersHistoryPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IFeedbackInteractor> feedbackInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.feedbackInteractorProvider = feedbackInteractorProvider;
  }

  @Override
  public OrdersHistoryPresenter get() {
    // Argument order must match the constructor: schedulers, then the profile, cart and feedback
    // interactors.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), cartInteractorProvider.get(), feedbackInteractorProvider.get());
  }

  public static OrdersHistoryPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IFeedbackInteractor> feedbackInteractorProvider) {
    return new OrdersHistoryPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, cartInteractorProvider, feedbackInteractorProvider);
  }

  /**
   * Builds a presenter directly from ready dependencies, bypassing the providers.
   */
  public static OrdersHistoryPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, ICartInteractor cartInteractor,
      IFeedbackInteractor feedbackInteractor) {
    return new OrdersHistoryPresenter(rxSchedulersAbs, profileInteractor, cartInteractor, feedbackInteractor);
  }
}
