/*
 * Binds a special-screen block that shows a titled horizontal list of shop items. The constructor
 * builds one ShopItemsAdapter and attaches it to the inner RecyclerView once. That adapter's
 * click, long-click and wish-list callbacks all forward to the listener. Each bind sets up the
 * title, the link and the header row, then swaps in the block's items. Unbind drops the link's
 * click listener before the view is reused.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.adapters.ShopItemsAdapter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.setFormatText
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle

class HorizontalCatalogueViewHolder(itemView: View, val listener: OnBlockClickListener, val picasso: Picasso) : ViewHolder(itemView) {

    var adapter: ShopItemsAdapter

    init {
        adapter = ShopItemsAdapter(
            itemView.context, picasso, true,
            { shopItem: ShortShopItem -> listener.onClickShopItem(shopItem) },
            { shopItem: ShortShopItem -> listener.onLongClickShopItem(shopItem) },
        ) { item, isInWishList -> listener.onWishListActionClick(item, isInWishList) }

        // The decoration is added in init rather than in bind because each addItemDecoration call
        // stacks another decoration, and bind runs again every time the holder is reused.
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal)
            .addItemDecoration(HorizontalItemDecorationMiddle(itemView.context, 16, 0, 16, 0, 0))
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).adapter = adapter
    }

    /**
     * Every block gets the same background color, since the block argument is not read here.
     */
    override fun getBgColor(block: SpecialBlock): Int = ContextCompat.getColor(
        itemView.context, R.color.colorPrimary
    )

    override fun bind(block: SpecialBlock) {
        super.bind(block, false)

        // TextUtils.isEmpty treats a null title as empty. An empty title is hidden as invisible
        // rather than gone, so its view still keeps its space in the header row.
        if (!TextUtils.isEmpty(block.catalogues.title)) {
            block.catalogues.titleFormat.setFormatText(itemView.findViewById(R.id.tv_item_title))
            Utils.visible(itemView.findViewById<TextView>(R.id.tv_item_title))
        } else {
            Utils.invisible(itemView.findViewById<TextView>(R.id.tv_item_title))
        }

        // The link is shown only when the button name has non-empty text. Its click listener is
        // set again on each bind so that it reports the current block's button.
        if (block.catalogues.button.name?.text?.isNotEmpty() == true) {
            block.catalogues.button.name?.setFormatText(itemView.findViewById(R.id.tv_item_link))
            Utils.visible(itemView.findViewById<TextView>(R.id.tv_item_link))
            itemView.findViewById<TextView>(R.id.tv_item_link).setOnClickListener {
                listener.onClickButton(block.catalogues.button)
            }
        } else {
            Utils.invisible(itemView.findViewById<TextView>(R.id.tv_item_link))
        }

        // The header row is removed only when the title is empty and the button name is null. If
        // the name exists but its text is empty, the row stays visible while both of its texts are
        // invisible.
        if (TextUtils.isEmpty(block.catalogues.title) && block.catalogues.button.name == null) {
            Utils.gone(itemView.findViewById<LinearLayout>(R.id.title_container))
        } else {
            Utils.visible(itemView.findViewById<LinearLayout>(R.id.title_container))
        }

        adapter.items = block.catalogues.items
    }

    override fun unbind() {
        super.unbind()
        // Clearing the listener stops a recycled view from holding on to, and reporting, the
        // previous block's button.
        itemView.findViewById<TextView>(R.id.tv_item_link).setOnClickListener(null)
    }
}
