/*
 * Fills the fragment's presenter field. injectMembers asks the provider for a presenter on each
 * call and passes it to the static setter, which writes the package-visible field directly.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.markets.MarketsSearchPresenter;

public final class MarketsSearchFragment_MembersInjector
    implements MembersInjector<MarketsSearchFragment> {
  private final Provider<MarketsSearchPresenter> mMarketsPresenterProvider;

  public MarketsSearchFragment_MembersInjector(
      Provider<MarketsSearchPresenter> mMarketsPresenterProvider) {
    this.mMarketsPresenterProvider = mMarketsPresenterProvider;
  }

  public static MembersInjector<MarketsSearchFragment> create(
      Provider<MarketsSearchPresenter> mMarketsPresenterProvider) {
    return new MarketsSearchFragment_MembersInjector(mMarketsPresenterProvider);
  }

  @Override
  public void injectMembers(MarketsSearchFragment instance) {
    injectMMarketsPresenter(instance, mMarketsPresenterProvider.get());
  }

  /**
   * Static, so the field can also be set with a presenter obtained without a provider.
   */
  public static void injectMMarketsPresenter(
      MarketsSearchFragment instance, MarketsSearchPresenter mMarketsPresenter) {
    instance.mMarketsPresenter = mMarketsPresenter;
  }
}
