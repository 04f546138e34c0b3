/*
 * Drives the order-detail screen. It loads an order as a Checkout.Seller through the cart
 * interactor, turns it into an ordered list of OrderViewModels blocks and pushes them to
 * IOrderView. It handles clicks for item details, tracking, rating, cancellation and payment. Card
 * payment opens an external payment screen, and Google Pay first checks readiness, then hands the
 * view a loadPaymentData task. Results reach onActivityResult, which only records state (seller,
 * the card-success flag, the Google Pay token), and the next bindView acts on that state, so the
 * two must be called in that order.
 */
package ru.selvatra.android.presentation.mvp.orderview

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData

import javax.inject.Inject

import ru.selvatra.android.R
import ru.selvatra.android.domain.cart.ICartInteractor
import ru.selvatra.android.domain.models.cart.CartItem
import ru.selvatra.android.domain.models.cart.checkout.Checkout
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.ui.profile.cards.PaymentActivity
import ru.selvatra.android.presentation.utils.GooglePaymentUtils
import ru.selvatra.android.presentation.utils.LogUtil
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class OrderViewPresenter @Inject constructor(
    private val rxSchedulersAbs: RxSchedulersAbs,
    private val cartInteractor: ICartInteractor,
    private val shopItemDetailInteractor: IShopItemDetailInteractor,
    private val googlePaymentUtils: GooglePaymentUtils
) :
    BasePresenter<IOrderView>(rxSchedulersAbs),
    OnOrderViewListener,
    GooglePaymentUtils.OnReadyToPayListener{

    /**
     * The setter copies orderId only when the value is non-null, so setting seller to null keeps
     * the last orderId, and updateOrderInfo can still reload that order.
     */
    var seller: Checkout.Seller? = null
        set(value) {
            field = value
            value?.let { orderId = it.orderId }
        }
    private var orderId: String? = null
    private val orderIdSafe get() = orderId ?: ""

    /**
     * Set in onActivityResult after a successful card payment and reset by bindView once the
     * success message is shown.
     */
    private var isCardPaymentSuccessful = false
    /**
     * Filled from a Google Pay result and cleared only after the backend confirms it. After a
     * failed confirmation it remains set, so the next bindView sends it again.
     */
    private var paymentToken: String? = null
    private var paymentErrorStatus: Status? = null

    override fun bindView(view: IOrderView) {
        super.bindView(view)
        // A cached order is redrawn without a network call unless a card payment just finished.
        // After a successful card payment, seller is null and the flag is true, so this reloads
        // the order by orderId, shows the success message and resets the flag.
        if( seller != null && !isCardPaymentSuccessful) {
            seller?.let { handleCheckout(it) }
        } else {
            updateOrderInfo()
        }
        if(isCardPaymentSuccessful) {
            viewCall {
                view.showErrorMessage(R.string.payment_successfull)
            }
            isCardPaymentSuccessful = false
        }
        checkAndHandleGooglePay()
    }


    private fun checkAndHandleGooglePay() {
        seller?.let { seller ->
            if (!TextUtils.isEmpty(paymentToken)) {
                // Confirmation is keyed by alphaBankOrderId, not orderId.
                val disposable = cartInteractor.confirmGooglePay(seller.alphaBankOrderId, paymentToken)
                    .compose(rxSchedulersAbs.ioToUiCompletableTransformer)
                    .compose(loadingCompletableCompose())
                    .subscribe({
                        paymentToken = null
                        viewCall{
                            view.showErrorMessage(R.string.order_successfully_paid)
                        }
                        // The order is reloaded after both success and failure, so the screen
                        // shows the status from the server.
                        updateOrderInfo()
                    }, {
                        onError(it)
                        updateOrderInfo()
                    })
                mCompositeDisposable.add(disposable)
            }
        }
    }

    fun updateOrderInfo() {
        val disposable = cartInteractor.loadOrderInfo(orderIdSafe)
            .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe({
                handleCheckout(it)
            }, {
                onError(it)
            })

        mCompositeDisposable.add(disposable)
    }

    /**
     * Builds the blocks in a fixed order, with optional parts depending on flags. Example: with no
     * progress bar, payment allowed and cancellation not allowed, the list is Info, PayButton,
     * Space, Details, Space, Items, which is six entries.
     */
    private fun handleCheckout(seller: Checkout.Seller) {
        // Stores the latest order so that later clicks and bindView use fresh data.
        this.seller = seller
        val items = mutableListOf<OrderViewModels.Item>()
        if (seller.statusInfo.isNeedShowProgressBar) {
            items.add(OrderViewModels.Status(seller))
            items.add(OrderViewModels.Space())
        }
        items.add(OrderViewModels.Info(seller))
        if (seller.orderInfo.isCanPay) {
            items.add(OrderViewModels.PayButton(seller))
        }
        items.add(OrderViewModels.Space())
        items.add(OrderViewModels.Details(seller))
        items.add(OrderViewModels.Space())
        items.add(OrderViewModels.Items(seller.items))
        if (seller.isCanCancel) {
            items.add(OrderViewModels.Space())
            items.add(OrderViewModels.CancelButton())
        }
        viewCall {
            view.showOrderInfo(items)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PAYMENT_ORDER_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // For this request code with RESULT_OK, the code expects data to be non-null.
            if (data!!.getBooleanExtra(PaymentActivity.RESULT, false)) {
                isCardPaymentSuccessful = true
                // Analytics gets the order before seller is cleared. Clearing it makes the next
                // bindView reload the order instead of redrawing the stale one.
                AnalyticsUtil.getInstance().ecommercePurchase(seller)
                seller = null
            }
        } else if(requestCode == GOOGLE_PAY_REQ_CODE) {
            when(resultCode) {
                Activity.RESULT_OK -> {
                    // The token is only stored here. checkAndHandleGooglePay sends it on the next
                    // bindView.
                    PaymentData.getFromIntent(data!!)?.let {
                        it.paymentMethodToken?.let { token -> paymentToken = token.token }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    println()
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    // An error result without an Intent carries no status, so the method stops.
                    data ?: return
                    AutoResolveHelper.getStatusFromIntent(data)?.let {
                        paymentErrorStatus = it
                    }
                }
            }
        }
    }

    override fun onItemClick(item: CartItem) {
        val disposable = shopItemDetailInteractor.loadShopItem(item.shortItem)
            .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe({
                viewCall { view ->
                    view.openShopItemDetailScreen(it)
                }
            }, {
                // Do nothing
            })

        mCompositeDisposable.add(disposable)
    }

    /**
     * If Google Pay is enabled, it takes precedence over linkPay. If neither applies, the click
     * does nothing.
     */
    override fun onPayButtonClick() {
        seller?.let { seller ->
            val orderInfo = seller.orderInfo

            if (!orderInfo.isCanPay) {
                viewCall {
                    view.showErrorMessage(R.string.error_you_cannot_pay_this_order)
                }
                return
            }

            if (orderInfo.isGooglePay) {
                viewCall {
                    view.showLoading()
                }
                // The readiness result comes back through onReady, onNotReady or onError on this
                // presenter, and each of them hides the loading indicator shown just above.
                googlePaymentUtils.isReadyToPay(this)
            }

            else if (!TextUtils.isEmpty(orderInfo.linkPay)) {
                viewCall {
                    view.openPaymentScreen(orderInfo.linkPay, PAYMENT_ORDER_REQ_CODE)
                }
            }
        }
    }

    override fun onTrackOrderClick() {
        seller?.let {
            viewCall { view ->
                view.openTrackOrderScreen(it.orderId)
            }
        }
    }

    override fun openRateScreen() {
        seller?.let {
            viewCall { view ->
                view.openRateScreen(it.orderId)
            }
        }
    }

    override fun onGooglePayButtonClick() {

    }

    override fun onCancelButtonClick() {
        seller?.let {
            viewCall { view ->
                view.showCancelDialog(it.orderId)
            }
        }
    }

    /**
     * Cancellation and the reload of the same order run one after the other through flatMap, so
     * the redrawn screen reflects the cancelled state.
     */
    fun onApplyCancelOrder() {
        seller?.let { seller ->
            cartInteractor.cancelOrder(seller.orderId)
                .flatMap { cartInteractor.loadOrderInfo(seller.orderId) }
                .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe({
                    handleCheckout(it)
                }, {
                    onError(it)
                })

        }
    }

    override fun onReady() {
        viewCall {
            view.hideLoading()
        }
        seller?.let {
            // The request carries priceForGooglePay and alphaBankOrderId, the same id used later
            // to confirm the token.
            val request = googlePaymentUtils.createPaymentRequest(it.orderInfo?.priceForGooglePay, it.alphaBankOrderId)
            viewCall { view.loadPaymentData(googlePaymentUtils.paymentsClient.loadPaymentData(request)) }
        }
    }

    override fun onNotReady() {
        viewCall {
            view.hideLoading()
        }
    }

    /**
     * This is the failure path of the Google Pay readiness check. It hides loading, shows the
     * initialisation error and logs the exception.
     */
    override fun onError(e: Exception) {
        viewCall {
            view.hideLoading()
        }
        viewCall {
            view.showErrorMessage(R.string.error_init_google_pay)
        }
        LogUtil.exception(e)
    }

    companion object {
        /**
         * These request codes let onActivityResult tell card-payment results from Google Pay
         * results. Only GOOGLE_PAY_REQ_CODE is visible outside the presenter.
         */
        private const val PAYMENT_ORDER_REQ_CODE = 2332
        const val GOOGLE_PAY_REQ_CODE = 4586
    }
}
