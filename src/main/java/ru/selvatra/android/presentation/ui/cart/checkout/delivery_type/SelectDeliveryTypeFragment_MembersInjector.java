/*
 * Dagger members injector for SelectDeliveryTypeFragment. It holds one provider for the Picasso
 * instance and one for the delivery types presenter. On each injectMembers call it pulls a value
 * from each provider and writes it straight into the fragment's fields. The static inject methods
 * each do one of these field writes and can also be called on their own.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.checkout.SelectDeliveryTypesPresenter;

public final class SelectDeliveryTypeFragment_MembersInjector implements MembersInjector<SelectDeliveryTypeFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<SelectDeliveryTypesPresenter> mDeliveryTypesPresenterProvider;

  public SelectDeliveryTypeFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<SelectDeliveryTypesPresenter> mDeliveryTypesPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mDeliveryTypesPresenterProvider = mDeliveryTypesPresenterProvider;
  }

  public static MembersInjector<SelectDeliveryTypeFragment> create(
      Provider<Picasso> mPicassoProvider,
      Provider<SelectDeliveryTypesPresenter> mDeliveryTypesPresenterProvider) {
    return new SelectDeliveryTypeFragment_MembersInjector(mPicassoProvider, mDeliveryTypesPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDeliveryTypeFragment instance) {
    // Picasso is set before the presenter. Each call asks the providers again, so whether the same
    // instance comes back depends on their scope.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMDeliveryTypesPresenter(instance, mDeliveryTypesPresenterProvider.get());
  }

  public static void injectMPicasso(SelectDeliveryTypeFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMDeliveryTypesPresenter(SelectDeliveryTypeFragment instance,
      SelectDeliveryTypesPresenter mDeliveryTypesPresenter) {
    instance.mDeliveryTypesPresenter = mDeliveryTypesPresenter;
  }
}
