/*
 * Callback contract through which the special screen's blocks report taps to their handler. It has
 * one callback for each block kind, a long-click variant for shop items, and a separate chips
 * callback for category blocks. The wish-list action also passes the view holder that was tapped.
 */
package ru.selvatra.android.presentation.mvp.main.special

import androidx.core.util.Pair

import ru.selvatra.android.domain.models.main.BannerBlock
import ru.selvatra.android.domain.models.main.BrandBlock
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.special.ButtonBlock
import ru.selvatra.android.domain.models.special.CategoryBlock
import ru.selvatra.android.presentation.ui.base.BaseViewHolder

interface OnBlockClickListener {
    fun onClickBanner(item: BannerBlock)
    fun onClickCategory(item: CategoryBlock)
    fun onClickChips(item: CategoryBlock)
    fun onClickShopItem(item: ShortShopItem)
    fun onLongClickShopItem(item: ShortShopItem)
    fun onClickBrand(item: BrandBlock)
    fun onClickButton(item: ButtonBlock)
    fun onWishListActionClick(holder: BaseViewHolder<*>, pair: Pair<Int, ShortShopItem>)
}
