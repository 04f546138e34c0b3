/*
 * Shows search facets as rows of the main filters list, one filter-parameter layout per facet.
 * Each row holder gets the listener that receives facet clicks.
 */
package ru.selvatra.android.presentation.ui.search.list.filters

import android.content.Context
import android.view.ViewGroup
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.SearchFacet
import ru.selvatra.android.presentation.mvp.search.list.filters.OnMainFiltersViewListener
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.search.list.filters.view_holder.FacetViewHolder

internal class FacetsAdapter(
    context: Context,
    val listener: OnMainFiltersViewListener
) : BaseAdapter<FacetViewHolder, SearchFacet>(context, null) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FacetViewHolder {
        // Every facet gets the same row layout, whatever viewType is.
        val view = inflate(R.layout.fragment_filter_parameter, parent)
        return FacetViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: FacetViewHolder, position: Int) {
        // Holders are reused on scroll, so each bind passes the facet now at this position.
        holder.bind(getItem(position))
    }
}
