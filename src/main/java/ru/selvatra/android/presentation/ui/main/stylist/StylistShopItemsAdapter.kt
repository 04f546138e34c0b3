/*
 * Lists ShortShopItem entries as rows built from the item_shop_stylist layout, each wrapped in a
 * ShopItemViewHolder. The adapter keeps a Picasso instance and three listeners and hands all of
 * them to every holder it creates, while the item click listener is also passed up to BaseAdapter.
 * Binding passes the item at a position straight to the holder.
 */
package ru.selvatra.android.presentation.ui.main.stylist

import android.content.Context
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.presentation.ui.adapters.OnWishListActionClickListener
import ru.selvatra.android.presentation.ui.adapters.ShopItemViewHolder
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener

class StylistShopItemsAdapter(
    context: Context, private val picasso: Picasso,
    private val onItemClickListener: OnItemClickListener<ShortShopItem>,
    private val onItemLongClickListener: OnItemLongClickListener<ShortShopItem>,
    private val onWishListActionClickListener: OnWishListActionClickListener
) : BaseAdapter<ShopItemViewHolder, ShortShopItem>(context, onItemClickListener) {

    /**
     * Every view type gets the same layout and holder, so viewType is not used here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopItemViewHolder {
        return ShopItemViewHolder(
            inflate(R.layout.item_shop_stylist, parent), onItemClickListener,
            onItemLongClickListener, onWishListActionClickListener, picasso
        )
    }

    override fun onBindViewHolder(holder: ShopItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
