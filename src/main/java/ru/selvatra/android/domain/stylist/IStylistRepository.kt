/*
 * Data-source contract with the same two lookups; each returns a Single that emits one result or
 * an error.
 */
package ru.selvatra.android.domain.stylist

import io.reactivex.Single
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.stylist.Stylist

interface IStylistRepository {
    fun loadStylistById(id: String): Single<Stylist>
    fun loadShopItem(id: String): Single<ShopItem>
}
