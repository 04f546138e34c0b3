/*
 * Declares what the order-detail screen must do for its presenter: render the list of order
 * blocks, open the item, tracking, rating, return and payment screens, show the cancel dialog and
 * hand over a pending Google Pay task.
 */
package ru.selvatra.android.presentation.mvp.orderview

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

import ru.selvatra.android.domain.models.cart.CartItem
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.presentation.mvp.base.BaseView

interface IOrderView : BaseView {

    fun showOrderInfo(items: List<OrderViewModels.Item>)
    fun onRequestMoneyBackClick(item: CartItem,  orderId: String)
    fun openShopItemDetailScreen(item: ShopItem)
    fun openTrackOrderScreen(orderId: String)
    fun openRateScreen(orderId: String)
    fun openReturnOrderScreen(orderId: String)
    fun showCancelDialog(orderId: String)
    /**
     * reqCode is the request code under which the payment screen's result should come back, so the
     * presenter can recognise it in onActivityResult.
     */
    fun openPaymentScreen(linkPay: String, reqCode: Int)
    fun loadPaymentData(task: Task<PaymentData>)

}
