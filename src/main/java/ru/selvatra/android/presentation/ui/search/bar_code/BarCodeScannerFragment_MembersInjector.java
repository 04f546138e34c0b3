/*
 * Sets the barcode scanner fragment's presenter from a Dagger provider. create wraps the provider,
 * and injectMembers fetches an instance and writes it through the static setter into the
 * package-visible field, which onAttach triggers through the search component.
 */
package ru.selvatra.android.presentation.ui.search.bar_code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.search.bar_code.BarCodeScannerPresenter;

public final class BarCodeScannerFragment_MembersInjector implements MembersInjector<BarCodeScannerFragment> {
  private final Provider<BarCodeScannerPresenter> mBarCodeScannerPresenterProvider;

  public BarCodeScannerFragment_MembersInjector(
      Provider<BarCodeScannerPresenter> mBarCodeScannerPresenterProvider) {
    this.mBarCodeScannerPresenterProvider = mBarCodeScannerPresenterProvider;
  }

  public static MembersInjector<BarCodeScannerFragment> create(
      Provider<BarCodeScannerPresenter> mBarCodeScannerPresenterProvider) {
    return new BarCodeScannerFragment_MembersInjector(mBarCodeScannerPresenterProvider);
  }

  @Override
  public void injectMembers(BarCodeScannerFragment instance) {
    // A fresh get() per call; the provider's binding decides whether the presenter instance is
    // shared.
    injectMBarCodeScannerPresenter(instance, mBarCodeScannerPresenterProvider.get());
  }

  public static void injectMBarCodeScannerPresenter(BarCodeScannerFragment instance,
      BarCodeScannerPresenter mBarCodeScannerPresenter) {
    // Static so the field can be set directly with any presenter, without a provider.
    instance.mBarCodeScannerPresenter = mBarCodeScannerPresenter;
  }
}
