/*
 * Fills the filter value list with single-line checkable rows, one SearchValue each. Every holder
 * receives the fragment's listener, so clicks reach onValueClick and then the presenter.
 */
package ru.selvatra.android.presentation.ui.search.list.filters

import android.content.Context
import android.view.ViewGroup

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.SearchValue
import ru.selvatra.android.presentation.mvp.search.list.filters.OnFiltersViewListener
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.search.list.filters.view_holder.ValueViewHolder

class ValuesAdapter(
    context: Context,
    val listener: OnFiltersViewListener
) : BaseAdapter<ValueViewHolder, SearchValue>(context, null) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder {
        val view = inflate(R.layout.item_checkable_single_line, parent)
        return ValueViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
        // getItem reads from the list the fragment supplies via setItems in showFilters.
        holder.bind(getItem(position))
    }
}
