/*
 * Dagger members injector for PaymentTypeFragment. It keeps one provider for the payment type
 * presenter and one for Picasso. injectMembers fetches a value from each and assigns it directly
 * to the fragment's field, so those fields cannot be private. The static inject methods each
 * perform one assignment.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.payment_type;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.checkout.PaymentTypePresenter;

public final class PaymentTypeFragment_MembersInjector implements MembersInjector<PaymentTypeFragment> {
  private final Provider<PaymentTypePresenter> mPaymentTypePresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  public PaymentTypeFragment_MembersInjector(
      Provider<PaymentTypePresenter> mPaymentTypePresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mPaymentTypePresenterProvider = mPaymentTypePresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PaymentTypeFragment> create(
      Provider<PaymentTypePresenter> mPaymentTypePresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    return new PaymentTypeFragment_MembersInjector(mPaymentTypePresenterProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(PaymentTypeFragment instance) {
    // The presenter is assigned before Picasso here, the reverse of the delivery type injector.
    // The fragment reads neither field until this whole injection has run.
    injectMPaymentTypePresenter(instance, mPaymentTypePresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPaymentTypePresenter(PaymentTypeFragment instance,
      PaymentTypePresenter mPaymentTypePresenter) {
    instance.mPaymentTypePresenter = mPaymentTypePresenter;
  }

  public static void injectMPicasso(PaymentTypeFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
