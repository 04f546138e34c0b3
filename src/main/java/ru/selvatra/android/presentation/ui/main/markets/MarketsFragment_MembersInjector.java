/*
 * Supplies MarketsFragment with its image loader and its presenter. injectMembers takes one value
 * from each provider and writes it into the fragment's package-private field through the matching
 * static setter, Picasso first and then the presenter. Both fields are set by the time
 * injectMembers returns.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.markets.MarketsPresenter;

public final class MarketsFragment_MembersInjector
    implements MembersInjector<MarketsFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<MarketsPresenter> mMarketsPresenterProvider;

  public MarketsFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<MarketsPresenter> mMarketsPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMarketsPresenterProvider = mMarketsPresenterProvider;
  }

  public static MembersInjector<MarketsFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<MarketsPresenter> mMarketsPresenterProvider) {
    return new MarketsFragment_MembersInjector(mPicassoProvider, mMarketsPresenterProvider);
  }

  @Override
  public void injectMembers(MarketsFragment instance) {
    // Each call takes a new get() from both providers. Whether the objects are shared between
    // fragments depends on their bindings.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMarketsPresenter(instance, mMarketsPresenterProvider.get());
  }

  public static void injectMPicasso(MarketsFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMMarketsPresenter(MarketsFragment instance,
      MarketsPresenter mMarketsPresenter) {
    instance.mMarketsPresenter = mMarketsPresenter;
  }
}
