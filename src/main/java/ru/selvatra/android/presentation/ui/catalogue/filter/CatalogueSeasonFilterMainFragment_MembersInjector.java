/*
 * Puts a CatalogueMainFilterPresenter into a CatalogueSeasonFilterMainFragment. injectMembers asks
 * the held Provider for a presenter and passes it to the static injector, which writes the
 * fragment's package-visible field directly. The static injector can also be called on its own
 * with a presenter already in hand.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueMainFilterPresenter;

public final class CatalogueSeasonFilterMainFragment_MembersInjector
    implements MembersInjector<CatalogueSeasonFilterMainFragment> {
  private final Provider<CatalogueMainFilterPresenter> mCatalogueMainFilterPresenterProvider;

  public CatalogueSeasonFilterMainFragment_MembersInjector(
      Provider<CatalogueMainFilterPresenter> mCatalogueMainFilterPresenterProvider) {
    this.mCatalogueMainFilterPresenterProvider = mCatalogueMainFilterPresenterProvider;
  }

  public static MembersInjector<CatalogueSeasonFilterMainFragment> create(
      Provider<CatalogueMainFilterPresenter> mCatalogueMainFilterPresenterProvider) {
    return new CatalogueSeasonFilterMainFragment_MembersInjector(mCatalogueMainFilterPresenterProvider);
  }

  @Override
  public void injectMembers(CatalogueSeasonFilterMainFragment instance) {
    // Calls get() once per injection, so injecting the same fragment twice assigns whatever the
    // Provider returns the second time.
    injectMCatalogueMainFilterPresenter(instance, mCatalogueMainFilterPresenterProvider.get());
  }

  public static void injectMCatalogueMainFilterPresenter(
      CatalogueSeasonFilterMainFragment instance,
      CatalogueMainFilterPresenter mCatalogueMainFilterPresenter) {
    // A plain field write: the field must stay non-private and in this package, or this assignment
    // stops compiling.
    instance.mCatalogueMainFilterPresenter = mCatalogueMainFilterPresenter;
  }
}
