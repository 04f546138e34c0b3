/*
 * Binds one search facet row in the filters list: it shows the facet's display name and a summary
 * of its values, and sends taps on the whole row to onFacetClick. bind chooses which values to
 * summarize, flattening nested children for the categories facet. changeParametersState then turns
 * those values into text and a selected state according to the facet's dataType. unbind clears the
 * click listener so a recycled row keeps no reference to an old facet.
 */
package ru.selvatra.android.presentation.ui.search.list.filters.view_holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.SearchFacet
import ru.selvatra.android.domain.models.search.SearchValue
import ru.selvatra.android.presentation.mvp.search.list.filters.OnMainFiltersViewListener
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.Utils

class FacetViewHolder(itemView: View,
    val listener: OnMainFiltersViewListener
) : BaseViewHolder<SearchFacet>(itemView, null) {

    @SuppressLint("SetTextI18n")
    override fun bind(item: SearchFacet) {
        super.bind(item)

        itemView.findViewById<TextView>(R.id.parameter_name).text = item.displayName

        // For the categories facet the top-level values act as groups, and their children are
        // collected in order. A value whose children is null adds nothing, so a facet with no
        // children at all falls back to the all text.
        if (item.name == "categories") {
            // Categories are shown by their nested values
            val list = mutableListOf<SearchValue>()
            item.values.forEach { values ->
                values.children?.let { childrenList->
                    list.addAll(childrenList)
                }
            }

            changeParametersState(item, list)
        } else {
            changeParametersState(item, item.values)
        }

        itemView.setOnClickListener {
            listener.onFacetClick(item)
        }
    }

    private fun changeParametersState(item: SearchFacet, items: List<SearchValue>) {
        // SLIDER builds a range from the values with ids min and max, each parsed with toInt: for
        // min 1000 and max 5000 the text is the formatted 1000, the ruble suffix, a dash, then the
        // formatted 5000. DISTINCT lists only the selected values, joined by commas. An empty set
        // in either case shows the all string and clears the selected state. Any other dataType
        // leaves the earlier text untouched.
        if (item.dataType == "SLIDER") {
            if (items.isNotEmpty()) {
                val minimumValue = items.find { value -> value.id == "min" }
                val min = minimumValue?.value?.toInt()
                val maximumValue = items.find { value -> value.id == "max" }
                val max = maximumValue?.value?.toInt()
                itemView.findViewById<TextView>(R.id.parameters).text =
                    Utils.formatSumText("$min") + " руб. - " + Utils.formatSumText("$max") + " руб."
                itemView.findViewById<TextView>(R.id.parameters).isSelected = true
            } else {
                itemView.findViewById<TextView>(R.id.parameters).text = getString(R.string.all)
                itemView.findViewById<TextView>(R.id.parameters).isSelected = false
            }
        } else if (item.dataType == "DISTINCT") {
            val filteredItems = items.filter { value -> value.selected }
            if (filteredItems.isEmpty()) {
                itemView.findViewById<TextView>(R.id.parameters).text = getString(R.string.all)
                itemView.findViewById<TextView>(R.id.parameters).isSelected = false
            } else {
                itemView.findViewById<TextView>(R.id.parameters).text = filteredItems.joinToString(separator = ", ")
                itemView.findViewById<TextView>(R.id.parameters).isSelected = true
            }
        }
    }

    override fun unbind() {
        super.unbind()
        itemView.setOnClickListener(null)
    }
}
