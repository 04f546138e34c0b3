/*
 * Converts delivery-related network responses into domain models: the delivery info page (other
 * deliveries, terms, shops and an important notice) and the checkout delivery calculation (pickup
 * and courier options with an optional banner). Each list mapper follows the same pattern. It
 * returns an empty list when the source passes the empty check. Otherwise it maps item by item and
 * skips any item whose mapper yields null, so the resulting lists carry no null entries. Shop
 * mapping goes to the injected MainTabMapper, and pickup points are built here with their
 * coordinates as a LatLng.
 */
package ru.selvatra.android.data.mapper

import com.google.android.gms.maps.model.LatLng

import ru.selvatra.android.data.network.models.cart.PickupPointData
import ru.selvatra.android.data.network.models.checkout.DeliveryTypeResponse
import ru.selvatra.android.data.network.models.main.CalculateDeliveriesResponse
import ru.selvatra.android.data.network.models.main.ShopResponse
import ru.selvatra.android.data.network.models.main.delivery.DeliveryDataResponse
import ru.selvatra.android.data.network.models.main.delivery.DeliveryInfoResponse
import ru.selvatra.android.data.network.models.main.delivery.DeliveryOtherResponse
import ru.selvatra.android.data.network.models.main.delivery.DeliveryResponse
import ru.selvatra.android.data.network.models.main.delivery.DeliveryTermResponse
import ru.selvatra.android.data.network.models.main.delivery.ImportantResponse
import ru.selvatra.android.domain.models.cart.checkout.DeliveryBanner
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint
import ru.selvatra.android.domain.models.delivery.Delivery
import ru.selvatra.android.domain.models.delivery.DeliveryData
import ru.selvatra.android.domain.models.delivery.DeliveryInfo
import ru.selvatra.android.domain.models.delivery.DeliveryOther
import ru.selvatra.android.domain.models.delivery.DeliveryShops
import ru.selvatra.android.domain.models.delivery.DeliveryTerm
import ru.selvatra.android.domain.models.delivery.Important
import ru.selvatra.android.domain.models.delivery.NextDayDelivery
import ru.selvatra.android.domain.models.main.CalculateDelivery
import ru.selvatra.android.domain.models.main.Shop
import ru.selvatra.android.presentation.utils.Utils

/**
 * Holds no state besides the shop mapper, so its methods can be called independently and in any
 * order.
 */
class DeliveryMapper(
    private val mainTabMapper: MainTabMapper
) {
    /**
     * The four parts are mapped separately. Other deliveries, shops and the important notice may
     * come out null, while terms always come out as a list, possibly empty.
     */
    fun mapDeliveryInfo(response: DeliveryDataResponse): DeliveryData =
        DeliveryData(
            mapDeliveryOther(response.deliveryOther),
            mapDeliveryTerms(response.deliveryTerms),
            mapShops(response.shops),
            mapImportant(response.important)
        )

    private fun mapDeliveryOther(item: DeliveryOtherResponse?): DeliveryOther? =
        if (item == null) null
        else DeliveryOther(
            item.title,
            mapDeliveryList(item.deliveries),
            item.additionalInfo
        )

    /**
     * Null entries are dropped instead of failing the whole list. For example, [termA, null,
     * termB] yields two terms in the same order.
     */
    private fun mapDeliveryTerms(response: List<DeliveryTermResponse>?): List<DeliveryTerm> {
        if (Utils.isEmpty(response)) return emptyList()
        val terms = arrayListOf<DeliveryTerm>()
        response?.let {
            for (term in it) {
                // `continue` skips the add when the term maps to null, which here happens only for
                // a null entry.
                terms.add(mapDeliveryTerm(term) ?: continue)
            }
        }
        return terms
    }

    /**
     * The raw nextDayDelivery value is wrapped in NextDayDelivery as is. Nested deliveries and
     * info rows go through their own list mappers, so missing nested lists become empty lists.
     */
    private fun mapDeliveryTerm(item: DeliveryTermResponse?): DeliveryTerm? =
        if (item == null) null
        else DeliveryTerm(
            item.title,
            item.deliveryPrice,
            mapDeliveryList(item.deliveries),
            mapDeliveryInfoList(item.deliveryInfo),
            NextDayDelivery(item.nextDayDelivery),
            item.refusing
        )

    /**
     * Uses the same skip-null pattern as the terms list and serves both the other-deliveries block
     * and every term.
     */
    private fun mapDeliveryList(response: List<DeliveryResponse>?): List<Delivery> {
        if (Utils.isEmpty(response)) return emptyList()
        val deliveries = arrayListOf<Delivery>()
        response?.let {
            for (delivery in it) {
                deliveries.add(mapDelivery(delivery) ?: continue)
            }
        }
        return deliveries
    }

    private fun mapDelivery(item: DeliveryResponse?): Delivery? =
        if (item == null) null
        else Delivery(
            item.minimalPrice,
            item.deliveryName,
            item.deliveryType,
            item.note
        )

    private fun mapDeliveryInfoList(response: List<DeliveryInfoResponse>?): List<DeliveryInfo> {
        if (Utils.isEmpty(response)) return emptyList()
        val infos = arrayListOf<DeliveryInfo>()
        response?.let {
            for (info in it) {
                infos.add(mapDeliveryInfo(info) ?: continue)
            }
        }
        return infos
    }

    private fun mapDeliveryInfo(item: DeliveryInfoResponse?): DeliveryInfo? =
        if (item == null) null
        else DeliveryInfo(
            item.title,
            item.value
        )

    /**
     * Returns null when the response has no shops and also when every shop fails to map, so both
     * cases reach the caller as one null.
     */
    private fun mapShops(response: List<ShopResponse>?) =
        mapShopsList(response).run {
            if (Utils.isEmpty(this)) null
            else DeliveryShops(this)
        }

    private fun mapShopsList(response: List<ShopResponse>?): List<Shop> {
        if (Utils.isEmpty(response)) return emptyList()
        val shops = arrayListOf<Shop>()
        response?.let {
            for (shop in it) {
                // mainTabMapper.mapShop may return null for a shop, and such shops are left out.
                shops.add(mainTabMapper.mapShop(shop) ?: continue)
            }
        }
        return shops
    }

    private fun mapImportant(item: ImportantResponse?): Important? =
        if (item == null) null
        else Important(
            item.title,
            item.text
        )

    /**
     * Pickup options come from response.self and courier options from response.deliveries. A null
     * list on either side leaves that side empty.
     */
    fun mapCalculateDelivery(response: CalculateDeliveriesResponse): CalculateDelivery {
        val pickup = arrayListOf<DeliveryType>()
        val delivery = arrayListOf<DeliveryType>()

        response.self?.let {
            for (item in it) {
                pickup.add(mapDeliveryType(item) ?: continue)
            }
        }

        if (!Utils.isEmpty(response.deliveries)) {
            response.deliveries?.let {
                for (item in it) {
                    delivery.add(mapDeliveryType(item) ?: continue)
                }
            }
        }

        // The banner is built only when the response carries one, keeping its image and page code.
        val banner =
            if (response.banner != null) DeliveryBanner(response.banner.image, response.banner.pageCode)
            else null

        // isExpanded is set after construction, so every freshly calculated result starts
        // expanded.
        return CalculateDelivery(pickup, delivery, banner).apply { this.isExpanded = true }
    }

    /**
     * Null input gives null, which the callers treat as "skip this item". Inside the let, `it` and
     * `response` are the same object. The empty list and the three false flags are fixed starting
     * values that are not read from the response. A missing shop leaves the pickup point null.
     */
    private fun mapDeliveryType(response: DeliveryTypeResponse?): DeliveryType? {
        return response?.let {
            DeliveryType(
                response.id,
                response._name,
                response.deliveryType,
                response.note,
                it.shop?.let { mapPointNetworkToDomain(it) },
                response.isFittingAvailable,
                response.minimalPrice,
                response.storageCondition,
                response.information,
                ArrayList(),
                false,
                false,
                false
            )
        }
    }

    /**
     * Each entry of dates becomes a DeliveryTime.Item with type set to 0, and null dates give an
     * empty list. Coordinates are read directly, so this expects them to be present.
     */
    private fun mapPointNetworkToDomain(data: PickupPointData): PickupPoint {
        val list = ArrayList<DeliveryTime.Item>()
        data.dates?.forEach {
            list.add(DeliveryTime.Item(it).apply {
                type = 0
            })
        }
        return PickupPoint(
            data.id, data.name, data.description, data.phone, data.website, data.workTime, data.storageCondition, data.information,
            LatLng(data.coordinates.lat, data.coordinates.lon), list
        )
    }
}
