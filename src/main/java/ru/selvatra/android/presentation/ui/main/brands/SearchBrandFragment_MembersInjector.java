/*
 * Dagger members injector for SearchBrandFragment: it takes one SearchBrandPresenter from its
 * provider on each injection and writes it into the fragment's injected presenter field, which
 * SearchBrandFragment calls from onAttach.
 */
package ru.selvatra.android.presentation.ui.main.brands;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.brands.SearchBrandPresenter;

public final class SearchBrandFragment_MembersInjector implements MembersInjector<SearchBrandFragment> {
  private final Provider<SearchBrandPresenter> mSearchBrandPresenterProvider;

  public SearchBrandFragment_MembersInjector(
      Provider<SearchBrandPresenter> mSearchBrandPresenterProvider) {
    this.mSearchBrandPresenterProvider = mSearchBrandPresenterProvider;
  }

  public static MembersInjector<SearchBrandFragment> create(
      Provider<SearchBrandPresenter> mSearchBrandPresenterProvider) {
    return new SearchBrandFragment_MembersInjector(mSearchBrandPresenterProvider);
  }

  @Override
  public void injectMembers(SearchBrandFragment instance) {
    // One get() per injection, so whether fragments share a presenter depends on the provider's
    // scope.
    injectMSearchBrandPresenter(instance, mSearchBrandPresenterProvider.get());
  }

  public static void injectMSearchBrandPresenter(SearchBrandFragment instance,
      SearchBrandPresenter mSearchBrandPresenter) {
    // Direct field write, so the field must not be private.
    instance.mSearchBrandPresenter = mSearchBrandPresenter;
  }
}
