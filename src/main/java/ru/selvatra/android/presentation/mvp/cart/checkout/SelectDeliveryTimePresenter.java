/*
 * Keeps the delivery date and time picked during checkout and passes them to the view.
 * setDeliveryTime supplies the available lists and must run before either click handler, since
 * both read them. onDateTimeSelected fills one slot of a mutable pair and may fetch more items
 * from the cart interactor, and onContinueClick checks the pair before handing it on.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SelectDeliveryTimePresenter extends BasePresenter<ISelectDeliveryTimeView> {

    private ICartInteractor mCartInteractor;
    private DeliveryType mDeliveryType;
    private DeliveryTime mDeliveryTime;
    /**
     * Slot first holds the item of type 0 and slot second the item of type 1; both start null.
     */
    private NotFinalPair<DeliveryTime.Item, DeliveryTime.Item> mSelectedDateTimePair = NotFinalPair.create(null, null);

    @Inject
    public SelectDeliveryTimePresenter(RxSchedulersAbs rxSchedulersAbs,
                                       ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
        // The delivery type is read once here, so a later change in the interactor is not seen by
        // this presenter.
        mDeliveryType = cartInteractor.getDeliveryType();
    }

    public void onContinueClick() {
        // An error is shown only when both lists are non-empty and a slot is still null; with an
        // empty dates or times list the pair goes to the view even if half of it is null.
        if (!mDeliveryTime.getDates().isEmpty() && !mDeliveryTime.getTimes().isEmpty() && mSelectedDateTimePair.isAtLeastOneNull())
            viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_date));
        else
            viewCall(() -> getView().setDeliveryDate(mSelectedDateTimePair));
    }

    public void setDeliveryTime(DeliveryTime deliveryTime) {
        mDeliveryTime = deliveryTime;
    }

    public void onSelectDateTimeClick() {
        viewCall(() -> getView().showDateTimePicker(mDeliveryTime.getDates()));
    }

    public void onDateTimeSelected(DeliveryTime.Item timeItem) {
        int type = timeItem.getType();

        switch (type) {
            case 1:
                mSelectedDateTimePair.second = timeItem;
                viewCall(() -> getView().updateSelectedDateTime(mSelectedDateTimePair.toDataString()));
                break;

            case 0:
                mSelectedDateTimePair.first = timeItem;

                // Для способов доставки 0 и 3 список времён повторно не загружаем
                if (mDeliveryType != null && (mDeliveryType.getType() == 0 || mDeliveryType.getType() == 3)) {
                    viewCall(() -> getView().updateSelectedDateTime(mSelectedDateTimePair.toDataString()));
                    return;
                }

                // Otherwise the times for the chosen item are fetched: a non-empty result reopens
                // the picker with that list, and an empty one just shows the current pair.
                mCompositeDisposable.add(mCartInteractor.loadDeliveryTimesBySelectedDate(timeItem)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(list -> {
                            if (!list.isEmpty()) viewCall(() -> getView().showDateTimePicker(list));
                            else
                                viewCall(() -> getView().updateSelectedDateTime(mSelectedDateTimePair.toDataString()));
                        }, this::onError));
                break;
        }
    }

}
