package ru.selvatra.android.domain.models.special

import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.stylist.Pin

/**
 * A stylist look on a special page: the image, pins over it that point at items, a description
 * and the items themselves.
 */
data class StylistBlock(
    val image: String,
    val pins: List<Pin>,
    val description: Description,
    val items: List<ShortShopItem>
)
