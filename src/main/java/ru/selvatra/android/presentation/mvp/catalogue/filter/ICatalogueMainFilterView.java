/*
 * Declares the calls the main filter presenter makes on its view: show the reloaded filters, show
 * the item count, and apply the selection.
 */
package ru.selvatra.android.presentation.mvp.catalogue.filter;

import java.util.List;

import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ICatalogueMainFilterView extends BaseView {

    void updateFilters(List<AbstractFilter> filters);

    void apply();


    void showItemCount(int itemsCount);

}
