/*
 * Shows a list of limitation strings, one row each, setting every string into the warning text
 * view of an inflated item layout and using the base adapter for item storage.
 */
package ru.selvatra.android.presentation.ui.adapters

import android.content.Context
import android.view.ViewGroup
import ru.selvatra.android.databinding.ItemLimitationBinding
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder

class LimitationAdapter(context: Context) : BaseAdapter<LimitationAdapter.ViewHolder, String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        val binding = ItemLimitationBinding.inflate(inflater(), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(val binding: ItemLimitationBinding) : BaseViewHolder<String>(binding.root) {
        override fun bind(item: String) {
            binding.tvWarningText.text = item
        }
    }
}
