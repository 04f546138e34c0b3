/*
 * Injects the image loader and the region-selection presenter into a SelectRegionFragment. Each
 * provider is asked for one instance per injectMembers call, and that instance is written straight
 * into the fragment's field.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.select_city;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.checkout.SelectRegionPresenter;

/**
 * Holds the two providers that injectMembers reads, one for each injected field of the fragment.
 */
public final class SelectRegionFragment_MembersInjector implements MembersInjector<SelectRegionFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<SelectRegionPresenter> mSelectCityPresenterProvider;

  public SelectRegionFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<SelectRegionPresenter> mSelectCityPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mSelectCityPresenterProvider = mSelectCityPresenterProvider;
  }

  public static MembersInjector<SelectRegionFragment> create(
      Provider<Picasso> mPicassoProvider,
      Provider<SelectRegionPresenter> mSelectCityPresenterProvider) {
    return new SelectRegionFragment_MembersInjector(mPicassoProvider, mSelectCityPresenterProvider);
  }

  /**
   * The fragment must not read mPicasso or mSelectCityPresenter before this runs, because both
   * fields stay null until then.
   */
  @Override
  public void injectMembers(SelectRegionFragment instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    injectMSelectCityPresenter(instance, mSelectCityPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must stay visible to this package and not
   * be private.
   */
  public static void injectMPicasso(SelectRegionFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMSelectCityPresenter(SelectRegionFragment instance,
      SelectRegionPresenter mSelectCityPresenter) {
    instance.mSelectCityPresenter = mSelectCityPresenter;
  }
}
