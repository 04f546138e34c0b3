/*
 * Shows the details of one order for the seller passed in its arguments, drawn as a list by
 * OrderInfoAdapter. The injected OrderViewPresenter drives the screen: it gets the seller in
 * onAttach, is bound to this view from onResume to onPause, and calls back through IOrderView to
 * fill the list, open payment, start Google Pay resolution, show the cancel dialog or replace this
 * fragment with a follow-up screen. The adapter is given the presenter as its listener, so taps in
 * the list go straight to it.
 */
package ru.selvatra.android.presentation.ui.orderview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_order_view.*
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.cart.CartItem
import ru.selvatra.android.domain.models.cart.checkout.Checkout
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.presentation.mvp.orderview.IOrderView
import ru.selvatra.android.presentation.mvp.orderview.OnOrderViewListener
import ru.selvatra.android.presentation.mvp.orderview.OrderViewPresenter
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.ui.dialog.orderview.CancelOrderDialog
import ru.selvatra.android.presentation.ui.main.feedback.FeedBackFragment
import ru.selvatra.android.presentation.ui.main.rate.RateFragment
import ru.selvatra.android.presentation.ui.orderview.trackorder.TrackOrderFragment
import ru.selvatra.android.presentation.ui.profile.cards.PaymentActivity
import ru.selvatra.android.presentation.ui.profile.moneyback.MoneybackFragment
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment

/**
 * Фрагмент просмотра информации заказа
 */
class OrderViewFragment : BaseFragment(), IOrderView {

    companion object {
        const val SELLER_ARG: String = "seller_arg"

        /**
         * Stores the seller as a Parcelable under SELLER_ARG, where onAttach reads it back for the
         * presenter. Use this factory rather than the bare constructor, or the presenter gets no
         * seller.
         */
        @JvmStatic
        fun newInstance(seller: Checkout.Seller): OrderViewFragment {
            val fragment = OrderViewFragment()
            val args = Bundle()
            args.putParcelable(SELLER_ARG, seller)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var orderViewPresenter: OrderViewPresenter

    @Inject
    lateinit var picasso: Picasso

    /**
     * Set only while the cancel dialog is on screen. closeCancelOrderDialog dismisses it and nulls
     * it, so a second close does nothing.
     */
    private var cancelDialog: CancelOrderDialog? = null

    lateinit var orderInfoAdapter: OrderInfoAdapter

    /**
     * Injection has to come first because the presenter and Picasso used on the next lines are
     * lateinit fields filled by it. The presenter must also implement OnOrderViewListener, or the
     * cast throws when the adapter is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        BoscoApp.getApplicationComponent().inject(this)

        orderViewPresenter.seller = arguments?.getParcelable(SELLER_ARG)
        orderInfoAdapter = OrderInfoAdapter(context, picasso,
            orderViewPresenter as OnOrderViewListener
        )
    }

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        rv_items.layoutManager = LinearLayoutManager(view.context)
        rv_items.adapter = orderInfoAdapter
        // The swipe spinner is switched off at once and the reload is left to the presenter. A
        // pull therefore only triggers updateOrderInfo and never leaves the indicator spinning.
        srl_order_view.setOnRefreshListener {
            srl_order_view.isRefreshing = false
            orderViewPresenter.updateOrderInfo()
        }
    }

    /**
     * Binding follows the resumed state: bindView here pairs with unbindView in onPause on every
     * resume and pause.
     */
    override fun onResume() {
        super.onResume()
        orderViewPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        orderViewPresenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        orderViewPresenter.destroyView()
    }

    override fun showOrderInfo(items: List<OrderViewModels.Item>) {
        orderInfoAdapter.setItems(items)
    }

    /**
     * Passes the payment link and false to PaymentActivity. Because this is the fragment's own
     * startActivityForResult, the result returns to this fragment under reqCode.
     */
    override fun openPaymentScreen(
        linkPay: String,
        reqCode: Int
    ) = startActivityForResult(PaymentActivity.buildIntent(baseActivity, linkPay, false), reqCode)

    /**
     * AutoResolveHelper sends the Google Pay result to the activity passed in, under request code
     * 4586, not to this fragment. The cast means this fragment must be hosted by
     * OrderViewActivity.
     */
    override fun loadPaymentData(task: Task<PaymentData>) {
        AutoResolveHelper.resolveTask(
            task,
            baseActivity as OrderViewActivity,
            4586
        )
    }


    override fun onRequestMoneyBackClick(
        item: CartItem,
        orderId: String
    ) = replaceFragment(MoneybackFragment.newInstance(item, orderId))

    override fun openReturnOrderScreen(orderId: String) = replaceFragment(FeedBackFragment.newInstance())

    override fun openTrackOrderScreen(orderId: String) =
        replaceFragment(TrackOrderFragment.newInstance(orderId))

    override fun openRateScreen(orderId: String) =
        replaceFragment(RateFragment.newInstance(orderId))

    /**
     * Each call builds a new dialog and overwrites the reference. Both buttons end in
     * closeCancelOrderDialog, and the positive one first tells the presenter the cancel was
     * confirmed.
     */
    override fun showCancelDialog(orderId: String) {
        cancelDialog = CancelOrderDialog()
        cancelDialog?.apply {
            setOrderId(orderId)
            setOnNegativeOnClick { closeCancelOrderDialog() }
            setOnPositiveOnClick {
                orderViewPresenter.onApplyCancelOrder()
                closeCancelOrderDialog()
            }
            show(provideFragmentManager(), "CancelOrderDialog")
        }
    }

    private fun provideFragmentManager() = fragmentManager

    private fun closeCancelOrderDialog() {
        cancelDialog?.dismiss()
        cancelDialog = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_view

    override fun openShopItemDetailScreen(item: ShopItem) = replaceFragment(ViewShopItemRootFragment.newInstance(item))
}
