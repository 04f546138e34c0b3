package ru.selvatra.android.presentation.mvp.search.list.filters

import ru.selvatra.android.domain.models.search.SearchValue

/**
 * BaseFilterListPresenter has a matching onValueClick that toggles item.selected.
 */
interface OnFiltersViewListener {

    /**
     * Событие когда выбрали значение параметра.
     *
     */
    fun onValueClick(item: SearchValue)

}
