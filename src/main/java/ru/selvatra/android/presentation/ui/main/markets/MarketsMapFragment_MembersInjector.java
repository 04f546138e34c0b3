/*
 * Sets the fragment's two @Inject fields, Picasso and the presenter, by direct field access from
 * the same package. injectMembers takes a value from each provider on every call and assigns the
 * two fields in order. create and the constructor only store the providers, and the static inject
 * methods can set one field on their own.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.markets.MarketsMapPresenter;

public final class MarketsMapFragment_MembersInjector implements MembersInjector<MarketsMapFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<MarketsMapPresenter> mMapPresenterProvider;

  public MarketsMapFragment_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<MarketsMapPresenter> mMapPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMapPresenterProvider = mMapPresenterProvider;
  }

  public static MembersInjector<MarketsMapFragment> create(
      Provider<Picasso> mPicassoProvider,
      Provider<MarketsMapPresenter> mMapPresenterProvider) {
    return new MarketsMapFragment_MembersInjector(mPicassoProvider, mMapPresenterProvider);
  }

  @Override
  public void injectMembers(MarketsMapFragment instance) {
    // The fragment calls this through the component in onAttach, before it uses either field.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMapPresenter(instance, mMapPresenterProvider.get());
  }

  public static void injectMPicasso(MarketsMapFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMMapPresenter(MarketsMapFragment instance,
      MarketsMapPresenter mMapPresenter) {
    instance.mMapPresenter = mMapPresenter;
  }
}
