/*
 * Turns the address search box's text stream into place searches for the location given by
 * setLocationId. Every text change first updates the clear button, and empty text also empties the
 * address list. Text of three or more characters, after 300 ms without a newer change, is sent to
 * the interactor. Results return on the UI thread, hide the loading view and replace the shown
 * addresses.
 */
package ru.selvatra.android.presentation.mvp.global;

import com.jakewharton.rxbinding2.InitialValueObservable;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.domain.global.IPlacesInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class AddDeliveryAddressPresenter extends BasePresenter<IAddDeliveryAddressView> {

    private IPlacesInteractor mPlacesInteractor;
    /**
     * Read inside the search lambda at each query, so a value set after registration still
     * applies; it is 0 if never set.
     */
    private long mLocationId;

    @Inject
    public AddDeliveryAddressPresenter(RxSchedulersAbs rxSchedulersAbs, IPlacesInteractor placesInteractor) {
        super(rxSchedulersAbs);
        mPlacesInteractor = placesInteractor;
    }

    public void setLocationId(long locationId) {
        mLocationId = locationId;
    }

    public void registerSearchObservable(InitialValueObservable<CharSequence> searchObservable) {
        mCompositeDisposable.add(
                // The text observable is taken on the main thread: the map below touches the view.
                searchObservable.subscribeOn(mRxSchedulersAbs.getMainThreadScheduler()).map(charSequence -> {
                    // This runs before the length filter, so one- or two-character input still
                    // shows the clear button even though no search is made.
                    if (charSequence.length() == 0) {
                        viewCall(() -> getView().setAddresses(new ArrayList<>()));
                        viewCall(() -> getView().hideRemoveSearchButton());
                    } else
                        viewCall(() -> getView().showRemoveSearchButton());
                    return charSequence;
                })
                        .filter(charSequence -> charSequence.length() >= 3)
                        .map(CharSequence::toString)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .flatMapSingle(query -> mPlacesInteractor.searchAddresses(mLocationId, query))
                        .retryWhen(observable -> observable.flatMap(throwable -> {
                            // An InterruptedIOException does not end the chain: the handler
                            // returns the text observable, and each value it emits makes retryWhen
                            // resubscribe the search. Any other error is wrapped in a
                            // RuntimeException, which ends the chain, hides loading and reaches
                            // onError.
                            if (!(throwable instanceof InterruptedIOException)) {
                                throw new RuntimeException(throwable);
                            }
                            return searchObservable;
                        }))
                        .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                        .doOnNext(addresses -> viewCall(() -> getView().hideLoading()))
                        .doOnError(throwable -> viewCall(() -> getView().hideLoading()))
                        .subscribe(addresses -> viewCall(() -> getView().setAddresses(addresses)), this::onError));
    }
}
