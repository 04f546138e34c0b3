/*
 * Shows tracking details for one order. The order id comes from the arguments and is handed to the
 * injected TrackOrderPresenter in onAttach. The presenter is bound from onResume to onPause and
 * pushes loading state, rows or an error through ITrackOrderView. Rows go to
 * TrackOrderInfoAdapter, which routes phone taps back here because this fragment is its
 * PhoneViewHolder.Listener.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_track_order.*
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.presentation.mvp.trackorder.ITrackOrderView
import ru.selvatra.android.presentation.mvp.trackorder.TrackOrderPresenter
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder.PhoneViewHolder
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.ListItem
import ru.selvatra.android.presentation.utils.AlertUtils
import ru.selvatra.android.presentation.utils.Utils

class TrackOrderFragment
    : BaseFragment(),
    ITrackOrderView,
    PhoneViewHolder.Listener {

    companion object {
        private const val ORDER_ID_ARG = "order_id_arg"

        @JvmStatic
        fun newInstance(orderId: String): TrackOrderFragment {
            val fragment = TrackOrderFragment()
            val args = Bundle()
            args.putString(ORDER_ID_ARG, orderId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: TrackOrderPresenter

    lateinit var trackOrderInfoAdapter: TrackOrderInfoAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BoscoApp.getApplicationComponent().inject(this)
        // With no arguments the presenter's orderId is not touched at all; arguments without the
        // key give it null.
        arguments?.let {
            presenter.orderId = it.getString(ORDER_ID_ARG)
        }
        trackOrderInfoAdapter = TrackOrderInfoAdapter(context, this)
    }

    override fun onResume() {
        super.onResume()
        presenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroyView()
    }

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pull spinner is cleared at once, so any progress shown during the reload goes
        // through showLoading and loading_container instead.
        srl_track_order_view.setOnRefreshListener {
            srl_track_order_view.isRefreshing = false
            presenter.updateTrackOrderInfo()
        }
        rv_items.adapter = trackOrderInfoAdapter
    }

    // Once the user dismisses the alert the screen is left through onBackPressed, so an error here
    // always closes tracking.
    override fun showErrorMessage(error: String) {
        AlertUtils.showAlert(activity, error) { dialog, _ ->
            dialog.dismiss()
            onBackPressed()
        }
    }

    override fun showLoading() = Utils.visible(loading_container)

    override fun hideLoading() = Utils.gone(loading_container)

    override fun showContent(items: List<ListItem>) = trackOrderInfoAdapter.setItems(items)

    override fun checkCallPermissions(reqCode: Int) {
        // The user's answer to the CALL_PHONE request arrives in this fragment's
        // onRequestPermissionsResult, tagged with the presenter's reqCode.
        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), reqCode)
    }

    override fun onPhoneCallClick(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; for example, phone 12345
        // becomes tel:12345. The user still places the call.
        startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
    }

    override fun getLayoutId() = R.layout.fragment_track_order
}
