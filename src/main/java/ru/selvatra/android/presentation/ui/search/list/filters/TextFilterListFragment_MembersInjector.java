/*
 * Supplies a TextFilterListFragment with its text filter presenter under Dagger's MembersInjector
 * contract. The provider passed in at construction is kept for the injector's lifetime, and every
 * injectMembers call draws one presenter from it and hands it to the static setter.
 */
package ru.selvatra.android.presentation.ui.search.list.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.search.list.filters.TextFilterListPresenter;

public final class TextFilterListFragment_MembersInjector implements MembersInjector<TextFilterListFragment> {
  private final Provider<TextFilterListPresenter> filterPresenterProvider;

  public TextFilterListFragment_MembersInjector(
      Provider<TextFilterListPresenter> filterPresenterProvider) {
    this.filterPresenterProvider = filterPresenterProvider;
  }

  public static MembersInjector<TextFilterListFragment> create(
      Provider<TextFilterListPresenter> filterPresenterProvider) {
    return new TextFilterListFragment_MembersInjector(filterPresenterProvider);
  }

  @Override
  public void injectMembers(TextFilterListFragment instance) {
    injectFilterPresenter(instance, filterPresenterProvider.get());
  }

  /**
   * Writes the package-visible field as given, null included, with no provider involved.
   */
  public static void injectFilterPresenter(TextFilterListFragment instance,
      TextFilterListPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }
}
