/*
 * Declares what the catalogue list filter screen must offer its presenter: returning the chosen
 * filters, managing a price range bar, showing text and color filter items, and navigating back.
 * Two methods have defaults, so an implementer only needs to provide the rest.
 */
package ru.selvatra.android.presentation.mvp.catalogue.filter;

import java.util.List;

import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FilterItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ICatalogueListFilterView extends BaseView {

    void goBackWithResult(List<AbstractFilter> filteredFilters);

    void showPriceRangeBar();

    void hidePriceRangeBar();

    void setupRangeBar(int selectedPriceMin, int selectedPriceMax);

    /**
     * The default ignores syncPrices and forwards to the two-argument overload, so a view that
     * does not sync prices need not override it.
     */
    default void updateRangeBar(int selectedPriceMin, int selectedPriceMax, boolean syncPrices) {
        updateRangeBar(selectedPriceMin, selectedPriceMax);
    }

    void updateRangeBar(int selectedPriceMin, int selectedPriceMax);

    void clearRangeBar();

    void updateFilter(AbstractFilter filter);

    void setTextFilterItems(List<? extends FilterItem> items);

    void setColorFilterItems(List<? extends FilterItem> items);

    void scrollToFilterPosition(AbstractFilter filter);

    void back();

    /**
     * Does nothing by default, so an implementing view may skip showing the item count.
     */
    default void showItemCount(int itemsCount){

    }

}
