/*
 * Dagger member injector that fills OrdersHistoryFragment's presenter field from a provider.
 */
package ru.selvatra.android.presentation.ui.profile.ordershistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.OrdersHistoryPresenter;

public final class OrdersHistoryFragment_MembersInjector implements MembersInjector<OrdersHistoryFragment> {
  private final Provider<OrdersHistoryPresenter> mOrdersHistoryPresenterProvider;

  public OrdersHistoryFragment_MembersInjector(
      Provider<OrdersHistoryPresenter> mOrdersHistoryPresenterProvider) {
    this.mOrdersHistoryPresenterProvider = mOrdersHistoryPresenterProvider;
  }

  public static MembersInjector<OrdersHistoryFragment> create(
      Provider<OrdersHistoryPresenter> mOrdersHistoryPresenterProvider) {
    return new OrdersHistoryFragment_MembersInjector(mOrdersHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(OrdersHistoryFragment instance) {
    // Asks the provider for a presenter on every injection; its binding decides whether that is a
    // fresh or a shared instance.
    injectMOrdersHistoryPresenter(instance, mOrdersHistoryPresenterProvider.get());
  }

  public static void injectMOrdersHistoryPresenter(OrdersHistoryFragment instance,
      OrdersHistoryPresenter mOrdersHistoryPresenter) {
    // Writes the package-private field directly, which works because this class shares the
    // fragment's package.
    instance.mOrdersHistoryPresenter = mOrdersHistoryPresenter;
  }
}
