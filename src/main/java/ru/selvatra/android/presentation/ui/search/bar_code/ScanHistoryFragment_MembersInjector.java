/*
 * Sets the scan-history fragment's Picasso and presenter fields from two Dagger providers. create
 * wraps both providers, and injectMembers fetches one instance from each and writes them through
 * the static setters.
 */
package ru.selvatra.android.presentation.ui.search.bar_code;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.search.bar_code.ScanHistoryPresenter;

public final class ScanHistoryFragment_MembersInjector implements MembersInjector<ScanHistoryFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ScanHistoryPresenter> mScanHistoryPresenterProvider;

  public ScanHistoryFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<ScanHistoryPresenter> mScanHistoryPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mScanHistoryPresenterProvider = mScanHistoryPresenterProvider;
  }

  public static MembersInjector<ScanHistoryFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<ScanHistoryPresenter> mScanHistoryPresenterProvider) {
    return new ScanHistoryFragment_MembersInjector(mPicassoProvider, mScanHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(ScanHistoryFragment instance) {
    // Both fields are filled within this one call, which the fragment's onAttach makes before it
    // builds its adapter with mPicasso.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMScanHistoryPresenter(instance, mScanHistoryPresenterProvider.get());
  }

  /**
   * The static setters let each field be assigned on its own, without going through a provider.
   */
  public static void injectMPicasso(ScanHistoryFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMScanHistoryPresenter(ScanHistoryFragment instance,
      ScanHistoryPresenter mScanHistoryPresenter) {
    instance.mScanHistoryPresenter = mScanHistoryPresenter;
  }
}
