/*
 * Implements the interactor by passing each id unchanged to the injected repository and returning
 * its Single as is, with no caching, mapping or scheduling added.
 */
package ru.selvatra.android.domain.stylist

import io.reactivex.Single
import javax.inject.Inject
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.stylist.Stylist

/**
 * Constructor injection supplies the repository implementation from the dependency graph.
 */
class StylistInteractor @Inject constructor(
    private val stylistRepository: IStylistRepository,
) : IStylistInteractor {
    override fun loadStylistById(id: String): Single<Stylist> {
        return stylistRepository.loadStylistById(id)
    }

    override fun loadShopItem(id: String): Single<ShopItem> {
        return stylistRepository.loadShopItem(id)
    }


}
