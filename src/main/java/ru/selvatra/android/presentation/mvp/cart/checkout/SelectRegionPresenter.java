/*
 * Holds the country, city and district chosen for delivery and keeps the region form in step with
 * them. On the first bind it either shows an address passed in through setAddress or restores the
 * last order location from the cart interactor, falling back to the first country the search
 * returns. The setters clear the lower levels when a higher one changes, and loadInfo redraws the
 * fields and enables the continue button once the required levels are filled, but only after
 * isLoad has been set by one of those starting paths.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.selvatra.android.data.network.models.SearchStreet;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.di.PerActivity;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@PerActivity
public class SelectRegionPresenter extends BasePresenter<ISelectRegionView> {

    public static final int COUNTRY_NOT_SELECTED = -1;
    /**
     * City id checked in isNeedShowDistrictSelector; only that city asks for a district.
     */
    private static final int MOSCOW_OVER_MKAD_ID = 2609;

    /**
     * False until the initial data is in place; while false, loadInfo does nothing, so a bind
     * before then draws no fields.
     */
    private boolean isLoad = false;
    private SearchCountry mSelectedCountry;
    private SearchCity mSelectedCity;
    private SearchDistrict mSelectedDistrict;
    private String mLocationId;
    private Address mAddress;

    private ICartInteractor mCartInteractor;

    @Inject
    public SelectRegionPresenter(RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
    }

    @Override
    public void bindView(ISelectRegionView view) {
        super.bindView(view);
        // Redraws on every bind so a new view instance gets the current choice.
        loadInfo();
    }

    @Override
    protected void firstBindView(ISelectRegionView view) {
        // An address given through setAddress takes precedence over the stored last location.
        if (mAddress != null) {
            isLoad = true;
            loadInfo();
        } else {
            isLoad = false;
            initFields();
        }
    }

    public void initFields() {
        mCompositeDisposable.add(mCartInteractor.loadLastOrderLocation()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .doOnSubscribe(disposable -> viewCall(() -> getView().showLoading()))
                .doOnError(throwable -> viewCall(() -> getView().hideLoading()))
                .subscribe(lastOrderLocation -> {
                    // A null location leaves the current fields untouched; the country check below
                    // then decides what to do.
                    if (lastOrderLocation != null) {
                        mLocationId = lastOrderLocation.getLocationId();
                        mSelectedCountry = lastOrderLocation.getCountry();
                        mSelectedCity = lastOrderLocation.getCity();
                        mSelectedDistrict = lastOrderLocation.getDistrict();
                    }
                    // A country without a name counts as missing, so the first country from the
                    // search is used instead.
                    if (mSelectedCountry != null && !TextUtils.isEmpty(mSelectedCountry.getName())) {
                        isLoad = true;
                        loadInfo();
                        viewCall(() -> getView().hideLoading());
                    } else
                        loadCountries();
                }, this::onError));
    }

    private void loadCountries() {
        mCompositeDisposable.add(mCartInteractor.searchCountry(null)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .filter(searchCountries -> !searchCountries.isEmpty())
                .map(searchCountries -> searchCountries.get(0))
                .subscribe(searchCountry -> {
                    mLocationId = searchCountry.getId();
                    mSelectedCountry = searchCountry;
                    // A fresh country means any city and district from before no longer apply.
                    mSelectedCity = null;
                    mSelectedDistrict = null;
                    isLoad = true;
                    loadInfo();
                }, this::onError));
    }

    @Override
    public void loadInfo() {
        if (!isLoad)
            return;

        if (isCountryFill()) {
            viewCall(() -> getView().showCountry(mSelectedCountry));
        }
        if (isCityFill()) {
            viewCall(() -> getView().showCity(mSelectedCity));
            if (isNeedShowDistrictSelector())
                viewCall(() -> getView().showDistrictSelector());
            else
                viewCall(() -> getView().hideDistrictSelector());
        } else {
            viewCall(() -> getView().hideDistrictSelector());
        }
        if (isDistrictFill()) {
            viewCall(() -> getView().showDistrict(mSelectedDistrict));
        }

        // Example: when the city id equals MOSCOW_OVER_MKAD_ID the button needs country, city and
        // district; for any other city, country and city suffice.
        if (isNeedShowDistrictSelector()) {
            if (isCountryFill() && isCityFill() && isDistrictFill())
                viewCall(() -> getView().enabledContinueButton());
            else
                viewCall(() -> getView().disabledContinueButton());
        } else {
            if (isCountryFill() && isCityFill())
                viewCall(() -> getView().enabledContinueButton());
            else
                viewCall(() -> getView().disabledContinueButton());
        }
    }

    private boolean isCountryFill() {
        return mSelectedCountry != null;
    }

    private boolean isCityFill() {
        return mSelectedCity != null;
    }

    private boolean isDistrictFill() {
        return mSelectedDistrict != null;
    }

    private boolean isNeedShowDistrictSelector() {
        // The == compares as int, since the constant is a primitive and the Integer is unboxed.
        return mSelectedCity != null && Integer.valueOf(mSelectedCity.getId()) == MOSCOW_OVER_MKAD_ID;
    }

    public void setAddress(Address address) {
        if (address == null) return;
        mAddress = address;
        // Order matters: a new country clears city and district, and a new city clears the
        // district, so the values set afterwards survive. E.g. moving from country X to Y clears
        // everything, then the city and district from the address are set again.
        setSelectedCountry(address.getSearchCountry());
        setSelectedCity(mAddress.getSearchCity());
        setSelectedDistrict(mAddress.getSearchDistrict());
    }


    public void setSelectedCountry(SearchCountry selectedCountry) {
        if (selectedCountry == null)
            return;
        // Selecting the same country again keeps the city and district.
        if (selectedCountry.equals(mSelectedCountry))
            return;
        mSelectedCountry = selectedCountry;
        mSelectedCity = null;
        mSelectedDistrict = null;
    }

    public void setSelectedCity(SearchCity selectedCity) {
        if (selectedCity == null)
            return;
        if (selectedCity.equals(mSelectedCity))
            return;
        mSelectedCity = selectedCity;
        mSelectedDistrict = null;
    }

    /**
     * No null check here, unlike the country and city setters, so passing null clears the
     * district.
     */
    public void setSelectedDistrict(SearchDistrict district) {
        mSelectedDistrict = district;
    }

    public void setSelectedStreet(SearchStreet street) {
        // Writes the street name into the interactor's delivery address; the presenter's own
        // fields stay unchanged.
        mCartInteractor.getDeliveryAddress().setStreet(street.getName());
    }

    public void onCountryClick() {
        viewCall(() -> getView().openSearchCountryScreen(mSelectedCountry));
    }

    public void onCityClick() {
        // The city search needs a country to search within.
        if (mSelectedCountry != null)
            viewCall(() -> getView().openSearchCityScreen(mSelectedCountry));
        else
            viewCall(() -> getView().showNoCountryFillMessage());
    }

    public void onDistrictClick() {
        viewCall(() -> getView().openSearchRegionScreen());
    }

    public void onContinueClick() {
        viewCall(() -> getView().openSelectDeliveryTypeScreen(mSelectedCountry, mSelectedCity, mSelectedDistrict));
    }

}
