/*
 * Puts a CartPresenter and a Picasso into a CartFragment's fields. injectMembers calls get() on
 * each provider every time it runs, then assigns the two fields through the static helpers, which
 * can also be called directly with ready values.
 */
package ru.selvatra.android.presentation.ui.cart;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.CartPresenter;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartPresenter> mCartPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  public CartFragment_MembersInjector(
      Provider<CartPresenter> mCartPresenterProvider, Provider<Picasso> mPicassoProvider) {
    this.mCartPresenterProvider = mCartPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<CartFragment> create(
      Provider<CartPresenter> mCartPresenterProvider, Provider<Picasso> mPicassoProvider) {
    return new CartFragment_MembersInjector(mCartPresenterProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    injectMCartPresenter(instance, mCartPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMCartPresenter(CartFragment instance, CartPresenter mCartPresenter) {
    instance.mCartPresenter = mCartPresenter;
  }

  public static void injectMPicasso(CartFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
