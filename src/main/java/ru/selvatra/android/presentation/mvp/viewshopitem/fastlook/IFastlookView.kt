/*
 * Declares what a fast-look screen view must support for its presenter: binding a possibly null
 * shop item, showing and animating the wish-list state, opening request, subscribe, authorization
 * and size dialogs, showing cart and availability messages, and handling close, image, video and
 * share clicks.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem.fastlook

import android.widget.ImageView
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.presentation.mvp.base.BaseView

interface IFastlookView : BaseView {

    fun bind(item: ShopItem?)
    fun showRequestItemScreen(item: ShortShopItem)

    fun updateInWishStatus(value: Boolean, isPlayAnim: Boolean)

    fun setupInWishStatus(value: Boolean)

    fun showSubscribeScreen(item: ShortShopItem, size: ShopItemFilter.Size)

    fun onCloseClick()

    /**
     * The two onClick overloads differ only in whether the tapped ImageView is passed along with
     * the item position.
     */
    fun onClick(imageView: ImageView, itemPosition: Int)

    fun onClick(itemPosition: Int)

    fun onPlayVideoClick(video: String)

    fun onShareClick(item: ShopItem?)

    fun showAuthorizeDialog()

    fun showSelectSizeDialog(data: ShortShopItem?)

    fun showFinishAddToCartSnack(size: ShopItemFilter.Size)

    fun showNotAvailableMessage()

    fun openSubscribeDialog(selectedOffer: ShortShopItem?, size: ShopItemFilter.Size)
}
