/*
 * Sets the fragment's three dependencies from providers. injectMembers fetches one value from each
 * provider per call, in the order scheduler set, image loader, presenter, and hands each value to
 * a static helper that writes the fragment field directly. The static helpers can also be called
 * on their own to set a single field, and create is a factory equivalent to the constructor.
 * Because the fields are written by direct assignment, they must stay accessible from this
 * package.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueListFilterPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CatalogueSeasonFilterFragment_MembersInjector implements
    MembersInjector<CatalogueSeasonFilterFragment> {
  private final Provider<RxSchedulersAbs> mRxSchedulersAbsProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<CatalogueListFilterPresenter> mCatalogueListFilterPresenterProvider;

  public CatalogueSeasonFilterFragment_MembersInjector(
      Provider<RxSchedulersAbs> mRxSchedulersAbsProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<CatalogueListFilterPresenter> mCatalogueListFilterPresenterProvider) {
    this.mRxSchedulersAbsProvider = mRxSchedulersAbsProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mCatalogueListFilterPresenterProvider = mCatalogueListFilterPresenterProvider;
  }

  public static MembersInjector<CatalogueSeasonFilterFragment> create(
      Provider<RxSchedulersAbs> mRxSchedulersAbsProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<CatalogueListFilterPresenter> mCatalogueListFilterPresenterProvider) {
    return new CatalogueSeasonFilterFragment_MembersInjector(mRxSchedulersAbsProvider, mPicassoProvider, mCatalogueListFilterPresenterProvider);
  }

  @Override
  public void injectMembers(CatalogueSeasonFilterFragment instance) {
    injectMRxSchedulersAbs(instance, mRxSchedulersAbsProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMCatalogueListFilterPresenter(instance, mCatalogueListFilterPresenterProvider.get());
  }

  public static void injectMRxSchedulersAbs(CatalogueSeasonFilterFragment instance,
      RxSchedulersAbs mRxSchedulersAbs) {
    instance.mRxSchedulersAbs = mRxSchedulersAbs;
  }

  public static void injectMPicasso(CatalogueSeasonFilterFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMCatalogueListFilterPresenter(CatalogueSeasonFilterFragment instance,
      CatalogueListFilterPresenter mCatalogueListFilterPresenter) {
    instance.mCatalogueListFilterPresenter = mCatalogueListFilterPresenter;
  }
}
