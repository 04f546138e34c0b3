/*
 * Renders a list of SpecialBlock items, with each row's kind chosen from the block's typeInt.
 * getItemViewType hands typeInt to RecyclerView, which passes it back as viewType to
 * onCreateViewHolder to pick the holder class and layout. onBindViewHolder then gives the block to
 * that holder's bind. The base adapter is built with a null listener, so clicks are handled by
 * passing the OnBlockClickListener and the shared Picasso instance into each holder that takes
 * them.
 */
package ru.selvatra.android.presentation.ui.main.special

import android.content.Context
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.main.special.view_holder.BannerViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.BrandViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.ChipsViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.HorizontalButtonViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.HorizontalCatalogueViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.HorizontalCategoryViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.HorizontalPagerViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.StylistViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.TextViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.VerticalCatalogueViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.VerticalCategoryViewHolder
import ru.selvatra.android.presentation.ui.main.special.view_holder.ViewHolder

class BlocksAdapter(context: Context, private val picasso: Picasso, private val listener: OnBlockClickListener) : BaseAdapter<ViewHolder, SpecialBlock>(context, null)
{
    // View types are the block's typeInt values
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // Each case pairs a holder with a layout. Cases 11 and 12 share item_rv_horizontal_scroll
        // but bind it through different holders, and case 3 is the only one built without the
        // listener or Picasso. Any typeInt without a case, for example 2 or 4, falls to the plain
        // ViewHolder on item_empty.
        return when(viewType)
        {
            1 -> BannerViewHolder(inflate(R.layout.item_slider_image, parent), listener, picasso)
            11 -> ChipsViewHolder(inflate(R.layout.item_rv_horizontal_scroll, parent), listener, picasso)
            12 -> HorizontalCategoryViewHolder(inflate(R.layout.item_rv_horizontal_scroll, parent), listener, picasso)
            10 -> VerticalCategoryViewHolder(inflate(R.layout.item_rv_vertical_scroll, parent), listener, picasso)
            9 -> HorizontalCatalogueViewHolder(inflate(R.layout.item_rv_horizontal_title_scroll, parent), listener, picasso)
            3 -> TextViewHolder(inflate(R.layout.item_text, parent))
            8 -> VerticalCatalogueViewHolder(inflate(R.layout.item_rv_vertical_title_scroll, parent), listener, picasso)
            7 -> StylistViewHolder(inflate(R.layout.fragment_stylist_info, parent), listener, picasso)
            6 -> HorizontalButtonViewHolder(inflate(R.layout.item_button, parent), listener, picasso)
            5 -> BrandViewHolder(inflate(R.layout.item_special_brands, parent), listener, picasso)
            13 -> HorizontalPagerViewHolder(inflate(R.layout.item_rv_horizontal_pager, parent), listener, picasso)
            else -> ViewHolder(inflate(R.layout.item_empty, parent))
        }
    }

    override fun getItemViewType(position: Int): Int
    {
        // The value returned here comes back as viewType in onCreateViewHolder, so a new typeInt
        // needs a case there or the block is shown with item_empty.
        return getItem(position).typeInt
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bind(getItem(position))
    }
}
