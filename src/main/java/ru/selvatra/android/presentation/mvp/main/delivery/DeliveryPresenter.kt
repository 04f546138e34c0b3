/*
 * Builds the rows of a delivery screen from the chosen country, city and district, the delivery
 * types calculated for that city and district, and delivery info that is cached after its first
 * load. The selection starts from preferences. It may be replaced by the last order's location or
 * by a location resolved with or without device coordinates, and each replacement is saved to
 * preferences before loadInfo rebuilds the list. The location lookup follows the permission flow:
 * the view is asked to check permissions, and the result comes back through
 * onRequestPermissionsResult. Once a location has been set, isUserLocationLoad stops any further
 * lookups.
 */
package ru.selvatra.android.presentation.mvp.main.delivery

import android.content.pm.PackageManager
import android.location.Location
import android.text.TextUtils
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.selvatra.android.data.network.HostRepository
import ru.selvatra.android.data.network.models.delivery.AttentionItem
import ru.selvatra.android.data.network.models.delivery.DeliveryBgItem
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.data.network.models.delivery.DeliverySpaceItem
import ru.selvatra.android.data.network.models.search.SearchCity
import ru.selvatra.android.data.network.models.search.SearchCountry
import ru.selvatra.android.data.network.models.search.SearchDistrict
import ru.selvatra.android.data.preferences.PreferencesUtil
import ru.selvatra.android.domain.cart.ICartInteractor
import ru.selvatra.android.domain.global.IGlobalDataRepository
import ru.selvatra.android.domain.global.IPlacesInteractor
import ru.selvatra.android.domain.main.IMainTabInteractor
import ru.selvatra.android.domain.models.cart.checkout.Address
import ru.selvatra.android.domain.models.cart.checkout.DeliveryBanner
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType
import ru.selvatra.android.domain.models.cart.checkout.LastOrderLocation
import ru.selvatra.android.domain.models.delivery.DeliveryData
import ru.selvatra.android.domain.models.main.CalculateDelivery
import ru.selvatra.android.domain.models.main.Shop
import ru.selvatra.android.domain.models.onboard.UserLocation
import ru.selvatra.android.domain.onboard.IOnboardInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class DeliveryPresenter @Inject constructor(
    rxSchedulersAbs: RxSchedulersAbs,

    private val globalDataRepository: IGlobalDataRepository,
    private val hostRepository: HostRepository,
    private val mainTabInteractor: IMainTabInteractor,
    private val onboardInteractor: IOnboardInteractor,
    private val placesInteractor: IPlacesInteractor,
    private val cartInteractor: ICartInteractor,
    private val preferencesUtil: PreferencesUtil
) : BasePresenter<IDeliveryView>(rxSchedulersAbs), OnDeliveryViewListener {

    /**
     * Holds the delivery info from the first successful load. While it is null, loadInfo also
     * fetches the last order location and this info; after that, loadInfo only recalculates
     * delivery types.
     */
    private var cacheDeliveryInfo: DeliveryData? = null
    private var selectedCountry: SearchCountry? = null
    private var selectedCity: SearchCity? = null
    private var selectedDistrict: SearchDistrict? = null
    private var location: Location? = null

    /**
     * Set only in onRequestPermissionsResult; when true, bindView starts location updates again.
     */
    private var isLocationPermissionsGranted: Boolean = false
    private var isNeedRequersUserLocation: Boolean = false
    /**
     * Becomes true after any permission result; until then requestLoadUserLocation asks the view
     * to check permissions.
     */
    private var isWasRequestPermission: Boolean = false
    /**
     * Once true, from either the last order location or a resolved user location, every user
     * location lookup returns at once, so a device location cannot replace that selection.
     */
    private var isUserLocationLoad: Boolean = false

    /**
     * Restores the selection from preferences on every bind, then rebuilds the list with it.
     */
    override fun bindView(view: IDeliveryView) {
        selectedCountry = preferencesUtil.loadSelectedCountry()
        selectedCity = preferencesUtil.loadSelectedCity()
        selectedDistrict = preferencesUtil.loadSelectedDistrict()
        super.bindView(view)
        // Matched by the disconnect after the first location update and by the one in destroyView.
        placesInteractor.connect().subscribe()
        if (isLocationPermissionsGranted) {
            requestUserLocation()
        }
        loadInfo()
    }

    override fun firstBindView(view: IDeliveryView) {
        // Starts the permission and location flow; on later binds, bindView resumes location
        // updates if permission was granted.
        requestLoadUserLocation()
    }

    override fun loadInfo() {
        if (cacheDeliveryInfo == null) {
            val disposable: Disposable = cartInteractor.loadLastOrderLocation()
                .doOnSuccess { location ->
                    if (Integer.parseInt(location.locationId) != -1) {
                        preferencesUtil.saveSelectedCountry(location.country)
                        preferencesUtil.saveSelectedCity(location.city)
                        preferencesUtil.saveSelectedDistrict(location.district)
                        selectedCountry = location.country
                        selectedCity = location.city
                        selectedDistrict = location.district
                        // Marking the location as loaded here stops a later device location from
                        // overriding the last order's place.
                        isUserLocationLoad = true
                    }
                }
                .onErrorResumeNext(Single.just(LastOrderLocation()))
                .flatMap{ location -> mainTabInteractor.loadDeliveryInfo() }
                .doOnSuccess { data -> cacheDeliveryInfo = data }
                .flatMap { data -> mainTabInteractor.calculateDeliveryTypes(selectedCity, selectedDistrict) }
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe({ delivery: CalculateDelivery ->
                    handleDeliveryData(delivery)

                }, { e ->
                    onError(e)
                })
            mCompositeDisposable.add(disposable)
        } else {
            // Cached path: only the delivery types are recalculated for the current selection.
            val disposable: Disposable = mainTabInteractor.calculateDeliveryTypes(selectedCity, selectedDistrict)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe({ delivery: CalculateDelivery ->
                    handleDeliveryData(delivery)

                }, { e ->
                    onError(e)
                })
            mCompositeDisposable.add(disposable)
        }
    }

    /**
     * Row order is: country, then city, district and background rows or an empty city row with a
     * warning, then the calculated types, then the cached info. For example, an isMoscowOverMKAD
     * city with no district gives country, city, an empty SearchDistrict, a DeliveryBgItem, and
     * then the remaining rows.
     */
    private fun handleDeliveryData(calculate: CalculateDelivery) {
        val list = ArrayList<DeliveryItem>()

        // An empty SearchCountry row is shown when no country is chosen, so the country row is
        // always first.
        list.add(selectedCountry ?: SearchCountry())
        if (selectedCity != null) {
            list.add(selectedCity!!)
            // The district row appears only for isMoscowOverMKAD cities.
            if (selectedCity!!.isMoscowOverMKAD) {
                list.add(selectedDistrict ?: SearchDistrict())
            }
            list.add(DeliveryBgItem())
        } else {
            list.addAll(listOf(SearchCity(), AttentionItem()))
        }

        // The calculated types and their spacer are added only when the calculation is not empty.
        if (!calculate.isEmpty) {
            list.add(DeliverySpaceItem())
            list.add(calculate)
        }

        // Each cached part is appended in a fixed order and skipped when it is null.
        if (cacheDeliveryInfo != null) {
            cacheDeliveryInfo!!.deliveryOther?.let { list.add(it) }
            cacheDeliveryInfo!!.deliveryTerms?.let { list.addAll(it) }
            cacheDeliveryInfo!!.shops?.let { list.add(it) }
            if (cacheDeliveryInfo!!.important != null)
                list.add(cacheDeliveryInfo!!.important!!)
        }

        viewCall {
            view.showDeliveryInfo(list)
        }
    }

    private fun requestLoadUserLocation() {
        // If permission was already answered, a grant leads to coordinate updates and a denial to
        // a lookup without coordinates; otherwise the view is asked first.
        if (isWasRequestPermission) {
            if (isLocationPermissionsGranted) {
                requestUserLocation()
            } else {
                loadUserLocation()
            }
        } else {
            checkLocationPermission()
        }
    }

    private fun checkLocationPermission() {
        viewCall {
            // 1011 is the location permission request code
            view.checkLocationPermissions(1011)
        }
    }

    private fun requestUserLocation() {
        // Each coordinate update starts a lookup and disconnects the places client; if several
        // lookups finish, handleUserLocation keeps only the first result.
        val disposable: Disposable = placesInteractor.locationUpdates
            .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
            .subscribe({ latLng ->
                loadUserLocation(latLng.latitude, latLng.longitude)
                placesInteractor.disconnect().subscribe()
            }, { e ->
                onError(e)
            })
        mCompositeDisposable.add(disposable)
    }

    private fun loadUserLocation(latitude: Double, longitude: Double) {
        if (isUserLocationLoad)
            return

        val disposable: Disposable = onboardInteractor.loadUserLocation(latitude, longitude)
            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe({ location -> handleUserLocation(location) }, { })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Lookup without coordinates, used when location permission is denied.
     */
    private fun loadUserLocation() {
        if (isUserLocationLoad)
            return

        val disposable: Disposable = onboardInteractor.loadUserLocation()
            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe({ location -> handleUserLocation(location) }, { })
        mCompositeDisposable.add(disposable)
    }

    private fun handleUserLocation(location: UserLocation) {
        // Checked again because several lookups may be running at once and only the first result
        // should apply.
        if (isUserLocationLoad)
            return
        isUserLocationLoad = true
        preferencesUtil.saveSelectedCountry(location.country)
        preferencesUtil.saveSelectedCity(location.city)
        // The district is cleared because the resolved location has only a country and a city.
        preferencesUtil.saveSelectedDistrict(null)
        selectedCountry = location.country
        selectedCity = location.city
        selectedDistrict = null
        // Rebuilds the list for the new city and district.
        loadInfo()
    }

    override fun onCountryClick() {
        viewCall {
            view.openSearchCountryScreen()
        }
    }

    override fun onCityClick() {
        // Does nothing when no country is chosen, since the city search needs one.
        selectedCountry?.let { country ->
            viewCall {
                view.openSearchCityScreen(country)
            }
        }
    }

    override fun onDistrictClick() {
        viewCall {
            view.openSearchDistrictScreen()
        }
    }

    override fun onBannerClick(banner: DeliveryBanner) {
        // Banners without a pageCode do nothing on click.
        if (TextUtils.isEmpty(banner.pageCode)) return
        loadUrlAndOpenWebViewScreen(banner.pageCode)
    }

    private fun loadUrlAndOpenWebViewScreen(code: String) {
        // The %s is filled with the code that the static page returns. For example, host H and
        // code abc give H followed by static-page/by-code?code=abc&os=android.
        val url = hostRepository.host + "static-page/by-code?code=%s&os=android"
        val disposable: Disposable = globalDataRepository.findStaticPageByCode(code)
            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .map{  staticPageInfo ->
                val title = staticPageInfo.name
                val formatedUrl = String.format(url, staticPageInfo.code)
                return@map Pair(title, formatedUrl)
            }.subscribe({ pair  ->
                viewCall {
                    view.openWebViewScreen(pair.first, pair.second)
                }
            }, { e ->
                onError(e)
            })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Saves the current selection as the delivery address before opening the shops for the chosen
     * type.
     */
    override fun onDeliveryClick(item: DeliveryType) {
        val address = Address()
        address.searchCountry = selectedCountry
        address.searchCity = selectedCity
        address.searchDistrict = selectedDistrict
        cartInteractor.saveCityForDelivery(address)
        viewCall {
            view.openShopsScreen(item)
        }
    }

    override fun onShopClick(shop: Shop) {
        viewCall {
            view.openShopScreen(shop)
        }
    }

    /**
     * Receives the result of the permission check that the view runs with code 1011.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Set before the request code is checked, so any result counts as permission already
        // asked.
        isWasRequestPermission = true
        when (requestCode) {
            1011 -> {
                // Counts as granted only when exactly two permissions came back and both were
                // granted; one grant and one denial gives false.
                isLocationPermissionsGranted = permissions.size == 2 && grantResults.size == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (!isLocationPermissionsGranted) {
                    // On denial, the location is looked up without coordinates.
                    location = null
                    loadUserLocation()
                } else {
                    // With both flags now true, requestLoadUserLocation goes straight to
                    // coordinate updates.
                    requestLoadUserLocation()
                }
            }
        }
    }

    override fun destroyView() {
        super.destroyView()
        // Stops the places client that bindView connected.
        placesInteractor.disconnect().subscribe()
    }

}
