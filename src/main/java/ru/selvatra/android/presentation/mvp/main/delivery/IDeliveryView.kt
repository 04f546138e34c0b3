/*
 * Screen contract driven by DeliveryPresenter: it shows the delivery rows, opens the search, shop
 * and web screens, and runs a location permission check.
 */
package ru.selvatra.android.presentation.mvp.main.delivery

import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.data.network.models.search.SearchCountry
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType
import ru.selvatra.android.domain.models.main.Shop
import ru.selvatra.android.presentation.mvp.base.BaseView

interface IDeliveryView : BaseView {

    fun showDeliveryInfo(items: List<DeliveryItem>)

    fun openSearchCountryScreen()
    fun openSearchCityScreen(country: SearchCountry)
    fun openSearchDistrictScreen()
    fun openShopsScreen(deliveryType: DeliveryType)
    fun openShopScreen(shop: Shop)
    fun openWebViewScreen(title: String, url: String)
    /**
     * The view passes request back to the presenter with the permission result.
     */
    fun checkLocationPermissions(request: Int)

}
