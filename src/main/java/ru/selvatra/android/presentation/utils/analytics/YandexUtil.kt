/*
 * Builds small JSON payloads for four shopping events and sends each one through sendEvent. The
 * events are an item opened, an item added to favorites, an item added to the cart, and a placed
 * order. Each public method turns its model into a map that always carries "platform" set to
 * "android". The cart and checkout events also carry the ruble currency code and a cost passed
 * through Mappers.mapCost. In debug builds sendEvent only logs the event; otherwise it reports the
 * event to YandexMetrica.
 */
package ru.selvatra.android.presentation.utils.analytics

import com.google.gson.Gson
import com.yandex.metrica.YandexMetrica
import java.util.Currency
import java.util.Locale
import ru.selvatra.android.domain.models.cart.checkout.Checkout
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.presentation.utils.LogUtil
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.worker.Mappers

class YandexUtil {
    /**
     * The standard ISO code for the Russian locale ("RUB") is resolved once per instance and
     * attached to cart and checkout events.
     */
    private val currencyCode = Currency.getInstance(Locale("ru", "RU")).currencyCode
    /**
     * mapOf keeps insertion order, so Gson writes the keys as listed, e.g.
     * {"shop_card_id":…,"platform":"android"}.
     */
    private val gson = Gson()

    fun openShopItem(item: ShopItem) {
        val jsonStr = gson.toJson(
            mapOf(
                "shop_card_id" to item.id,
                "platform" to "android"
            )
        )
        sendEvent(EVENT_ITEM_DETAILS, jsonStr)
    }

    fun addedToFavorites(item: ShortShopItem) {
        val jsonStr = gson.toJson(
            mapOf(
                "shop_card_id" to item.id,
                "platform" to "android"
            )
        )
        sendEvent(EVENT_ITEM_ADD_TO_FAV, jsonStr)
    }

    fun addedToCart(item: ShortShopItem) {
        val jsonStr = gson.toJson(
            mapOf(
                "shop_card_id" to item.id,
                "currency" to currencyCode,
                "cost" to Mappers.mapCost(item.cost),
                "platform" to "android"
            )
        )
        sendEvent(EVENT_ITEM_ADD_TO_CART, jsonStr)
    }

    /**
     * Reports one seller's part of a checkout, keyed by that seller's orderId and its
     * orderInfo.fullPrice, so each call makes one event.
     */
    fun ecommercePurchase(seller: Checkout.Seller) {
        val jsonStr = gson.toJson(
            mapOf(
                "order_id" to seller.orderId,
                "currency" to currencyCode,
                "cost" to Mappers.mapCost(seller.orderInfo.fullPrice),
                "platform" to "android"
            )
        )
        sendEvent(EVENT_CHECKOUT, jsonStr)
    }

    private fun sendEvent(name: String, jsonData: String) {
        // Debug builds only log here and never call YandexMetrica, so debug runs add nothing to
        // the reported statistics.
        if (Utils.isDebug()) {
            LogUtil.debug("Yandex Analytic event $name : $jsonData")
        } else
            YandexMetrica.reportEvent(name, jsonData)
    }

    companion object {
        /**
         * These strings are the event names as they are reported; renaming one starts a new series
         * of that event.
         */
        private const val EVENT_ITEM_ADD_TO_FAV = "item_to_fav"
        private const val EVENT_ITEM_ADD_TO_CART = "item_to_cart"
        private const val EVENT_CHECKOUT = "order"
        private const val EVENT_ITEM_DETAILS = "item_opened"
    }

}
