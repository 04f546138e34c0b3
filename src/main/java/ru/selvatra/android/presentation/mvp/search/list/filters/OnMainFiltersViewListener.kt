/*
 * Callback that a facet list uses to report which top-level facet the user tapped.
 */
package ru.selvatra.android.presentation.mvp.search.list.filters

import ru.selvatra.android.domain.models.search.SearchFacet

interface OnMainFiltersViewListener {

    /**
     * Событие когда выбрали главный параметр.
     *
     */
    fun onFacetClick(item: SearchFacet)

}
