/*
 * Dagger members injector for OurBrandsFragment: it holds four providers and, on each injection,
 * takes one value from each and writes it into a field of the fragment. The GlobalInfoUtil field
 * declared through BaseBasketFragment is set first by that class's own injector, before this
 * fragment's Picasso, presenter and its own GlobalInfoUtil field. The static inject methods assign
 * fields directly, so those fields can't be private.
 */
package ru.selvatra.android.presentation.ui.main.brands;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.brands.OurBrandsPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class OurBrandsFragment_MembersInjector implements MembersInjector<OurBrandsFragment> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<OurBrandsPresenter> mOurBrandsPresenterProvider;

  /**
   * Second GlobalInfoUtil provider, used only for the field written by this class's
   * injectMGlobalInfoUtil rather than the base-class one.
   */
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider2;

  public OurBrandsFragment_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<Picasso> mPicassoProvider, Provider<OurBrandsPresenter> mOurBrandsPresenterProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider2) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mOurBrandsPresenterProvider = mOurBrandsPresenterProvider;
    this.mGlobalInfoUtilProvider2 = mGlobalInfoUtilProvider2;
  }

  public static MembersInjector<OurBrandsFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider, Provider<Picasso> mPicassoProvider, Provider<OurBrandsPresenter> mOurBrandsPresenterProvider, Provider<GlobalInfoUtil> mGlobalInfoUtilProvider2) {
    return new OurBrandsFragment_MembersInjector(mGlobalInfoUtilProvider, mPicassoProvider, mOurBrandsPresenterProvider, mGlobalInfoUtilProvider2);
  }

  @Override
  public void injectMembers(OurBrandsFragment instance) {
    // The base-class field is filled first, then the subclass fields, matching
    // superclass-to-subclass order.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMOurBrandsPresenter(instance, mOurBrandsPresenterProvider.get());
    // get() is called on a separate provider from the one used above, so any scoping lies in those
    // providers.
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider2.get());
  }

  public static void injectMPicasso(OurBrandsFragment instance, Picasso mPicasso) {
    // Plain field write with no null check; whatever the provider returned is stored.
    instance.mPicasso = mPicasso;
  }

  public static void injectMOurBrandsPresenter(OurBrandsFragment instance,
      OurBrandsPresenter mOurBrandsPresenter) {
    instance.mOurBrandsPresenter = mOurBrandsPresenter;
  }

  public static void injectMGlobalInfoUtil(OurBrandsFragment instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }
}
