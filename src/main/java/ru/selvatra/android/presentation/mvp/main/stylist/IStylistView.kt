/*
 * Declares what the stylist screen can be told to do: show the stylist's image, name and text,
 * hide or show that text, draw or clear pins sized to the image, list items, open an item and
 * scroll to one.
 */
package ru.selvatra.android.presentation.mvp.main.stylist

import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.stylist.Pin
import ru.selvatra.android.presentation.mvp.base.BaseBasketView

interface IStylistView : BaseBasketView {

    fun setImage(path: String)

    fun setName(name: String)

    fun setText(text: String)

    fun hideText()

    fun showText()

    fun openShopItemScreen(item: ShopItem)

    fun setPins(pins: List<Pin>, imageWidth: Int, imageHeight: Int)

    fun cleanPins()

    fun setItems(items: List<ShortShopItem>)

    fun showFirstLook(item: ShopItem)

    fun smoothScrollToItem(position: Int)

}
