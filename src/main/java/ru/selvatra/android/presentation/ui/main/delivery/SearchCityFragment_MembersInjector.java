/*
 * Dagger members injector that sets SearchCityFragment.mSearchPresenter from a Provider. The
 * fragment asks for injection in onAttach, before it first uses the presenter.
 */
package ru.selvatra.android.presentation.ui.main.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.delivery.SearchPresenter;

public final class SearchCityFragment_MembersInjector implements MembersInjector<SearchCityFragment> {
  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public SearchCityFragment_MembersInjector(Provider<SearchPresenter> mSearchPresenterProvider) {
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<SearchCityFragment> create(
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new SearchCityFragment_MembersInjector(mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchCityFragment instance) {
    // Each injection takes a new value from the provider. Its scope decides whether the city,
    // country and district screens share one presenter.
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
  }

  public static void injectMSearchPresenter(SearchCityFragment instance,
      SearchPresenter mSearchPresenter) {
    // The field is assigned directly, so it must be at least package-private, because Dagger field
    // injection cannot reach private fields.
    instance.mSearchPresenter = mSearchPresenter;
  }
}
