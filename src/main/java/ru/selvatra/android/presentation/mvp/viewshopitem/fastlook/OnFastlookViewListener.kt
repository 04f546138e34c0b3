/*
 * Callback contract for fast-look actions on a non-null ShopItem (request, close, share, wish,
 * cart), which also carries the zoom-image callbacks it extends.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem.fastlook

import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.presentation.ui.viewshopitem.ImagesPagerAdapter

interface OnFastlookViewListener : ImagesPagerAdapter.OnZoomImageActionListener {
    fun onRequestClick(item: ShopItem)
    fun onCloseClick()
    fun onShareClick(item: ShopItem)
    fun onInWishClick(item: ShopItem)
    fun onCartActionClick(item: ShopItem)
}
