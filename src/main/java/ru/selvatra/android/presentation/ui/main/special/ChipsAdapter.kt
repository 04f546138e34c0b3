/*
 * Shows category blocks as text chips, using item_markets_city_chips for every row. The holder
 * only writes the category name into tv_city_chip_text, after the base bind. The click listener is
 * passed to both the base adapter and the holder.
 */
package ru.selvatra.android.presentation.ui.main.special

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.CategoryBlock
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class ChipsAdapter(context: Context, private val listener: OnItemClickListener<CategoryBlock>) : BaseAdapter<ChipsAdapter.ViewHolder, CategoryBlock>(context, listener)
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        return ViewHolder(inflate(R.layout.item_markets_city_chips, parent), listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bind(getItem(position))
    }

    class ViewHolder(itemView: View, listener: OnItemClickListener<CategoryBlock>) : BaseViewHolder<CategoryBlock>(itemView, listener)
    {
        override fun bind(item: CategoryBlock)
        {
            super.bind(item)
            // The TextView is looked up again on every bind rather than cached in a field, as
            // CategoriesAdapter does.
            itemView.findViewById<TextView>(R.id.tv_city_chip_text).text = item.name
        }
    }
}
