/*
 * Fills the picasso and orderViewPresenter fields of an OrderViewFragment from Dagger providers.
 * injectMembers asks each provider for a value on every call, so any scoping is up to the
 * providers. The static inject methods set one field directly, which needs those fields to be
 * visible from this package.
 */
package ru.selvatra.android.presentation.ui.orderview;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.orderview.OrderViewPresenter;

public final class OrderViewFragment_MembersInjector implements MembersInjector<OrderViewFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<OrderViewPresenter> orderViewPresenterProvider;

  public OrderViewFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<OrderViewPresenter> orderViewPresenterProvider) {
    this.picassoProvider = picassoProvider;
    this.orderViewPresenterProvider = orderViewPresenterProvider;
  }

  public static MembersInjector<OrderViewFragment> create(Provider<Picasso> picassoProvider,
      Provider<OrderViewPresenter> orderViewPresenterProvider) {
    return new OrderViewFragment_MembersInjector(picassoProvider, orderViewPresenterProvider);
  }

  /**
   * Picasso is set before the presenter; the fragment must not use either field until this has
   * run.
   */
  @Override
  public void injectMembers(OrderViewFragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectOrderViewPresenter(instance, orderViewPresenterProvider.get());
  }

  public static void injectPicasso(OrderViewFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectOrderViewPresenter(OrderViewFragment instance,
      OrderViewPresenter orderViewPresenter) {
    instance.orderViewPresenter = orderViewPresenter;
  }
}
