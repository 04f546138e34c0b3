/*
 * Groups an image string, its pins, a description and short shop items as one record.
 */
package ru.selvatra.android.domain.models.stylist

import ru.selvatra.android.domain.models.shop_item.ShortShopItem

data class Stylist (
    val image: String,
    val pins: List<Pin>,
    val description: Description,
    val items: List<ShortShopItem>
)
