/*
 * Sets the fragment's injected fields from Dagger providers, calling get on each provider once per
 * injectMembers call. The base class's GlobalInfoUtil field is set through
 * BaseBasketFragment_MembersInjector, and the fragment's own field of that type from a separate
 * provider. The static inject methods assign fields directly, so those fields must stay visible to
 * this package.
 */
package ru.selvatra.android.presentation.ui.wishlist;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.wishlist.WishListPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class WishListFragment_MembersInjector
    implements MembersInjector<WishListFragment> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<WishListPresenter> mWishListPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Feeds the fragment's own mGlobalInfoUtil, apart from the provider used for the base class's
   * field of the same name.
   */
  private final Provider<GlobalInfoUtil> mOwnGlobalInfoUtilProvider;

  public WishListFragment_MembersInjector(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<WishListPresenter> mWishListPresenterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<GlobalInfoUtil> mOwnGlobalInfoUtilProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mWishListPresenterProvider = mWishListPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mOwnGlobalInfoUtilProvider = mOwnGlobalInfoUtilProvider;
  }

  public static MembersInjector<WishListFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<WishListPresenter> mWishListPresenterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<GlobalInfoUtil> mOwnGlobalInfoUtilProvider) {
    return new WishListFragment_MembersInjector(mGlobalInfoUtilProvider, mWishListPresenterProvider, mPicassoProvider, mOwnGlobalInfoUtilProvider);
  }

  @Override
  public void injectMembers(WishListFragment instance) {
    // The base-class field is set first, then the fragment's own fields; each receives its own get
    // call, so the two GlobalInfoUtil fields may hold different objects.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMWishListPresenter(instance, mWishListPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGlobalInfoUtil(instance, mOwnGlobalInfoUtilProvider.get());
  }

  public static void injectMWishListPresenter(WishListFragment instance,
      WishListPresenter mWishListPresenter) {
    instance.mWishListPresenter = mWishListPresenter;
  }

  public static void injectMPicasso(WishListFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGlobalInfoUtil(WishListFragment instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }
}
