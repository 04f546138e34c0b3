/*
 * Supplies a PriceFilterListFragment with its price filter presenter under Dagger's
 * MembersInjector contract. The injector keeps the provider given at construction. On each
 * injectMembers call it takes one presenter from that provider and stores it in the fragment
 * through the static setter.
 */
package ru.selvatra.android.presentation.ui.search.list.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.search.list.filters.PriceFilterListPresenter;

public final class PriceFilterListFragment_MembersInjector implements MembersInjector<PriceFilterListFragment> {
  private final Provider<PriceFilterListPresenter> filterPresenterProvider;

  public PriceFilterListFragment_MembersInjector(
      Provider<PriceFilterListPresenter> filterPresenterProvider) {
    this.filterPresenterProvider = filterPresenterProvider;
  }

  public static MembersInjector<PriceFilterListFragment> create(
      Provider<PriceFilterListPresenter> filterPresenterProvider) {
    return new PriceFilterListFragment_MembersInjector(filterPresenterProvider);
  }

  @Override
  public void injectMembers(PriceFilterListFragment instance) {
    injectFilterPresenter(instance, filterPresenterProvider.get());
  }

  /**
   * Assigns the package-visible field as given, null included, without consulting any provider.
   */
  public static void injectFilterPresenter(PriceFilterListFragment instance,
      PriceFilterListPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }
}
