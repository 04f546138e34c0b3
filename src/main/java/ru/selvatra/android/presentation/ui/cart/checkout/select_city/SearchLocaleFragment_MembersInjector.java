/*
 * Fills the three @Inject fields of SearchLocaleFragment from Dagger providers. create builds an
 * injector that holds the providers. injectMembers calls get on each provider in turn and writes
 * the results through the static inject methods, which can also set one field alone.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.select_city;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.SearchLocalePresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.SelectRegionPresenter;

public final class SearchLocaleFragment_MembersInjector
    implements MembersInjector<SearchLocaleFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<SelectRegionPresenter> mSelectCityPresenterProvider;

  private final Provider<SearchLocalePresenter> mSearchLocalePresenterProvider;

  public SearchLocaleFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<SelectRegionPresenter> mSelectCityPresenterProvider,
      Provider<SearchLocalePresenter> mSearchLocalePresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mSelectCityPresenterProvider = mSelectCityPresenterProvider;
    this.mSearchLocalePresenterProvider = mSearchLocalePresenterProvider;
  }

  public static MembersInjector<SearchLocaleFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<SelectRegionPresenter> mSelectCityPresenterProvider,
      Provider<SearchLocalePresenter> mSearchLocalePresenterProvider) {
    return new SearchLocaleFragment_MembersInjector(mPicassoProvider, mSelectCityPresenterProvider, mSearchLocalePresenterProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment receives a shared or a new
   * instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(SearchLocaleFragment instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    injectMSelectCityPresenter(instance, mSelectCityPresenterProvider.get());
    injectMSearchLocalePresenter(instance, mSearchLocalePresenterProvider.get());
  }

  /**
   * Direct field assignment compiles only because the fragment's injected fields are not private
   * and this class is in the same package.
   */
  public static void injectMPicasso(SearchLocaleFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMSelectCityPresenter(SearchLocaleFragment instance,
      SelectRegionPresenter mSelectCityPresenter) {
    instance.mSelectCityPresenter = mSelectCityPresenter;
  }

  public static void injectMSearchLocalePresenter(SearchLocaleFragment instance,
      SearchLocalePresenter mSearchLocalePresenter) {
    instance.mSearchLocalePresenter = mSearchLocalePresenter;
  }
}
