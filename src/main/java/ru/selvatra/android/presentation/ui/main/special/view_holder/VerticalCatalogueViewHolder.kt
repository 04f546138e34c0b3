/*
 * Shows a special block's catalogue section: an optional formatted title, an optional link button
 * and a grid of shop items. One ShopItemsAdapter per holder sends item clicks, long clicks and
 * wish-list toggles to the listener, and init attaches it to the grid once. Each bind skips
 * resizing, refreshes the header and swaps the adapter's items, and unbind removes the link's
 * click handler.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.adapters.ShopItemsAdapter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.setFormatText
import ru.selvatra.android.presentation.utils.dividers.MatrixLineDecoration

class VerticalCatalogueViewHolder(itemView: View, val listener: OnBlockClickListener, val picasso: Picasso) : ViewHolder(itemView) {

    /**
     * Created once and reused across binds; only its item list changes.
     */
    var adapter: ShopItemsAdapter = ShopItemsAdapter(
        itemView.context, picasso,
        { shopItem -> listener.onClickShopItem(shopItem) },
        { shopItem -> listener.onLongClickShopItem(shopItem) },
        { shopItem, state -> listener.onWishListActionClick(shopItem, state) }
    )

    init {
        // The column count comes from a resource integer, so it can differ by device
        // configuration.
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).layoutManager = GridLayoutManager(itemView.context, itemView.context.resources.getInteger(R.integer.shop_items_grid_count))
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).addItemDecoration(MatrixLineDecoration(itemView.context, 2, 0, 0, 0))
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).adapter = adapter
    }

    /**
     * Always the primary color; the block's own bgColor is ignored.
     */
    override fun getBgColor(block: SpecialBlock): Int {
        return ContextCompat.getColor(itemView.context, R.color.colorPrimary)
    }

    override fun bind(block: SpecialBlock) {
        super.bind(block, false)
        // Visibility depends on title, but the text shown comes from titleFormat.
        if (!TextUtils.isEmpty(block.catalogues.title)) {
            block.catalogues.titleFormat.setFormatText(itemView.findViewById<TextView>(R.id.tv_item_title))
            Utils.visible(itemView.findViewById<TextView>(R.id.tv_item_title))
        } else
            Utils.invisible(itemView.findViewById<TextView>(R.id.tv_item_title))

        // The null check must come first, because the text is read from name.
        if (block.catalogues.button.name != null && !TextUtils.isEmpty(block.catalogues.button.name.text)) {
            block.catalogues.button.name.setFormatText(itemView.findViewById<TextView>(R.id.tv_item_link))
            Utils.visible(itemView.findViewById<TextView>(R.id.tv_item_link))
            // Set on every bind so the click reports the current block's button; unbind clears it.
            itemView.findViewById<TextView>(R.id.tv_item_link).setOnClickListener { listener.onClickButton(block.catalogues.button) }
        } else
            Utils.invisible(itemView.findViewById<TextView>(R.id.tv_item_link))

        // The header collapses only when there is no title and no button name at all, so a name
        // with empty text keeps the container visible with the link invisible.
        if (TextUtils.isEmpty(block.catalogues.title) && block.catalogues.button.name == null)
            Utils.gone(itemView.findViewById<LinearLayout>(R.id.title_container))
        else
            Utils.visible(itemView.findViewById<LinearLayout>(R.id.title_container))

        adapter.setItems(block.catalogues.items)
    }

    override fun unbind() {
        super.unbind()
        itemView.findViewById<TextView>(R.id.tv_item_link).setOnClickListener(null)
    }

}
