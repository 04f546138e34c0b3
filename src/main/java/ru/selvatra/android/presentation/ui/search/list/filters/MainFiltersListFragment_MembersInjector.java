/*
 * Sets the single injectable field of a MainFiltersListFragment, its filters presenter, under
 * Dagger's MembersInjector contract. The provider is held from construction, and each
 * injectMembers call fetches one presenter from it and assigns it with the static setter.
 */
package ru.selvatra.android.presentation.ui.search.list.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.search.list.filters.MainFiltersListPresenter;

public final class MainFiltersListFragment_MembersInjector implements MembersInjector<MainFiltersListFragment> {
  private final Provider<MainFiltersListPresenter> filtersPresenterProvider;

  public MainFiltersListFragment_MembersInjector(
      Provider<MainFiltersListPresenter> filtersPresenterProvider) {
    this.filtersPresenterProvider = filtersPresenterProvider;
  }

  public static MembersInjector<MainFiltersListFragment> create(
      Provider<MainFiltersListPresenter> filtersPresenterProvider) {
    return new MainFiltersListFragment_MembersInjector(filtersPresenterProvider);
  }

  @Override
  public void injectMembers(MainFiltersListFragment instance) {
    injectFiltersPresenter(instance, filtersPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, usable directly when a caller already holds a
   * presenter.
   */
  public static void injectFiltersPresenter(MainFiltersListFragment instance,
      MainFiltersListPresenter filtersPresenter) {
    instance.filtersPresenter = filtersPresenter;
  }
}
