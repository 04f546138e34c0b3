/*
 * Drives the screen where a delivery address is entered or edited during checkout. It holds one
 * DeliveryAddress, which the view's setters fill in and onContinueClick validates and sends. The
 * address comes either from setDeliveryAddress or, on first binding, from the cart interactor.
 * Each binding then calls loadInfo to show a location header and the form. The operation field,
 * set by setDeliveryAddress, decides whether continuing creates a new address or edits the given
 * one through the profile interactor, and a successful reply closes the view.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import android.text.TextUtils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.di.PerActivity;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@PerActivity
public class ChangeDeliveryAddressPresenter extends BasePresenter<IChangeDeliveryAddressView> {

    private IProfileInteractor mProfileInteractor;
    private ICartInteractor mCartInteractor;
    /**
     * The address being edited, shared by every method here; it may stay null until a setter,
     * validation or setDeliveryAddress creates or supplies it.
     */
    private DeliveryAddress mDeliveryAddress;

    private static final int APPEND = 0;
    private static final int CHANGE = 1;

    /**
     * Stays APPEND until setDeliveryAddress receives a non-null address; onContinueClick reads it
     * to choose between creating and editing.
     */
    private int operation = APPEND; //CHANGE, APPEND

    @Inject
    public ChangeDeliveryAddressPresenter(RxSchedulersAbs rxSchedulersAbs,
                                          IProfileInteractor profileInteractor,
                                          ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mCartInteractor = cartInteractor;
    }


    @Override
    public void bindView(IChangeDeliveryAddressView view) {
        super.bindView(view);
        // Runs on every binding, not only the first, so the header and form are drawn again when
        // the view is bound anew.
        loadInfo();
    }

    @Override
    protected void firstBindView(IChangeDeliveryAddressView view) {
        // Fills from the cart only when nothing is set yet, so an address given earlier through
        // setDeliveryAddress is kept.
        if (mDeliveryAddress == null) {
            mDeliveryAddress = mCartInteractor.getDeliveryAddress();
        }
    }

    @Override
    protected void loadInfo() {
        // Falls back to the cart's selected city when the address has no country or city; a null
        // mDeliveryAddress also takes this branch and then shows only the header.
        if (mDeliveryAddress == null || TextUtils.isEmpty(mDeliveryAddress.getCountry())
                || TextUtils.isEmpty(mDeliveryAddress.getCity())) {
            Address addressForDelivery = mCartInteractor.getAddressForDelivery();
            if (addressForDelivery != null) {
                viewCall(() -> getView().setSelectedFlag(addressForDelivery.getSearchCountry().getImageUrl()));
                // Header text is the country and city names, with the district appended when
                // present; country A, city B and district C give A, B, C.
                String fullAddress = addressForDelivery.getSearchCountry().getName() + ", " + addressForDelivery.getSearchCity().getName();
                if (addressForDelivery.getSearchDistrict() != null) {
                    fullAddress += ", " + addressForDelivery.getSearchDistrict().getName();
                }
                // Copied into an effectively final local because fullAddress is reassigned, and a
                // lambda cannot capture a reassigned variable.
                String address = fullAddress;
                viewCall(() -> getView().setSelectedAddress(address));
            }
            // The form is filled only when there is an address; a null one leaves it as the view
            // has it.
            if (mDeliveryAddress != null) {
                viewCall(() -> getView().showDeliveryAddress(mDeliveryAddress));
            }
        } else {
            // Here the address itself supplies the header: country, city and, when not empty,
            // region, joined by commas.
            StringBuilder addressBuilder = new StringBuilder();
            addressBuilder.append(mDeliveryAddress.getCountry()).append(", ").append(mDeliveryAddress.getCity());
            if (!TextUtils.isEmpty(mDeliveryAddress.getRegion())) {
                addressBuilder.append(", ").append(mDeliveryAddress.getRegion());
            }
            viewCall(() -> getView().setSelectedAddress(addressBuilder.toString()));
            viewCall(() -> getView().showDeliveryAddress(mDeliveryAddress));
        }
    }

    public void onContinueClick() {
        // Nothing is sent when any required field is empty, because checkDeliveryAddress has
        // already shown the errors.
        if (checkDeliveryAddress()) {
            Single<List<DeliveryAddress>> single = null;
            // APPEND calls createAddress and CHANGE calls editAddress; both return the address
            // list, which the success handler ignores before closing the view.
            switch (operation) {
                case APPEND:
                    single = mProfileInteractor.createAddress(mDeliveryAddress);
                    break;

                case CHANGE:
                    single = mProfileInteractor.editAddress(mDeliveryAddress);
                    break;
            }
            if (single != null) {
                // Tracked in mCompositeDisposable with the presenter's other work;
                // loadingSingleCompose applies the loading state, and failures go to onError.
                mCompositeDisposable.add(
                        single
                                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                                .compose(loadingSingleCompose())
                                .subscribe(addresses -> viewCall(() -> getView().close()),
                                        ChangeDeliveryAddressPresenter.this::onError)
                );
            }
        }
    }

    private boolean checkDeliveryAddress() {
        // Creates an empty address first, so the getters below cannot hit null when continue is
        // pressed before any field was entered.
        checkDeliveryAddressBeforeChange();
        // Every check runs rather than stopping at the first, so the street, house and apartment
        // errors all show at once; housing is not required.
        boolean error = false;
        if (TextUtils.isEmpty(mDeliveryAddress.getStreet())) {
            viewCall(() -> getView().showErrorEmptyStreet());
            error = true;
        }
        if (TextUtils.isEmpty(mDeliveryAddress.getHouse())) {
            viewCall(() -> getView().showErrorEmptyHouse());
            error = true;
        }
        if (TextUtils.isEmpty(mDeliveryAddress.getApartment())) {
            viewCall(() -> getView().showErrorEmptyApartment());
            error = true;
        }
        return !error;
    }

    public void setDeliveryAddress(DeliveryAddress mDeliveryAddress) {
        this.mDeliveryAddress = mDeliveryAddress;
        // The cart interactor gets the address too, null included; operation then becomes CHANGE
        // for a given address and APPEND for null.
        mCartInteractor.saveDeliveryAddress(mDeliveryAddress);
        //TODO если отправим адрес, можно изменить ,иначе добавить
        operation = mDeliveryAddress == null ? APPEND : CHANGE;
    }

    /**
     * Lazily creates an empty address, so the field setters and validation can run before any
     * address was supplied.
     */
    private void checkDeliveryAddressBeforeChange() {
        if (mDeliveryAddress == null) {
            mDeliveryAddress = new DeliveryAddress();
        }
    }

    /**
     * The house, housing and apartment setters each create the address if needed and store the raw
     * text; it is checked only in checkDeliveryAddress.
     */
    public void setHouse(String house) {
        checkDeliveryAddressBeforeChange();
        mDeliveryAddress.setHouse(house);
    }

    public void setHousing(String housing) {
        checkDeliveryAddressBeforeChange();
        mDeliveryAddress.setHousing(housing);
    }

    public void setApartment(String apartment) {
        checkDeliveryAddressBeforeChange();
        mDeliveryAddress.setApartment(apartment);
    }

    public void openSearchStreetScreen() {
        // Only forwards the request to the view.
        viewCall(() -> getView().openSearchStreetScreen());
    }
}
