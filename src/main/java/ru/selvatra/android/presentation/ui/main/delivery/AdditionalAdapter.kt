/*
 * Shows a list of plain strings, one row per string, each inflated from item_delivery_additional
 * and filled by AdditionalViewHolder. There is only one row type, so getItemViewType is left to
 * BaseAdapter.
 */
package ru.selvatra.android.presentation.ui.main.delivery

import android.content.Context
import android.view.ViewGroup
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.AdditionalViewHolder

class AdditionalAdapter(context: Context) : BaseAdapter<AdditionalViewHolder, String>(context, null) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalViewHolder {
        val view = inflate(R.layout.item_delivery_additional, parent)

        return AdditionalViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdditionalViewHolder, position: Int) {
        // The position comes from RecyclerView and indexes BaseAdapter's item list.
        val item = getItem(position)

        holder.bind(item)
    }
}
