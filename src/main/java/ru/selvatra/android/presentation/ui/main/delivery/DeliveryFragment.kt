/*
 * Screen that lists delivery information in a RecyclerView and serves as the view for
 * DeliveryPresenter. The presenter pushes rows through showDeliveryInfo into DeliveryItemsAdapter.
 * Taps inside the rows reach the presenter directly, because the adapter is built with the
 * presenter as its OnDeliveryViewListener. Navigation the presenter asks for goes one of three
 * ways: to the host's Listener for country, city and district search, to a fragment swap for the
 * map screens, or to WebViewActivity. The presenter is bound from onResume to onPause, and
 * location permission results are routed back to it.
 */
package ru.selvatra.android.presentation.ui.main.delivery

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.GoogleApiClient
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.data.network.models.search.SearchCountry
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType
import ru.selvatra.android.domain.models.main.Shop
import ru.selvatra.android.presentation.mvp.main.delivery.DeliveryPresenter
import ru.selvatra.android.presentation.mvp.main.delivery.IDeliveryView
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.ui.main.markets.MarketsMapFragment
import ru.selvatra.android.presentation.ui.map.MapFragment
import ru.selvatra.android.presentation.ui.webview.WebViewActivity
import ru.selvatra.android.presentation.utils.dividers.DeliveryItemDecoration

class DeliveryFragment : BaseFragment(), IDeliveryView {

    companion object {

        @JvmStatic
        fun newInstance() = DeliveryFragment()
    }

    /**
     * Navigation the host must provide. onAttach casts the context to this interface, so attaching
     * to a host that does not implement it fails with ClassCastException.
     */
    interface Listener {

        fun openSearchCountryScreen()

        fun openSearchCityScreen(country: SearchCountry)

        fun openSearchDistrictScreen()
    }

    private var locationManager: LocationManager? = null

    private var mGoogleApiClient: GoogleApiClient? = null

    private lateinit var adapter: DeliveryItemsAdapter

    @Inject
    lateinit var deliveryPresenter: DeliveryPresenter

    @Inject
    lateinit var picasso: Picasso

    lateinit var listener: Listener

    override fun getLayoutId(): Int = R.layout.fragment_delivery_new

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to run first, because the adapter built below reads deliveryPresenter and
        // picasso, which are lateinit and would throw if still unset.
        BoscoApp.getMainComponent().inject(this)

        listener = context as Listener

        // The cast requires the injected presenter to implement OnDeliveryViewListener. The
        // adapter is created once per attach and reused by every view created afterwards.
        adapter = DeliveryItemsAdapter(context, deliveryPresenter as OnDeliveryViewListener, picasso)

        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rv_delivery).layoutManager = LinearLayoutManager(view.context)
        requireView().findViewById<RecyclerView>(R.id.rv_delivery).addItemDecoration(DeliveryItemDecoration(view.context))
        requireView().findViewById<RecyclerView>(R.id.rv_delivery).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Binding in onResume and unbinding in onPause pairs every bind with an unbind, even
        // across repeated pause and resume cycles.
        deliveryPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        deliveryPresenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        deliveryPresenter.destroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results of the request made in checkLocationPermissions come back here with the same
        // request code and are passed on unchanged.
        deliveryPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showDeliveryInfo(items: List<DeliveryItem>) {
        adapter.setItems(items)
    }

    override fun openSearchCountryScreen() {
        listener.openSearchCountryScreen()
    }

    override fun openSearchCityScreen(country: SearchCountry) {
        listener.openSearchCityScreen(country)
    }

    override fun openSearchDistrictScreen() {
        listener.openSearchDistrictScreen()
    }

    override fun openShopsScreen(item: DeliveryType) {
        // Replaces this screen with a map fragment built from a fixed title and the chosen
        // delivery type.
        replaceFragment(MapFragment.newInstance("ПУНКТЫ САМОВЫВОЗА", item))
    }

    override fun openShopScreen(shop: Shop) {
        replaceFragment(MarketsMapFragment.newInstance(shop))
    }

    override fun openWebViewScreen(title: String, url: String) {
        startActivity(WebViewActivity.buildIntent(baseActivity as Context, title, url))
    }

    override fun checkLocationPermissions(regCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            regCode
        )
    }
}
