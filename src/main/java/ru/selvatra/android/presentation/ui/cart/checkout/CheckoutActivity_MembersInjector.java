/*
 * Fills CheckoutActivity's presenter field from a Provider. Each injectMembers call takes one
 * instance from the provider and writes it straight into the field. This works because the field
 * is package-private and this class shares its package.
 */
package ru.selvatra.android.presentation.ui.cart.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.checkout.CheckoutPresenter;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<CheckoutPresenter> mCheckoutPresenterProvider;

  public CheckoutActivity_MembersInjector(Provider<CheckoutPresenter> mCheckoutPresenterProvider) {
    this.mCheckoutPresenterProvider = mCheckoutPresenterProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<CheckoutPresenter> mCheckoutPresenterProvider) {
    return new CheckoutActivity_MembersInjector(mCheckoutPresenterProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    injectMCheckoutPresenter(instance, mCheckoutPresenterProvider.get());
  }

  /**
   * Assigns without any check, so whatever the provider returned, including null, becomes the
   * activity's presenter.
   */
  public static void injectMCheckoutPresenter(CheckoutActivity instance,
      CheckoutPresenter mCheckoutPresenter) {
    instance.mCheckoutPresenter = mCheckoutPresenter;
  }
}
