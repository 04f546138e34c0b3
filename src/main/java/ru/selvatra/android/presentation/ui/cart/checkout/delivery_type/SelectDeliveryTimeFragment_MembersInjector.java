/*
 * Dagger members injector that fills the presenter field of SelectDeliveryTimeFragment. It holds a
 * Provider. On each injectMembers call it asks the provider for a presenter and assigns it through
 * the static helper. Whether every call yields a new presenter depends on the provider's binding.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.checkout.SelectDeliveryTimePresenter;

public final class SelectDeliveryTimeFragment_MembersInjector implements MembersInjector<SelectDeliveryTimeFragment> {
  private final Provider<SelectDeliveryTimePresenter> mSelectDeliveryTimePresenterProvider;

  public SelectDeliveryTimeFragment_MembersInjector(
      Provider<SelectDeliveryTimePresenter> mSelectDeliveryTimePresenterProvider) {
    this.mSelectDeliveryTimePresenterProvider = mSelectDeliveryTimePresenterProvider;
  }

  public static MembersInjector<SelectDeliveryTimeFragment> create(
      Provider<SelectDeliveryTimePresenter> mSelectDeliveryTimePresenterProvider) {
    return new SelectDeliveryTimeFragment_MembersInjector(mSelectDeliveryTimePresenterProvider);
  }

  @Override
  public void injectMembers(SelectDeliveryTimeFragment instance) {
    // Calls the provider on each injection, so each fragment instance receives whatever the
    // provider returns at that moment.
    injectMSelectDeliveryTimePresenter(instance, mSelectDeliveryTimePresenterProvider.get());
  }

  public static void injectMSelectDeliveryTimePresenter(SelectDeliveryTimeFragment instance,
      SelectDeliveryTimePresenter mSelectDeliveryTimePresenter) {
    // Writes the field directly, which works only because the fragment's field is package-visible
    // and in the same package.
    instance.mSelectDeliveryTimePresenter = mSelectDeliveryTimePresenter;
  }
}
