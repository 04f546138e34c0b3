/*
 * Dagger members injector that sets SearchCountryFragment.mSearchPresenter from a Provider. The
 * fragment asks for injection in onAttach, before it first uses the presenter.
 */
package ru.selvatra.android.presentation.ui.main.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.delivery.SearchPresenter;

public final class SearchCountryFragment_MembersInjector implements MembersInjector<SearchCountryFragment> {
  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public SearchCountryFragment_MembersInjector(Provider<SearchPresenter> mSearchPresenterProvider) {
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<SearchCountryFragment> create(
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new SearchCountryFragment_MembersInjector(mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchCountryFragment instance) {
    // Each injection takes a new value from the provider. Its scope decides whether this screen
    // shares a presenter with the city and district screens.
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
  }

  public static void injectMSearchPresenter(SearchCountryFragment instance,
      SearchPresenter mSearchPresenter) {
    // The field is assigned directly, so it must be at least package-private, because Dagger field
    // injection cannot reach private fields.
    instance.mSearchPresenter = mSearchPresenter;
  }
}
