/*
 * Loads a stylist or a shop item by id through IBoscoApiService, casts each reply's data field to
 * its response type and maps it to a domain model, using StylistMapper for stylists and CartMapper
 * for shop items.
 */
package ru.selvatra.android.data.repositoies

import io.reactivex.Single
import ru.selvatra.android.data.mapper.CartMapper
import ru.selvatra.android.data.mapper.StylistMapper
import ru.selvatra.android.data.network.IBoscoApiService
import ru.selvatra.android.data.network.models.main.StylistResponse
import ru.selvatra.android.data.network.models.shopitem.ShopItemResponse
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.stylist.Stylist
import ru.selvatra.android.domain.stylist.IStylistRepository

class StylistRepository(
    private val apiService: IBoscoApiService,
    private val stylistMapper: StylistMapper,
    private val cartMapper: CartMapper
) : IStylistRepository {

    /**
     * A null or mismatched data field fails the Single before stylistMapper runs.
     */
    override fun loadStylistById(id: String): Single<Stylist> {
        return apiService.loadStylistById(id)
            .map { base -> base.data as StylistResponse }
            .map { stylistResponse -> stylistMapper.mapStylist(stylistResponse) }
    }

    /**
     * Calls loadShopItemById on the service; the cast to ShopItemResponse must succeed before
     * cartMapper.mapShopItem sees it.
     */
    override fun loadShopItem(id: String): Single<ShopItem> {
        return apiService.loadShopItemById(id)
            .map { base -> base.data as ShopItemResponse }
            .map { shopItemResponse -> cartMapper.mapShopItem(shopItemResponse) }
    }
}
