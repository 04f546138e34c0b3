/*
 * Picks a callback from the size's current flag: a size that is not subscribed fires onSubscribe,
 * a subscribed one fires onUnsubscribe, and item is never read.
 */
package ru.selvatra.android.presentation.ui.base

import ru.selvatra.android.domain.models.shop_item.ShopItemFilter
import ru.selvatra.android.domain.models.shop_item.ShortShopItem

class SubscribeHelper : ISubscribeHelper {

    override var onSubscribe: (() -> Unit)? = null
    override var onUnsubscribe: (() -> Unit)? = null

    override fun changeSubscribeStatusForShopItemSize(
        item: ShortShopItem,
        size: ShopItemFilter.Size,
    ) {
        if (!size.isSubscribe) {
            //добавляем
            onSubscribe?.invoke()
        } else {
            //удаляем
            onUnsubscribe?.invoke()
        }
    }
}
