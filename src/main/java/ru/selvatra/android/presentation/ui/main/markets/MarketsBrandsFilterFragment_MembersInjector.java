/*
 * Fills the presenter field of MarketsBrandsFilterFragment. Each time injectMembers runs, it asks
 * the provider for a presenter and stores it through the static setter, which writes the
 * package-private field directly. Whether that gives a new or a shared presenter depends on the
 * provider's binding.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.markets.MarketsBrandsFilterPresenter;

public final class MarketsBrandsFilterFragment_MembersInjector
    implements MembersInjector<MarketsBrandsFilterFragment> {
  private final Provider<MarketsBrandsFilterPresenter> mBrandsPresenterProvider;

  public MarketsBrandsFilterFragment_MembersInjector(
      Provider<MarketsBrandsFilterPresenter> mBrandsPresenterProvider) {
    this.mBrandsPresenterProvider = mBrandsPresenterProvider;
  }

  public static MembersInjector<MarketsBrandsFilterFragment> create(
      Provider<MarketsBrandsFilterPresenter> mBrandsPresenterProvider) {
    return new MarketsBrandsFilterFragment_MembersInjector(mBrandsPresenterProvider);
  }

  @Override
  public void injectMembers(MarketsBrandsFilterFragment instance) {
    injectMBrandsPresenter(instance, mBrandsPresenterProvider.get());
  }

  public static void injectMBrandsPresenter(
      MarketsBrandsFilterFragment instance, MarketsBrandsFilterPresenter mBrandsPresenter) {
    // This direct assignment works only because the fragment and this class share a package.
    instance.mBrandsPresenter = mBrandsPresenter;
  }
}
