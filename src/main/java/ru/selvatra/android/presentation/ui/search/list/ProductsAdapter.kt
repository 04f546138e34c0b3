/*
 * Turns a list of search products into recycler rows. Each row is inflated from the shop-item
 * layout and bound to one product, and the holder gets the click listener and image loader as
 * passed in.
 */
package ru.selvatra.android.presentation.ui.search.list

import android.content.Context
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.SearchProduct
import ru.selvatra.android.presentation.mvp.search.list.OnSearchListViewListener
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.search.list.view_holder.ProductViewHolder

internal class ProductsAdapter(
    context: Context,
    private val listener: OnSearchListViewListener,
    private val picasso: Picasso
) : BaseAdapter<ProductViewHolder, SearchProduct>(context, null) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        // viewType is not read, so every product row uses this one layout.
        val view = inflate(R.layout.item_shop_item_holder, parent)
        return ProductViewHolder(view, listener, picasso)
    }

    override fun onBindViewHolder(holder: ProductViewHolder,
                                    position: Int) {
        // getItem comes from the base adapter; the holder is handed the product at this position
        // each time it is reused.
        holder.bind(getItem(position))
    }
}
