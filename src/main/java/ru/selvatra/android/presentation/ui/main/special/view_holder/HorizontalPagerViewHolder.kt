/*
 * Binds a special-screen block that shows shop items in a BannerLayout pager, with a formatted
 * title and an optional outlined button. One ShopItemsPagerAdapter per holder forwards item clicks
 * to the listener. Each bind fills that adapter with the block's items and hands it to the banner.
 * It then sets the button's outline color, label and click, or hides the button container when the
 * block has no button.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.custom.ButtonFrame
import ru.selvatra.android.presentation.ui.custom.banner.BannerLayout
import ru.selvatra.android.presentation.ui.main.special.ShopItemsPagerAdapter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.setFormatText
import ru.selvatra.android.presentation.utils.setVisibility
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class HorizontalPagerViewHolder(
    itemView: View, val listener: OnBlockClickListener, val picasso: Picasso
) : ViewHolder(itemView) {

    /**
     * Stable ids are switched on once, when the adapter is created, before bind ever hands it to
     * the banner.
     */
    var adapter = ShopItemsPagerAdapter(
        itemView.context, OnItemClickListener<ShortShopItem> { item ->
            listener.onClickShopItem(item)
        }, picasso
    ).apply {
        setHasStableIds(true)
    }

    override fun bind(block: SpecialBlock) {
        super.bind(block, false)
        adapter.items = block.catalogues.items
        itemView.apply {
            block.catalogues.titleFormat.setFormatText(itemView.findViewById(R.id.tv_title))
            block.catalogues.titleFormat.setVisibility(itemView.findViewById(R.id.tv_title))
            // The adapter is handed to the banner on every bind, after its items have been
            // replaced.
            itemView.findViewById<BannerLayout>(R.id.rv_banner_layout).setAdapter(adapter)

            val button = block.catalogues.button
            if (button != null) {
                // A missing or empty text color skips parsing and uses the primary color.
                if (!button.name.textColor.isNullOrEmpty()) {
                    // Color.parseColor accepts values such as "#FF0000". Any text it rejects
                    // throws IllegalArgumentException, which falls back to the primary color, so a
                    // bad value does not stop the bind.
                    val color = try {
                        button.name.textColor?.let { Color.parseColor(it) }!!
                    } catch (e: IllegalArgumentException) {
                        itemView.context.getColor(R.color.primary)
                    }
                    itemView.findViewById<ButtonFrame>(R.id.bg).setLineColor(color)
                } else {
                    itemView.findViewById<ButtonFrame>(R.id.bg).setLineColor(
                        itemView.context.getColor(R.color.primary)
                    )
                }
                button.name.setFormatText(itemView.findViewById(R.id.btn))
                Utils.visible(itemView.findViewById<FrameLayout>(R.id.button_container))

                // The click listener is replaced on each bind so that it reports the current
                // block's button.
                itemView.findViewById<Button>(R.id.btn).setOnClickListener {
                    listener.onClickButton(button)
                }
            } else {
                // Without a button the container is gone, so it takes no space under the pager.
                Utils.gone(itemView.findViewById<FrameLayout>(R.id.button_container))
            }
        }
    }
}
