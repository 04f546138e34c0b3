/*
 * Declares the search component, scoped with SearchScope and built from SearchModule plus the
 * application and catalogue components, with one inject method for each search screen or filter
 * view.
 */
package ru.selvatra.android.di.search;

import dagger.Component;

import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.di.catalogue.CatalogueComponent;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.ui.search.bar_code.BarCodeScannerFragment;
import ru.selvatra.android.presentation.ui.search.bar_code.ScanHistoryFragment;
import ru.selvatra.android.presentation.ui.search.list.SearchListFragment;
import ru.selvatra.android.presentation.ui.search.list.filters.FiltersActivity;
import ru.selvatra.android.presentation.ui.search.list.filters.MainFiltersListFragment;
import ru.selvatra.android.presentation.ui.search.list.filters.PriceFilterListFragment;
import ru.selvatra.android.presentation.ui.search.list.filters.TextFilterListFragment;

/**
 * Because SearchModule's provider methods carry the same SearchScope, their results are kept once
 * per component instance; both dependency components must be given to the builder before build.
 */
@SearchScope
@Component(modules = {SearchModule.class}, dependencies = {
        ApplicationComponent.class,
        CatalogueComponent.class
})
public interface SearchComponent {
    // The overload is chosen by the argument's static type, so a fragment must be passed as its
    // own class for its fields to be set.
    void inject(SearchFragment searchFragment);
    void inject(SearchListFragment searchListFragment);
    void inject(MainFiltersListFragment filtersFragment);
    void inject(TextFilterListFragment textFiltersFragment);
    void inject(PriceFilterListFragment priceFiltersFragment);
    void inject(BarCodeScannerFragment searchByBarcodeFragment);
    void inject(ScanHistoryFragment scanHistoryFragment);
    void inject(FiltersActivity filtersActivity);
}
