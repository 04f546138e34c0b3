/*
 * Shows category blocks, each with an image and a name, in one of two sizes. The dynamic flag
 * picks the small or big layout when a holder is created, and the matching small or big
 * placeholder each time a holder is bound.
 */
package ru.selvatra.android.presentation.ui.main.special

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.CategoryBlock
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class CategoriesAdapter(context: Context, private val picasso: Picasso, private val listener: OnItemClickListener<CategoryBlock>) : BaseAdapter<CategoriesAdapter.ViewHolder, CategoryBlock>(context, listener)
{
    /**
     * Read in onCreateViewHolder as well as in onBindViewHolder, so it should be set before rows
     * are created. Holders made earlier keep the layout of the old value, while their placeholder
     * follows the new one.
     */
    var dynamic = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        return ViewHolder(inflate(if (dynamic) R.layout.item_category_small else R.layout.item_category_big, parent), picasso, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val item = getItem(position)
        holder.bind(item, dynamic)
    }

    class ViewHolder(itemView: View, val picasso: Picasso, listener: OnItemClickListener<CategoryBlock>) : BaseViewHolder<CategoryBlock>(itemView, listener)
    {
        val image: ImageView = itemView.findViewById(R.id.iv_category)
        val name: TextView = itemView.findViewById(R.id.tv_name)

        fun bind(item: CategoryBlock, dynamic: Boolean)
        {
            super.bind(item)
            // The same placeholder drawable is shown while the image loads and when loading fails.
            picasso.load(item.image).placeholder(getPlaceHolder(dynamic)).error(getPlaceHolder(dynamic)).into(image)
            name.text = item.name
        }

        private fun getPlaceHolder(dynamic: Boolean): Int
        {
            return if(dynamic) R.drawable.bosco_placeholder_small else R.drawable.bosco_placeholder_big
        }
    }
}
