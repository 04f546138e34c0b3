/*
 * Fills the two injectable fields of a SearchListFragment, its search list presenter and its
 * Picasso image loader, through Dagger's MembersInjector contract. Both providers are captured
 * once at construction. Each injectMembers call asks each provider for a value and writes the
 * values straight into the fragment's fields, presenter first.
 */
package ru.selvatra.android.presentation.ui.search.list;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.search.list.SearchListPresenter;

public final class SearchListFragment_MembersInjector implements MembersInjector<SearchListFragment> {
  private final Provider<SearchListPresenter> searchListPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  public SearchListFragment_MembersInjector(
      Provider<SearchListPresenter> searchListPresenterProvider,
      Provider<Picasso> picassoProvider) {
    this.searchListPresenterProvider = searchListPresenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SearchListFragment> create(
      Provider<SearchListPresenter> searchListPresenterProvider,
      Provider<Picasso> picassoProvider) {
    return new SearchListFragment_MembersInjector(searchListPresenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SearchListFragment instance) {
    injectSearchListPresenter(instance, searchListPresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible within this package, and no
   * null check is made. A caller can also use it alone to set this one field to a value of its
   * choosing.
   */
  public static void injectSearchListPresenter(SearchListFragment instance,
      SearchListPresenter searchListPresenter) {
    instance.searchListPresenter = searchListPresenter;
  }

  public static void injectPicasso(SearchListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
