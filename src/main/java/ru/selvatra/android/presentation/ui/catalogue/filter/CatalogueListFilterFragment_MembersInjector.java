/*
 * Fills the presenter and Picasso fields of a CatalogueListFilterFragment from their providers,
 * presenter first, calling each get() once per injectMembers call. Unlike the
 * ViewCatalogueFragment injector, it sets no inherited field. The static inject methods assign the
 * fields directly, so those fields must stay reachable from this package.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueListFilterPresenter;

public final class CatalogueListFilterFragment_MembersInjector implements MembersInjector<CatalogueListFilterFragment> {
  private final Provider<CatalogueListFilterPresenter> mCatalogueListFilterPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Only stores the providers; nothing is resolved until injection.
   */
  public CatalogueListFilterFragment_MembersInjector(
      Provider<CatalogueListFilterPresenter> mCatalogueListFilterPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mCatalogueListFilterPresenterProvider = mCatalogueListFilterPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CatalogueListFilterFragment> create(
      Provider<CatalogueListFilterPresenter> mCatalogueListFilterPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    return new CatalogueListFilterFragment_MembersInjector(mCatalogueListFilterPresenterProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(CatalogueListFilterFragment instance) {
    injectMCatalogueListFilterPresenter(instance, mCatalogueListFilterPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMCatalogueListFilterPresenter(CatalogueListFilterFragment instance,
      CatalogueListFilterPresenter mCatalogueListFilterPresenter) {
    instance.mCatalogueListFilterPresenter = mCatalogueListFilterPresenter;
  }

  public static void injectMPicasso(CatalogueListFilterFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
