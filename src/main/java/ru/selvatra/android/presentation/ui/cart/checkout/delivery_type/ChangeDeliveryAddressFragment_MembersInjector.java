/*
 * Fills the two @Inject fields of ChangeDeliveryAddressFragment from Dagger Providers.
 * injectMembers gets one value from each provider and assigns it directly to the fragment's
 * package-visible fields, Picasso first, then the presenter. The order does not matter to the
 * fragment, since it uses both only after injection in onAttach returns, when it hands the address
 * argument to the presenter. The static inject methods let a component set one field on its own.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.checkout.ChangeDeliveryAddressPresenter;

public final class ChangeDeliveryAddressFragment_MembersInjector implements MembersInjector<ChangeDeliveryAddressFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ChangeDeliveryAddressPresenter> mChangeDeliveryAddressPresenterProvider;

  /**
   * Only stores the providers; no values are requested until injectMembers runs.
   */
  public ChangeDeliveryAddressFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<ChangeDeliveryAddressPresenter> mChangeDeliveryAddressPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mChangeDeliveryAddressPresenterProvider = mChangeDeliveryAddressPresenterProvider;
  }

  public static MembersInjector<ChangeDeliveryAddressFragment> create(
      Provider<Picasso> mPicassoProvider,
      Provider<ChangeDeliveryAddressPresenter> mChangeDeliveryAddressPresenterProvider) {
    return new ChangeDeliveryAddressFragment_MembersInjector(
        mPicassoProvider, mChangeDeliveryAddressPresenterProvider);
  }

  /**
   * Called from the fragment's onAttach through the cart component, before the fragment uses the
   * presenter there.
   */
  @Override
  public void injectMembers(ChangeDeliveryAddressFragment instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    injectMChangeDeliveryAddressPresenter(instance, mChangeDeliveryAddressPresenterProvider.get());
  }

  public static void injectMPicasso(ChangeDeliveryAddressFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * Direct field writes work only because the fragment's fields are package-visible and this class
   * shares its package.
   */
  public static void injectMChangeDeliveryAddressPresenter(ChangeDeliveryAddressFragment instance,
      ChangeDeliveryAddressPresenter mChangeDeliveryAddressPresenter) {
    instance.mChangeDeliveryAddressPresenter = mChangeDeliveryAddressPresenter;
  }
}
