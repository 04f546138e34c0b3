/*
 * Contract for fetching a stylist or a shop item by string id, each delivered as a single-value
 * RxJava Single.
 */
package ru.selvatra.android.domain.stylist

import io.reactivex.Single
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.stylist.Stylist

interface IStylistInteractor {
    fun loadStylistById(id: String): Single<Stylist>
    fun loadShopItem(id: String): Single<ShopItem>
}
