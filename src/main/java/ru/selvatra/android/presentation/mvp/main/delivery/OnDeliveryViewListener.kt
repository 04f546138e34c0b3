/*
 * Row click callbacks that the delivery screen forwards to DeliveryPresenter, which implements
 * them.
 */
package ru.selvatra.android.presentation.mvp.main.delivery

import ru.selvatra.android.domain.models.cart.checkout.DeliveryBanner
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType
import ru.selvatra.android.domain.models.main.Shop

interface OnDeliveryViewListener {

    fun onCountryClick()
    fun onCityClick()
    fun onDistrictClick()
    /**
     * Banners without a pageCode are ignored.
     */
    fun onBannerClick(banner: DeliveryBanner)
    fun onDeliveryClick(item: DeliveryType)
    fun onShopClick(shop: Shop)

}
