/*
 * Maps a stylist look response into Stylist, covering its image, pins, description and short shop
 * items, with item mapping handled by ShopItemMapper. mapPins is public so other mappers can reuse
 * it.
 */
package ru.selvatra.android.data.mapper

import ru.selvatra.android.data.network.models.main.DescriptionResponse
import ru.selvatra.android.data.network.models.main.PinResponse
import ru.selvatra.android.data.network.models.main.StylistResponse
import ru.selvatra.android.domain.models.stylist.Description
import ru.selvatra.android.domain.models.stylist.Pin
import ru.selvatra.android.domain.models.stylist.Stylist

class StylistMapper(
    val shopItemMapper: ShopItemMapper
) {
    /**
     * Only pins that point at a listed item are kept. For example, with items of ids 1 and 2, pins
     * for 2 and 5 leave just the pin for 2.
     */
    fun mapStylist(response: StylistResponse): Stylist {
        return Stylist(
            image = response.image,
            pins = mapPins(response.pins.filter { pin ->
                response.items.map { it.id }.contains(pin.shopItemId)
            }),
            description = mapDescription(response.description),
            items = shopItemMapper.mapShortShopItems(response.items)
        )
    }

    /**
     * A null list yields an empty list, and the other entries are mapped one to one in order.
     */
    fun mapPins(response: List<PinResponse>?): List<Pin> {
        return response?.map { mapPin(it) } ?: emptyList()
    }

    private fun mapPin(response: PinResponse): Pin {
        return Pin(
            x = response.x,
            y = response.y,
            shopItemId = response.shopItemId
        )
    }

    private fun mapDescription(response: DescriptionResponse): Description {
        return Description(
            name = response.name,
            text = response.text
        )
    }
}
