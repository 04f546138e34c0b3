/*
 * Presenter for the order tracking screen. It loads tracking info for orderId and flattens it into
 * list items for showContent. Rows go in this order: background, the optional company, status,
 * track, phone and save-to rows (each skipped when null), background, spacer, a title, then one
 * TrackItem per history entry. The built list is cached, so a first bind without orderId can show
 * it again. orderId must be set before the first bind to start a load.
 */
package ru.selvatra.android.presentation.mvp.trackorder

import android.text.TextUtils

import javax.inject.Inject

import ru.selvatra.android.R
import ru.selvatra.android.domain.cart.ICartInteractor
import ru.selvatra.android.domain.models.cart.checkout.TrackOrderInfo
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.Detail
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.ListItem
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.Phone
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.Space
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.Title
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.TrackItem
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.WhiteBg
import ru.selvatra.android.presentation.utils.ResourcesUtils
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class TrackOrderPresenter @Inject constructor(
    val rxSchedulersAbs: RxSchedulersAbs,
    private val cartInteractor: ICartInteractor,
    private val resources: ResourcesUtils
) : BasePresenter<ITrackOrderView>(rxSchedulersAbs) {

    companion object {
        /**
         * Request code given to checkCallPermissions; a permission result should be matched
         * against this value.
         */
        const val CALL_PHONE_PERMISSIONS_REQ_CODE = 1022
    }

    var orderId: String? = null
    private var cacheItems: List<ListItem>? = null

    /**
     * Only delegates; the loading happens in firstBindView.
     */
    override fun bindView(view: ITrackOrderView) {
        super.bindView(view)
    }

    override fun firstBindView(view: ITrackOrderView) {
        // TextUtils.isEmpty is true for both null and "", and a non-empty orderId takes precedence
        // over the cache.
        if (!TextUtils.isEmpty(orderId))
            loadInfo()
        else
            if (cacheItems != null) handleContent()
    }

    override fun loadInfo() {
        // Only null is checked here, so updateTrackOrderInfo can send an empty id to the
        // interactor.
        if (orderId != null) {
            val d = cartInteractor.loadTrackOrderInfo(orderId!!)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(
                    {
                        handleTrackOrderInfo(it)
                    },
                    {
                        onError(it)
                    }
                )
            mCompositeDisposable.add(d)
        }
    }

    private fun handleTrackOrderInfo(trackOrderInfo: TrackOrderInfo) {
        val items = ArrayList<ListItem>()

        items.add(WhiteBg())

        trackOrderInfo.company?.let {
            items.add(
                Detail(
                    resources.getString(R.string.track_order_company_title),
                    it
                )
            )
        }
        trackOrderInfo.currentStatus?.let {
            items.add(
                Detail(
                    resources.getString(R.string.track_order_current_status_title),
                    it
                )
            )
        }
        trackOrderInfo.track?.let {
            items.add(
                Detail(
                    resources.getString(R.string.track_order_track_title), it
                )
            )
        }
        trackOrderInfo.phone?.let {
            items.add(
                Phone(
                    resources.getString(R.string.track_order_phone_title), it
                )
            )
        }
        trackOrderInfo.saveTo?.let {
            items.add(
                Detail(
                    resources.getString(R.string.track_order_save_to_title), it
                )
            )
        }

        items.add(WhiteBg())

        items.add(Space())

        items.add(Title(resources.getString(R.string.track_order_total_info_title)))
        // Each TrackItem gets its index, currentStatusIndex and the history size; for example, 3
        // entries with status index 1 give (0,1,3), (1,1,3) and (2,1,3).
        trackOrderInfo.history.forEachIndexed { index, history ->
            items.add(
                TrackItem(
                    index,
                    trackOrderInfo.currentStatusIndex,
                    trackOrderInfo.history.size,
                    history
                )
            )
        }

        // toList copies the list, so later changes to items cannot alter the cache before
        // handleContent sends it.
        cacheItems = items.toList()
        handleContent()
    }

    private fun handleContent() {
        // Nothing is sent while no list has been built.
        cacheItems?.let { items ->
            viewCall {
                view.showContent(items)
            }
        }
    }

    fun updateTrackOrderInfo() {
        // The old cache stays until a new result replaces it; a failed reload leaves it in place.
        loadInfo()
    }

    fun requestCallPhonePermission() {
        viewCall {
            view.checkCallPermissions(CALL_PHONE_PERMISSIONS_REQ_CODE)
        }
    }

}
