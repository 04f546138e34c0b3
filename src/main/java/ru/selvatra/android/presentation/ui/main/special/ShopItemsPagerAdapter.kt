/*
 * Shows ShortShopItem entries as pages built from item_shop_horizontal_holder_pager, each with an
 * image, a name and a description. Binding loads the image with Picasso and shows or hides each
 * text depending on whether it is empty.
 */
package ru.selvatra.android.presentation.ui.main.special

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class ShopItemsPagerAdapter(context: Context, val listener: OnItemClickListener<ShortShopItem>, val picasso: Picasso) :
    BaseAdapter<ShopItemsPagerAdapter.ItemViewHolder, ShortShopItem>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            inflate(
                R.layout.item_shop_horizontal_holder_pager,
                parent
            ), listener, picasso
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The id is the position itself, so an item's id changes when the list shifts, and two lists
     * of equal length yield the same ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ItemViewHolder(
        itemView: View,
        val listener: OnItemClickListener<ShortShopItem>,
        val picasso: Picasso
    ) : BaseViewHolder<ShortShopItem>(itemView, listener) {
        override fun bind(item: ShortShopItem) {
            super.bind(item)
            val itemView = itemView
            // TextUtils.isEmpty is true both for null and for a zero-length string, so a missing
            // URL skips the load and leaves the image view as it was.
            if (!TextUtils.isEmpty(item.imageUrl)) {
                picasso.load(item.imageUrl).into(itemView.findViewById<ImageView>(R.id.iv_shop_item))
            }
            if (TextUtils.isEmpty(item.name)) {
                Utils.gone(itemView.findViewById(R.id.tv_name))
            } else {
                itemView.findViewById<TextView>(R.id.tv_name).text = item.name
                Utils.visible(itemView.findViewById(R.id.tv_name))
                // The info view is shown whenever the name or the description has text, and this
                // method never hides it, so with both empty it keeps its prior visibility.
                Utils.visible(itemView.findViewById(R.id.info))
            }
            if (TextUtils.isEmpty(item.description)) {
                Utils.gone(itemView.findViewById(R.id.tv_description))
            } else {
                itemView.findViewById<TextView>(R.id.tv_description).text = item.description
                Utils.visible(itemView.findViewById(R.id.tv_description))
                Utils.visible(itemView.findViewById(R.id.info))
            }
        }
    }
}
