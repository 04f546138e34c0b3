/*
 * Drives the courier-delivery checkout step. On every view bind it loads the user's saved delivery
 * addresses and keeps only those with country, city, street, house and apartment all filled in. It
 * then renders the region, the address (a saved-address list or a single editable form), the
 * call-back option and the date/time pickers according to mDeliveryType. The chosen address, date,
 * time and call flag are written through to the cart interactor as they change, and
 * onContinueClick validates street, house and apartment before opening payment. firstBindView and
 * loadInfo dereference mDeliveryType, so setDeliveryType has to run before they are reached.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.di.PerActivity;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@PerActivity
public class CourierDeliveryPresenter extends BasePresenter<ICourierDeliveryView> {

    /**
     * Index into mListDeliveryAddresses of the selected saved address. showAddress resets it to 0
     * when it is past the end, and onRemoveDeliveryAddress shifts it down when an earlier entry is
     * removed.
     */
    private int mSelectedDeliveryAddressPosition = 0;

    private IProfileInteractor mProfileInteractor;

    /**
     * Saved addresses that passed the completeness filter in bindView. When it is empty,
     * showAddress switches to the single-address form and sets isNeedCreateAddress.
     */
    private List<DeliveryAddress> mListDeliveryAddresses = new ArrayList<>();

    private DeliveryType mDeliveryType;

    /**
     * Address being edited and later submitted: either a copy of the selected saved address or the
     * cart's stored address. setHouse, setHousing and setApartment write into it, and
     * onContinueClick validates and saves it.
     */
    private DeliveryAddress mDeliveryAddress;

    private DeliveryTime.Item mSelectedDate = null;

    private DeliveryTime.Item mSelectedTime = null;

    /**
     * Marks which dialog is open. onSelectDateClick sets isAddedDate and onSelectTimeClick sets
     * isAddedTime; selectDateTime handles and clears whichever is set, so one callback serves both
     * dialogs.
     */
    private boolean isAddedDate = false;

    private boolean isAddedTime = false;

    /**
     * True while no saved address exists, so onContinueClick also sends mDeliveryAddress to the
     * profile interactor as a new address.
     */
    private boolean isNeedCreateAddress = false;

    /**
     * Time slots for mSelectedDate. It is null before any date is chosen and while loadTime is
     * running, and in that state onSelectTimeClick does nothing.
     */
    private List<DeliveryTime.Item> mTimes;

    private ICartInteractor mCartInteractor;

    @Inject
    public CourierDeliveryPresenter(RxSchedulersAbs rxSchedulersAbs,
                                    IProfileInteractor profileInteractor,
                                    ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mCartInteractor = cartInteractor;
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        mDeliveryType = deliveryType;
    }

    @Override
    public void bindView(ICourierDeliveryView view) {
        super.bindView(view);

        // Runs on every bind rather than only the first, so the address list is fetched again each
        // time a view attaches. The filtered result replaces mListDeliveryAddresses, and loadInfo
        // then redraws the whole screen.
        mCompositeDisposable.add(mProfileInteractor.getDeliveryAddresses()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .map(deliveryAddresses -> {
                    List<DeliveryAddress> deliveryAddressesCorrect = new ArrayList<>();
                    for (DeliveryAddress deliveryAddress : deliveryAddresses) {
                        // An address is kept only if all five of these fields are non-empty.
                        // Housing is not checked, so an address missing only its housing still
                        // passes.
                        if (!TextUtils.isEmpty(deliveryAddress.getCountry())
                                && !TextUtils.isEmpty(deliveryAddress.getCity())
                                && !TextUtils.isEmpty(deliveryAddress.getStreet())
                                && !TextUtils.isEmpty(deliveryAddress.getHouse())
                                && !TextUtils.isEmpty(deliveryAddress.getApartment())) {
                            deliveryAddressesCorrect.add(deliveryAddress);
                        }
                    }
                    return deliveryAddressesCorrect;
                })
                .subscribe(deliveryAddresses -> {
                    mListDeliveryAddresses = deliveryAddresses;
                    loadInfo();
                }, this::onError));
    }

    @Override
    protected void firstBindView(ICourierDeliveryView view) {
        // An empty address gives the setters a target before the list arrives; showAddress later
        // replaces it with the cart's address or a copy of the selected entry.
        mDeliveryAddress = new DeliveryAddress();
        mSelectedDeliveryAddressPosition = 0;

        showDeliveryPrice();
    }

    @Override
    protected void loadInfo() {
        showRegion();
        showAddress();

        if (mDeliveryType.isNeedCall()) {
            viewCall(() -> getView().showCallInAnHourContainer());
            viewCall(() -> getView().selectCallInAnHour(mCartInteractor.isNeedCall()));
        } else {
            viewCall(() -> getView().hideCallInAnHourContainer());
        }

        // The outer date/time container is shown when either part is required, while the divider
        // further down is shown only when both are.
        if (mDeliveryType.isRequireDate() || mDeliveryType.isRequireTime()) {
            viewCall(() -> getView().showDateTimeContainer());
        } else {
            viewCall(() -> getView().hideDateTimeContainer());
        }

        if (mDeliveryType.isRequireDate()) {
            viewCall(() -> getView().showDateContainer());
            // showDate may auto-select the first offered date, which also starts loadTime for that
            // date.
            showDate();
        } else {
            viewCall(() -> getView().hideDateContainer());
        }

        if (mDeliveryType.isRequireTime()) {
            viewCall(() -> getView().showTimeContainer());
            showTime();
        } else {
            viewCall(() -> getView().hideTimeContainer());
        }

        if (mDeliveryType.isRequireDate() && mDeliveryType.isRequireTime()) {
            viewCall(() -> getView().showDateTimeLine());
        } else {
            viewCall(() -> getView().hideDateTimeLine());
        }

    }

    private void showDeliveryPrice() {

        StringBuilder builder = new StringBuilder();
        // Example: with fitting available and a min price of exactly "0 руб.", the fitting phrase
        // is followed by the free-delivery phrase. Any other price string, such as a different
        // zero format, goes into the %s of the price phrase instead.
        builder.append(mDeliveryType.isFitting() ? "Доступна примерка." : "Без примерки.")
                .append(" ")
                .append(mDeliveryType.getMinPrice().equals("0 руб.") ?
                        "Бесплатная доставка" : String.format("Стоимость доставки - %s", mDeliveryType.getMinPrice()));

        viewCall(() -> getView().showTitlePrice(builder.toString()));
    }

    private void showRegion() {
        // The region line comes from the cart's stored address; when that is null, nothing is set.
        // Example: country X, city Y and district Z give "X, Y, Z", and with no district the
        // result is "X, Y".
        Address address = mCartInteractor.getAddressForDelivery();
        if (address != null) {
            viewCall(() -> getView().setSelectedFlag(address.getSearchCountry().getImageUrl()));

            String name = address.getSearchCountry().getName() + ", " + address.getSearchCity().getName();
            if (address.getSearchDistrict() != null)
                name += ", " + address.getSearchDistrict().getName();
            // name is copied into a new variable because the lambda can capture only an
            // effectively final local.
            String finalName = name;
            viewCall(() -> getView().setSelectedAddress(finalName));
        }
    }

    private void showAddress() {
        // With no saved addresses, the form is prefilled from the cart's stored delivery address,
        // and continuing will create it as a new profile address.
        if (mListDeliveryAddresses.isEmpty()) {
            isNeedCreateAddress = true;
            viewCall(() -> getView().hideDeliveryAddresseses());
            viewCall(() -> getView().showDeliveryAddress());
            mDeliveryAddress = mCartInteractor.getDeliveryAddress();
            viewCall(() -> getView().showDeliveryAddress(mDeliveryAddress));
        } else {
            isNeedCreateAddress = false;
            viewCall(() -> getView().hideDeliveryAddress());
            viewCall(() -> getView().showDeliveryAddresseses());

            // The position can run past the end after a removal or on a re-fetch that returns
            // fewer entries.
            if (mSelectedDeliveryAddressPosition >= mListDeliveryAddresses.size()) {
                mSelectedDeliveryAddressPosition = 0;
            }
            // Works on copy() of the list entry rather than the entry itself, and saves it to the
            // cart at once so the cart matches the visible selection.
            mDeliveryAddress = mListDeliveryAddresses.get(mSelectedDeliveryAddressPosition).copy();
            mCartInteractor.saveDeliveryAddress(mDeliveryAddress);
            viewCall(() -> getView().showDeliveryAddresses(mListDeliveryAddresses, mSelectedDeliveryAddressPosition));
        }
    }

    private void showDate() {
        // If the cart has no stored date, the local selection is dropped too, and the code below
        // picks the first offered date again.
        if (mCartInteractor.getDeliveryDate() == null)
            mSelectedDate = null;

        if (mSelectedDate != null)
            showDate(mSelectedDate);
        else {
            // When no dates are offered, an empty placeholder title is shown. Otherwise the first
            // date is selected, which saves it with a null time and starts loading its times.
            if (mDeliveryType.getDates() == null || mDeliveryType.getDates().isEmpty()) {
                viewCall(() -> getView().showDateNoTitle());
            } else {
                selectDate(mDeliveryType.getDates().get(0));
                showDate(mSelectedDate);
            }
        }
    }

    private void showDate(DeliveryTime.Item selectedDate) {
        viewCall(() -> getView().showDateTitle(selectedDate.getFormatName()));
    }

    private void showTime() {
        if (mSelectedTime != null)
            viewCall(() -> getView().showTimeTitle(mSelectedTime.getName()));
        else {
            viewCall(() -> getView().showTimeNoTitle());
        }
    }

    public void onContinueClick() {

        if (checkDeliveryAddress()) {

            // The create request is started but not awaited. The flag is cleared right away, and
            // payment opens without waiting for its result.
            if (isNeedCreateAddress) {
                mCompositeDisposable.add(mProfileInteractor.createAddress(mDeliveryAddress)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(deliveryAddressId -> {

                        }, throwable -> {

                        }));

                isNeedCreateAddress = false;
            }
            mCartInteractor.saveDeliveryAddress(mDeliveryAddress);

            viewCall(() -> getView().openPayment());
        }
    }

    /**
     * All three fields are checked without stopping at the first failure, so every empty field
     * shows its error in one pass. Country and city are not checked here.
     */
    private boolean checkDeliveryAddress() {
        boolean isError = false;
        if (TextUtils.isEmpty(mDeliveryAddress.getStreet())) {
            viewCall(() -> getView().showErrorEmptyStreet());
            isError = true;
        }
        if (TextUtils.isEmpty(mDeliveryAddress.getHouse())) {
            viewCall(() -> getView().showErrorEmptyHouse());
            isError = true;
        }
        if (TextUtils.isEmpty(mDeliveryAddress.getApartment())) {
            viewCall(() -> getView().showErrorEmptyApartment());
            isError = true;
        }

        return !isError;
    }

    public void selectDeliveryAddress(DeliveryAddress deliveryAddress) {
        mDeliveryAddress = deliveryAddress.copy();
        // The position comes from indexOf, so it depends on how DeliveryAddress equality matches
        // the list entries.
        mSelectedDeliveryAddressPosition = mListDeliveryAddresses.indexOf(deliveryAddress);
        viewCall(() -> getView().showDeliveryAddresses(mListDeliveryAddresses, mSelectedDeliveryAddressPosition));
    }

    public void onCallInAnHourClick() {
        // Toggles the flag stored in the cart and shows the new value in the view.
        boolean isNeedCall = mCartInteractor.isNeedCall();
        mCartInteractor.setNeedCall(!isNeedCall);
        viewCall(() -> getView().selectCallInAnHour(!isNeedCall));
    }

    public void onRemoveDeliveryAddress(DeliveryAddress deliveryAddress) {
        mCompositeDisposable.add(mProfileInteractor.deleteAddress(deliveryAddress)
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(() -> {
                    // The position is read before removal so the selection can follow its entry.
                    // Example: in [A,B,C] with C selected at 2, removing A gives removedPosition
                    // 0, which is below 2, so the selection becomes 1 and still points at C.
                    // Removing C itself leaves the selection at 2, which is past the end, and
                    // showAddress resets it to 0.
                    int removedPosition = mListDeliveryAddresses.indexOf(deliveryAddress);
                    mListDeliveryAddresses.remove(deliveryAddress);
                    if (removedPosition >= 0 && removedPosition < mSelectedDeliveryAddressPosition)
                        mSelectedDeliveryAddressPosition--;
                    showAddress();
                }, this::onError));
    }

    public void onAppendAddressClick() {
        viewCall(() -> getView().showAppendDeliveryAddress());
    }

    public void setHouse(String house) {
        if (mDeliveryAddress != null)
            mDeliveryAddress.setHouse(house);
    }

    public void setHousing(String housing) {
        if (mDeliveryAddress != null)
            mDeliveryAddress.setHousing(housing);
    }

    public void setApartment(String apartment) {
        if (mDeliveryAddress != null)
            mDeliveryAddress.setApartment(apartment);
    }

    public void openSearchStreetScreen() {
        viewCall(() -> getView().openSearchStreetScreen());
    }

    public void onSelectDateClick() {
        isAddedTime = false;
        isAddedDate = true;

        if (mCartInteractor.getDeliveryDate() != null) {
            // The date dialog preselects the stored date's first part within the offered dates; it
            // passes -1 when nothing is stored, and indexOf also gives -1 when that date is not in
            // the list.
            int itemSelected = mDeliveryType.getDates().indexOf(mCartInteractor.getDeliveryDate().first);
            viewCall(() -> getView().openSelectDateDialog(mDeliveryType.getDates(), itemSelected));
        } else {
            viewCall(() -> getView().openSelectDateDialog(mDeliveryType.getDates(), -1));
        }
    }

    public void onSelectTimeClick() {
        // Time slots are missing until loadTime finishes for a selected date, so the click is
        // ignored until then.
        if (mTimes == null)
            return;

        isAddedDate = false;
        isAddedTime = true;

        if (mCartInteractor.getDeliveryDate() != null) {
            int itemSelected = mTimes.indexOf(mCartInteractor.getDeliveryDate().second);
            viewCall(() -> getView().openSelectTimeDialog(mTimes, itemSelected));
        } else {
            viewCall(() -> getView().openSelectTimeDialog(mTimes, -1));
        }
    }

    public void selectDateTime(DeliveryTime.Item selectDateTime) {
        if (isAddedDate) {
            selectDate(selectDateTime);
            showDate();
            isAddedDate = false;
        }

        if (isAddedTime) {
            selectTime(selectDateTime);
            showTime();
            isAddedTime = false;
        }
    }

    /**
     * The time list and time are cleared, and the date is saved with a null time, so the cart
     * never holds a time belonging to the previous date while loadTime fetches the new slots.
     */
    public void selectDate(DeliveryTime.Item selectedDate) {
        mTimes = null;
        mSelectedTime = null;
        mSelectedDate = selectedDate;
        mCartInteractor.saveDeliveryDate(mSelectedDate, null);
        loadTime(mSelectedDate);
    }

    public void selectTime(DeliveryTime.Item selectedTime) {
        mSelectedTime = selectedTime;
        mCartInteractor.saveDeliveryDate(mSelectedDate, mSelectedTime);
    }

    /**
     * A non-empty result auto-selects the first slot and shows its title. An empty result hides
     * the time container and saves the date with a null time.
     */
    private void loadTime(DeliveryTime.Item selectedDate) {
        mCompositeDisposable.add(mCartInteractor.loadDeliveryTimesBySelectedDate(selectedDate)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(deliveryTimes -> {
                    mTimes = deliveryTimes;
                    if (!mTimes.isEmpty()) {
                        viewCall(() -> getView().showTimeContainer());
                        viewCall(() -> getView().showTimeNoTitle());
                        selectTime(mTimes.get(0));
                        showTime();
                    } else {
                        viewCall(() -> getView().hideTimeContainer());
                        selectTime(null);
                    }
                }, this::onError));
    }
}
