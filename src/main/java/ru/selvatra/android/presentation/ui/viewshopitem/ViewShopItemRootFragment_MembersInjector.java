/*
 * Dagger members injector for ViewShopItemRootFragment. The constructor or create stores four
 * providers, and injectMembers takes one value from each and writes it into the fragment. The
 * parent class's field is set first, through BaseBasketFragment_MembersInjector, and then the
 * fragment's own fields, through the static inject methods below.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.viewshopitem.ViewShopItemPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

/**
 * Fills the mPicasso, mViewShopItemPresenter and mGlobalInfoUtil fields of
 * ViewShopItemRootFragment, after the GlobalInfoUtil field its BaseBasketFragment parent declares.
 */
public final class ViewShopItemRootFragment_MembersInjector implements MembersInjector<ViewShopItemRootFragment> {
  /**
   * Feeds the GlobalInfoUtil field declared in BaseBasketFragment; mGlobalInfoUtilProvider2 feeds
   * the field declared in ViewShopItemRootFragment itself.
   */
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ViewShopItemPresenter> mViewShopItemPresenterProvider;

  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider2;

  public ViewShopItemRootFragment_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<ViewShopItemPresenter> mViewShopItemPresenterProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider2) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mViewShopItemPresenterProvider = mViewShopItemPresenterProvider;
    this.mGlobalInfoUtilProvider2 = mGlobalInfoUtilProvider2;
  }

  /**
   * Takes its arguments in the constructor's order. The two GlobalInfoUtil providers share a type
   * and are told apart only by position, so swapping them would fill each field from the other's
   * provider.
   */
  public static MembersInjector<ViewShopItemRootFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider, Provider<Picasso> mPicassoProvider,
      Provider<ViewShopItemPresenter> mViewShopItemPresenterProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider2) {
    return new ViewShopItemRootFragment_MembersInjector(mGlobalInfoUtilProvider, mPicassoProvider,
        mViewShopItemPresenterProvider, mGlobalInfoUtilProvider2);
  }

  @Override
  public void injectMembers(ViewShopItemRootFragment instance) {
    // Each get() is called once per injection, so whether both GlobalInfoUtil fields end up
    // holding the same object depends on how their providers are scoped.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMViewShopItemPresenter(instance, mViewShopItemPresenterProvider.get());
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider2.get());
  }

  /**
   * Public and static, so it can be called without an injector instance, the same way this class
   * calls BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil.
   */
  public static void injectMPicasso(ViewShopItemRootFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMViewShopItemPresenter(ViewShopItemRootFragment instance,
      ViewShopItemPresenter mViewShopItemPresenter) {
    instance.mViewShopItemPresenter = mViewShopItemPresenter;
  }

  /**
   * Sets only the subclass's own field; the parent's GlobalInfoUtil field is set separately in
   * injectMembers.
   */
  public static void injectMGlobalInfoUtil(ViewShopItemRootFragment instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }
}
