/*
 * Injects the fields of a CatalogueFragment, including the GlobalInfoUtil field that
 * BaseBasketFragment declares. Four providers are held: two give GlobalInfoUtil, one for the
 * base-class field and one for the fragment's own field, and the others give the presenter and the
 * image loader. injectMembers fills the base-class field first and then the fragment's own three
 * fields, one provider call per field.
 */
package ru.selvatra.android.presentation.ui.catalogue;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.catalogue.CataloguePresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class CatalogueFragment_MembersInjector implements MembersInjector<CatalogueFragment> {
  /**
   * Feeds the field declared in BaseBasketFragment, which is separate from this class's own
   * mGlobalInfoUtil field.
   */
  private final Provider<GlobalInfoUtil> mBaseGlobalInfoUtilProvider;

  private final Provider<CataloguePresenter> mCataloguePresenterProvider;

  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<Picasso> mPicassoProvider;

  public CatalogueFragment_MembersInjector(Provider<GlobalInfoUtil> mBaseGlobalInfoUtilProvider,
      Provider<CataloguePresenter> mCataloguePresenterProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider, Provider<Picasso> mPicassoProvider) {
    this.mBaseGlobalInfoUtilProvider = mBaseGlobalInfoUtilProvider;
    this.mCataloguePresenterProvider = mCataloguePresenterProvider;
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<CatalogueFragment> create(
      Provider<GlobalInfoUtil> mBaseGlobalInfoUtilProvider,
      Provider<CataloguePresenter> mCataloguePresenterProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider, Provider<Picasso> mPicassoProvider) {
    return new CatalogueFragment_MembersInjector(mBaseGlobalInfoUtilProvider, mCataloguePresenterProvider, mGlobalInfoUtilProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(CatalogueFragment instance) {
    // The base-class field is set through the base class's own injector, before any of the
    // fragment's own fields.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mBaseGlobalInfoUtilProvider.get());
    injectMCataloguePresenter(instance, mCataloguePresenterProvider.get());
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * These static setters assign package-visible fields of CatalogueFragment directly, so those
   * fields must not become private.
   */
  public static void injectMCataloguePresenter(CatalogueFragment instance,
      CataloguePresenter mCataloguePresenter) {
    instance.mCataloguePresenter = mCataloguePresenter;
  }

  public static void injectMGlobalInfoUtil(CatalogueFragment instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }

  public static void injectMPicasso(CatalogueFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
