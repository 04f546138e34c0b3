/*
 * Contract for toggling a size's subscription, with the outcome reported through optional
 * callbacks.
 */
package ru.selvatra.android.presentation.ui.base

import ru.selvatra.android.domain.models.shop_item.ShopItemFilter
import ru.selvatra.android.domain.models.shop_item.ShortShopItem

interface ISubscribeHelper {
    fun changeSubscribeStatusForShopItemSize(item: ShortShopItem, size: ShopItemFilter.Size)
    var onSubscribe: (() -> Unit)?
    var onUnsubscribe: (() -> Unit)?
}
