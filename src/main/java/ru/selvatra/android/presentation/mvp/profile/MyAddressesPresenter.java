/*
 * Presenter for the saved delivery addresses screen. A click on a saved address or on the add item
 * opens another screen. onActivityResult turns that screen's result into a pending create or edit
 * and stores the address in mAddressToAdd. The next bindView sends the pending request to the
 * profile interactor, or loads the list when nothing is pending. Every list sent to the view gets
 * one blank DeliveryAddress added at the end.
 */
package ru.selvatra.android.presentation.mvp.profile;

import android.content.Intent;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MyAddressesPresenter extends BasePresenter<IMyAddressesView> {

    /**
     * The two request codes tell add results apart from edit results in onActivityResult.
     */
    private static final int ADD_ADDRESS_REQ_CODE = 1212;
    private static final int EDIT_ADDRESS_REQ_CODE = 1213;

    private IProfileInteractor mProfileInteractor;
    private ICartInteractor mCartInteractor;
    /**
     * The two flags are set by onActivityResult and read in bindView. Each is cleared only when
     * its request succeeds, so a failure is retried on the next bind.
     */
    private boolean isNeedCreateAddress = false;
    private boolean isNeedEditAddress = false;
    /**
     * Holds the address being created or edited between the click or result and the network call
     * in bindView.
     */
    private DeliveryAddress mAddressToAdd;

    @Inject
    MyAddressesPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor,
                         ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mCartInteractor = cartInteractor;
    }

    @Override
    protected void firstBindView(IMyAddressesView view) {
        super.firstBindView(view);
    }

    @Override
    public void bindView(IMyAddressesView view) {
        super.bindView(view);
        // Create wins over edit, and edit wins over a plain load. Each branch shows its own result
        // list, so only one request runs per bind.
        if (isNeedCreateAddress) {
            createAddress();
        } else if (isNeedEditAddress) {
            editAddress();
        } else {
            loadAddresses();
        }
    }

    @Override
    public void destroyView() {
        super.destroyView();
        // Only the create flag is reset here; a pending edit flag survives until an edit succeeds.
        isNeedCreateAddress = false;
    }

    private void createAddress() {
        // With no address stored there is nothing to send. The view then gets no list from this
        // bind.
        if (mAddressToAdd == null) return;
        mCompositeDisposable.add(mProfileInteractor.createAddress(mAddressToAdd)
                .map(list-> {
                    // Copies into a new list before adding the blank item, rather than changing
                    // the list the interactor returned; 3 saved addresses become 4 items.
                    List newList = new ArrayList<>(list);
                    newList.add(new DeliveryAddress());
                    return newList;
                })
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(list-> {
                    // Cleared only on success. After an error the flag stays set, and the next
                    // bindView sends the create again.
                    isNeedCreateAddress = false;
                    viewCall(()-> getView().setDeliveryAddresses(list));
                }, this::onError));
    }

    /**
     * Same flow as createAddress but for the edit request; a success clears isNeedEditAddress.
     */
    private void editAddress() {
        if (mAddressToAdd == null) return;
        mCompositeDisposable.add(mProfileInteractor.editAddress(mAddressToAdd)
                .map(list-> {
                    List newList = new ArrayList<>(list);
                    newList.add(new DeliveryAddress());
                    return newList;
                })
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(list-> {
                    isNeedEditAddress = false;
                    viewCall(()-> getView().setDeliveryAddresses(list));
                }, this::onError));
    }

    private void loadAddresses() {
        // Plain load used when nothing is pending; the list also gets the blank trailing item.
        mCompositeDisposable.add(mProfileInteractor.getDeliveryAddresses()
                .map(list-> {
                    List newList = new ArrayList<>(list);
                    newList.add(new DeliveryAddress());
                    return newList;
                })
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(list-> viewCall(()-> viewCall(()-> getView().setDeliveryAddresses(list))), this::onError));
    }

    public void onDeliveryAddressClick(DeliveryAddress addressType) {
        // Per the inline comments, type 0 is a saved address and type 1 is the add item. Any other
        // type does nothing.
        switch (addressType.getType()) {
            case 0: // saved address
                mAddressToAdd = addressType;
                // A cart location id of -1 means none is set, so the address keeps its own
                // location id in that case.
                if (mCartInteractor.getCityLocationId() != -1) {
                    addressType.setLocationId(String.valueOf(mCartInteractor.getCityLocationId()));
                }
                viewCall(()-> getView().setSelectedAddress(addressType, EDIT_ADDRESS_REQ_CODE));
                break;
            case 1: // "add address" item
                // Passes -1 as the location id, the same value the add button passes.
                viewCall(()-> getView().openAddDeliveryAddressScreen(ADD_ADDRESS_REQ_CODE, -1));
                break;
        }
    }

    /**
     * Only fills state and flags. The request itself runs when bindView is next called. A null
     * intent or an unknown request code changes nothing.
     */
    public void onActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            case ADD_ADDRESS_REQ_CODE:
                if (data != null) {
                    AddressDomain address = data.getParcelableExtra("selected_address_extra");
                    Address checkoutAddress = data.getParcelableExtra("selected_delivery_address_extra");

                    // Starts from just the id and name. The rest is filled below only when some
                    // delivery area is known.
                    mAddressToAdd = new DeliveryAddress(address.getId(), address.getName());

                    // The area the result carries comes first, then the cart's delivery address.
                    // If neither exists the create flag stays false and the next bind just reloads
                    // the list.
                    if (checkoutAddress != null) {
                        fillAddressToAdd(address, checkoutAddress);
                    } else {
                        Address addressOfDelivery = mCartInteractor.getAddressForDelivery();
                        if (addressOfDelivery != null) {
                            fillAddressToAdd(address, addressOfDelivery);
                        }
                    }
                }
                break;
            case EDIT_ADDRESS_REQ_CODE:
                if (data != null) {
                    AddressDomain addressDomain = data.getParcelableExtra("selected_address_extra");
                    // Edits apply to the address stored by the click on a saved item; without one
                    // the result is ignored.
                    if (mAddressToAdd != null) {
                        mAddressToAdd.setMetro(addressDomain.getMetro());
                        mAddressToAdd.setHouse(addressDomain.getHouse());
                        mAddressToAdd.setHousing(addressDomain.getHousing());
                        mAddressToAdd.setApartment(addressDomain.getFlat());

                        mAddressToAdd.setStreet(addressDomain.getName());
                        isNeedEditAddress = true;
                    }
                }
                break;
        }
    }

    private void fillAddressToAdd(AddressDomain address, Address deliveryAddress) {
        // Location id is the district id when there is a district, otherwise the city id (see
        // getLocationId).
        long id = getLocationId(deliveryAddress);
        mAddressToAdd.setLocationId(String.valueOf(id));

        mAddressToAdd.setMetro(address.getMetro());
        mAddressToAdd.setHouse(address.getHouse());
        mAddressToAdd.setHousing(address.getHousing());
        mAddressToAdd.setApartment(address.getFlat());

        mAddressToAdd.setStreet(address.getName());
        mAddressToAdd.setCountry(deliveryAddress.getSearchCountry().getName());
        mAddressToAdd.setCity(deliveryAddress.getSearchCity().getName());
        // Region is set only when a district exists, while country and city are always copied.
        if (deliveryAddress.getSearchDistrict() != null) {
            mAddressToAdd.setRegion(deliveryAddress.getSearchDistrict().getName());
        }
        // Marks the create as pending, so the next bindView calls createAddress.
        isNeedCreateAddress = true;
    }

    private long getLocationId(Address deliveryAddress) {
        // Returns -1 for a missing address, the same value used elsewhere for no location.
        if (deliveryAddress == null) return -1;
        // Ids arrive as strings and are parsed to long, so a district id of "77" gives 77. A
        // non-numeric id makes Long.parseLong throw NumberFormatException.
        return deliveryAddress.getSearchDistrict() != null
                ? Long.parseLong(deliveryAddress.getSearchDistrict().getId())
                : Long.parseLong(deliveryAddress.getSearchCity().getId());
    }

    public void onAddAddressClick() {
        viewCall(()-> getView().openAddDeliveryAddressScreen(ADD_ADDRESS_REQ_CODE, -1));
    }

    /**
     * The pair's first value is the row index and its second is the address. On success the view
     * drops that row, with no reload.
     */
    public void onRemoveAddressClick(Pair<Integer, DeliveryAddress> addressPair) {
        mCompositeDisposable.add(mProfileInteractor.deleteAddress(addressPair.second)
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(()-> viewCall(()-> getView().removeAddress(addressPair.first)), this::onError));
    }
}
