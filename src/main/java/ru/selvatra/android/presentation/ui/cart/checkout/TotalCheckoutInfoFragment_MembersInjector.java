/*
 * Fills the two @Inject fields of TotalCheckoutInfoFragment from Dagger Providers. injectMembers
 * gets one value from each provider and writes it straight into the fragment's package-visible
 * fields, presenter first, then Picasso. The static inject methods let a component set a single
 * field without building an injector.
 */
package ru.selvatra.android.presentation.ui.cart.checkout;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.checkout.TotalCheckoutPresenter;

public final class TotalCheckoutInfoFragment_MembersInjector implements MembersInjector<TotalCheckoutInfoFragment> {
  private final Provider<TotalCheckoutPresenter> mTotalCheckoutPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * The providers are stored and only queried when injectMembers runs, so each injection asks them
   * again for a value.
   */
  public TotalCheckoutInfoFragment_MembersInjector(
      Provider<TotalCheckoutPresenter> mTotalCheckoutPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mTotalCheckoutPresenterProvider = mTotalCheckoutPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<TotalCheckoutInfoFragment> create(
      Provider<TotalCheckoutPresenter> mTotalCheckoutPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    return new TotalCheckoutInfoFragment_MembersInjector(
        mTotalCheckoutPresenterProvider, mPicassoProvider);
  }

  /**
   * Called from the fragment's onAttach through the cart component; both fields are set before
   * that call returns.
   */
  @Override
  public void injectMembers(TotalCheckoutInfoFragment instance) {
    injectMTotalCheckoutPresenter(instance, mTotalCheckoutPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMTotalCheckoutPresenter(TotalCheckoutInfoFragment instance,
      TotalCheckoutPresenter mTotalCheckoutPresenter) {
    instance.mTotalCheckoutPresenter = mTotalCheckoutPresenter;
  }

  public static void injectMPicasso(TotalCheckoutInfoFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
