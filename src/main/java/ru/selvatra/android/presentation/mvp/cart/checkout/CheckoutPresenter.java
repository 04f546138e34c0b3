/*
 * Steers the checkout flow across several screens: contact data is checked, a delivery location is
 * chosen, then a delivery type, then either a map screen or a delivery address followed by the
 * time and payment screens. Each step stores its choice through the cart interactor and asks the
 * view to open the next screen. mAddress collects the chosen country, city and district along with
 * the delivery types shown for them. mAddedAddress carries an address returned from the
 * add-address screen through onActivityResult until the next bindView saves it. Network and
 * preference work runs as Rx chains moved from io to the UI thread, with loading state and errors
 * routed through the base presenter.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.cart.checkout.ContactValidateException;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.models.cart.checkout.LastOrderLocation;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class CheckoutPresenter extends BasePresenter<ICheckoutView> {

    /**
     * Request code passed to the add-address screen and matched in onActivityResult to recognize
     * its result.
     */
    private static final int ADD_ADDRESS_REQ_CODE = 1213;
    public static final int MOSCOW_OVER_MKAD_ID = 2609;

    private ICartInteractor mCartInteractor;
    private IPreferencesRepository mPreferencesRepository;
    private PreferencesUtil mPreferencesUtil;
    private IProfileInteractor mProfileInteractor;
    /**
     * Built empty in the constructor and filled by onAddressSelected; this same instance is saved
     * to the cart and handed to the delivery-type screen.
     */
    private Address mAddress;
    /**
     * Address returned by the add-address screen, held from onActivityResult until the next
     * bindView.
     */
    private DeliveryAddress mAddedAddress;

    @Inject
    public CheckoutPresenter(RxSchedulersAbs rxSchedulersAbs,
                             ICartInteractor cartInteractor,
                             IPreferencesRepository preferencesRepository,
                             PreferencesUtil preferencesUtil,
                             IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
        mPreferencesRepository = preferencesRepository;
        mPreferencesUtil = preferencesUtil;
        mProfileInteractor = profileInteractor;
        mAddress = new Address();
    }

    @Override
    protected void firstBindView(ICheckoutView view) {
        super.firstBindView(view);

        // Unauthorized users yield the Boolean itself instead of a profile, so the subscriber
        // receives an Object and only a UserProfile leads anywhere.
        mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized()
                .flatMap(authorized -> {
                    if (authorized) {
                        return mPreferencesRepository.getProfile();
                    } else {
                        return Single.just(authorized);
                    }
                })
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(o -> {
                            ContactData contactData = null;
                            if (o instanceof UserProfile) {
                                UserProfile userProfile = (UserProfile) o;
                                contactData = new ContactData(userProfile.getName(), userProfile.getSurname(), userProfile.getPhone(), userProfile.getEmail());
                            }
                            // Without a profile nothing happens here, so unauthorized users are
                            // not sent to the contacts step by this call.
                            if (contactData == null) {
                                return;
                            }
                            // A fully filled profile is validated straight away; otherwise the
                            // contacts screen opens prefilled with whatever the profile holds.
                            if (contactDataIsFill(contactData)) {
                                validateContactData(contactData);
                            } else {
                                ContactData contactDataForScreen = contactData;
                                viewCall(() -> getView().openContactsScreen(contactDataForScreen));
                            }
                        },
                        CheckoutPresenter.this::onError));
    }

    /**
     * True only when the data is non-null and the name, surname, phone and email are all
     * non-empty.
     */
    private boolean contactDataIsFill(ContactData contactData) {
        return (contactData != null &&
                !TextUtils.isEmpty(contactData.getName()) &&
                !TextUtils.isEmpty(contactData.getSurname()) &&
                !TextUtils.isEmpty(contactData.getPhone()) &&
                !TextUtils.isEmpty(contactData.getEmail()));
    }

    @Override
    public void bindView(ICheckoutView view) {
        super.bindView(view);
        // Set only by onActivityResult after an address was added. Here it is saved to the cart
        // and cleared, and the flow resumes at the time screen, or at the summary when the
        // selected type has no dates.
        if (mAddedAddress != null) {
            mCartInteractor.saveDeliveryAddress(mAddedAddress);
            mAddedAddress = null;
            DeliveryType deliveryType = mAddress.getSelectedType();
            if (!deliveryType.getDates().isEmpty()) {
                DeliveryTime deliveryTime = new DeliveryTime();
                deliveryTime.setDates(deliveryType.getDates());
                deliveryTime.setTimes(deliveryType.getTimes());
                viewCall(() -> getView().openSelectDeliveryTimeScreen(deliveryTime));
            } else {
                viewCall(() -> getView().openTotalCheckoutInfoScreen());
            }
        }
    }

    public void validateContactData(ContactData contactData) {
        // Null data is ignored; otherwise its four fields go to the string overload.
        if (contactData == null) {
            return;
        }
        validateContactData(contactData.getName(), contactData.getSurname(), contactData.getPhone(), contactData.getEmail());
    }

    public void validateContactData(String name, String surname, String phone, String email) {
        // Always builds fresh ContactData from the strings, so the profile-based path and direct
        // input from the contacts screen share one check.
        ContactData contactData = new ContactData(name, surname, phone, email);
        // The profile is fetched only after validation completes, and toCompletable drops it, so
        // success means both steps passed; the analytics event and loadLastOrderLocation then run,
        // and a failure from either step goes to handleValidationError.
        mCompositeDisposable.add(
                mCartInteractor.validateContactData(contactData)
                        .andThen(mProfileInteractor.getUserProfile())
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .toCompletable()
                        .doOnComplete(() -> AnalyticsUtil.getInstance().selectReceiver())
                        .subscribe(this::loadLastOrderLocation,
                                this::handleValidationError));
    }

    /**
     * Type codes 0, 1 and 2 map to the not-filled, bad-phone and bad-email messages. Other codes
     * show nothing, other errors go to the common error handler, and every error is logged.
     */
    private void handleValidationError(Throwable t) {
        if (t instanceof ContactValidateException) {
            switch (((ContactValidateException) t).getType()) {
                case 0:
                    viewCall(() -> getView().showErrorMessage(R.string.error_contacts_not_filled));
                    break;
                case 1:
                    viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_phone));
                    break;
                case 2:
                    viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_email));
                    break;
            }
        } else {
            onError(t);
        }
        LogUtil.exception(t);
    }

    /**
     * Picks a starting location for the address step from three sources in order: the city already
     * saved in the cart, then the stored user location when its country id is not -1, then a
     * request through the cart interactor.
     */
    private void loadLastOrderLocation() {
        Single<LastOrderLocation> lastOrderLocationSingle;
        UserLocation userLocation = mPreferencesUtil.getUserLocation();
        if (mCartInteractor.getAddressForDelivery() != null) {
            // The cart's saved city wins; its location id is passed as text.
            lastOrderLocationSingle = Single.just(new LastOrderLocation(String.valueOf(mCartInteractor.getCityLocationId()),
                    mCartInteractor.getAddressForDelivery().getSearchCountry(),
                    mCartInteractor.getAddressForDelivery().getSearchCity(),
                    mCartInteractor.getAddressForDelivery().getSearchDistrict()));
        } else if (userLocation.getCountryId() != -1) {
            // A SearchCountry is rebuilt from the stored user location's id, name and image, then
            // paired with its stored city and no district.
            SearchCountry searchCountry = new SearchCountry();
            searchCountry.setId(Integer.toString(userLocation.getCountryId()));
            searchCountry.setName(userLocation.getName());
            searchCountry.setImageUrl(userLocation.getImage());
            SearchCity searchCity = userLocation.getCity();
            lastOrderLocationSingle = Single.just(new LastOrderLocation(searchCity.getCountryId(), searchCountry, searchCity, null));
        } else {
            lastOrderLocationSingle = mCartInteractor.loadLastOrderLocation();
        }

        mCompositeDisposable.add(lastOrderLocationSingle
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(location -> {
                            // A location with a named country and city skips the address screen
                            // and goes straight to the delivery-type step; a null or unnamed
                            // result, like an error, opens the address screen instead.
                            if (location != null) {
                                SearchCountry country = location.getCountry();
                                SearchCity city = location.getCity();
                                if (country == null || TextUtils.isEmpty(country.getName())
                                        || city == null || TextUtils.isEmpty(city.getName())) {
                                    viewCall(() -> getView().openAddressScreen(false));
                                } else {
                                    onAddressSelected(country, city, location.getDistrict(), false);
                                }
                            } else {
                                viewCall(() -> getView().openAddressScreen(false));
                            }
                        },
                        throwable -> viewCall(() -> getView().openAddressScreen(false))));
    }

    /**
     * isNeedAdded is passed through unchanged to the delivery-type screen.
     */
    public void onAddressSelected(SearchCountry country, SearchCity city, SearchDistrict district, boolean isNeedAdded) {
        // Arrays.asList accepts null entries, so a missing district or other null part is skipped
        // in the loop.
        List<SearchBase> searchBases = Arrays.asList(country, city, district);
        // The district is cleared first so one from an earlier choice does not survive a new
        // choice without one; country and city are only overwritten, so a null one keeps its
        // earlier value.
        mAddress.setSearchDistrict(null);
        for (SearchBase searchBase : searchBases) {
            if (searchBase != null) {
                checkAddressEntity(searchBase);
            }
        }
        mCartInteractor.saveCityForDelivery(mAddress);
        viewCall(() -> getView().openSelectDeliveryTypeScreen(mAddress, isNeedAdded));
    }

    private void checkAddressEntity(SearchBase searchBase) {
        // Type 1 is a country, 2 a city and 3 a district; each cast relies on getType matching the
        // concrete class, and any other type is ignored.
        switch (searchBase.getType()) {
            case 1:
                SearchCountry searchCountry = (SearchCountry) searchBase;
                mAddress.setSearchCountry(searchCountry);
                break;
            case 2:
                SearchCity searchCity = (SearchCity) searchBase;
                mAddress.setSearchCity(searchCity);
                AnalyticsUtil.getInstance().selectCityInCheckout(searchCity);
                break;
            case 3:
                SearchDistrict searchDistrict = (SearchDistrict) searchBase;
                mAddress.setSearchDistrict(searchDistrict);
                break;
        }
    }

    private void checkAndSendDeliveryTypeAnalyticEvent(DeliveryType deliveryType) {
        // For type 1 the event is sent only after the cart is fetched on the io scheduler, and a
        // cart failure is logged with no event; every other type sends it at once.
        if (deliveryType.getType() == 1 && deliveryType.getType() != 2) {
            Utils.dummyDisposable(mCartInteractor.getCart()
                    .subscribeOn(mRxSchedulersAbs.io())
                    .subscribe(cart -> {
                        AnalyticsUtil.getInstance().selectDeliveryType(deliveryType);
                    }, LogUtil::exception));
        } else {
            AnalyticsUtil.getInstance().selectDeliveryType(deliveryType);
        }
    }

    public void onDeliveryTypeSelected(DeliveryType deliveryType) {
        if (mAddress != null) {
            // Clears the flag on every type the address holds, so an earlier choice does not stay
            // marked beside the new one.
            for (DeliveryType type : mAddress.getTypes()) {
                type.setSelected(false);
            }
        }
        deliveryType.setSelected(true);
        checkAndSendDeliveryTypeAnalyticEvent(deliveryType);

        // Types 0 and 3 open the map screen with the type's map title; every other type needs a
        // delivery address.
        switch (deliveryType.getType()) {
            case 0:
            case 3:
                viewCall(() -> getView().openMapScreen(deliveryType.getTitleMap()));
                break;
            default:
                // other types need a delivery address
                mPreferencesRepository.isUserAuthorized().subscribe(authorized -> {
                    // Unauthorized users go to the add-address screen, whose result comes back
                    // through onActivityResult with ADD_ADDRESS_REQ_CODE; authorized users pick
                    // from their saved addresses for this type.
                    if (!authorized) {
                        viewCall(() -> getView().openAddAddressScreen(ADD_ADDRESS_REQ_CODE, mCartInteractor.getCityLocationId()));
                    } else {
                        viewCall(() -> getView().openSelectDeliveryAddressesScreen(deliveryType));
                    }
                });
                break;
        }
    }

    public void onPickupPointSelected(PickupPoint pickupPoint) {
        // Stores the point in the cart and goes straight to the summary screen, with no time or
        // payment step here.
        mCartInteractor.setPickupPoint(pickupPoint);
        viewCall(() -> getView().openTotalCheckoutInfoScreen());
    }

    public void onPaymentTypeSelected(PaymentType paymentType) {
        AnalyticsUtil.getInstance().selectPaymentType(paymentType);
        // The analytics event is sent before the cart stores the payment type.
        mCartInteractor.setPaymentType(paymentType);
    }

    public void onDeliveryAddressSelected(DeliveryAddress deliveryAddress) {
        mCartInteractor.saveDeliveryAddress(deliveryAddress);
        DeliveryTime deliveryTime = new DeliveryTime();
        DeliveryType deliveryType = mCartInteractor.getDeliveryType();
        // With no delivery type in the cart, or one without dates, the time screen is skipped and
        // the payment screen opens.
        if (deliveryType != null && !deliveryType.getDates().isEmpty()) {
            deliveryTime.setDates(deliveryType.getDates());
            deliveryTime.setTimes(deliveryType.getTimes());
            viewCall(() -> getView().openSelectDeliveryTimeScreen(deliveryTime));
        } else {
            viewCall(() -> getView().openPaymentTypeScreen());
        }
        // Clears any address left by the add-address screen so the next bindView does not save it
        // over this choice.
        mAddedAddress = null;
    }

    public void onDeliveryDateSelected(NotFinalPair<DeliveryTime.Item, DeliveryTime.Item> item) {
        // The chosen pair is stored in the cart as given, and no screen is opened here.
        mCartInteractor.saveDeliveryDate(item);
    }

    public void onActivityResult(int requestCode, Intent data) {
        // Only the add-address request is handled, and a null Intent is ignored; the extra is read
        // as an AddressDomain.
        if (requestCode == ADD_ADDRESS_REQ_CODE) {
            if (data != null) {
                AddressDomain selectedAddress = data.getParcelableExtra("selected_address_extra");
                // The new DeliveryAddress keeps only the returned id and name.
                mAddedAddress = new DeliveryAddress(selectedAddress.getId(), selectedAddress.getName());
            }
        }
    }
}
