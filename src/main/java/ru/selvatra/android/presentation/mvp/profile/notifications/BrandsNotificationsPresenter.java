/*
 * Presents the brand notification settings. When a view is first bound it loads the brand list,
 * and afterwards it reacts to search text and to item toggles coming from the view. Every stream
 * runs on the IO scheduler, delivers on the UI thread, shows the loading state through the base
 * class and is held in the shared composite disposable. Results reach the view only through
 * viewCall. On view destruction the interactor is told to clear its brands.
 */
package ru.selvatra.android.presentation.mvp.profile.notifications;

import android.util.Pair;

import com.jakewharton.rxbinding2.InitialValueObservable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class BrandsNotificationsPresenter extends BasePresenter<IBrandsNotificationsView> {

    private IProfileInteractor mProfileInteractor;

    @Inject
    public BrandsNotificationsPresenter(RxSchedulersAbs rxSchedulersAbs,
                                        IProfileInteractor mProfileInteractor) {
        super(rxSchedulersAbs);
        this.mProfileInteractor = mProfileInteractor;
    }

    @Override
    protected void firstBindView(IBrandsNotificationsView view) {
        super.firstBindView(view);

        loadBrands();
    }

    @Override
    public void destroyView() {
        super.destroyView();
        mProfileInteractor.clearAllBrands();
    }

    private void loadBrands() {
        mCompositeDisposable.add(mProfileInteractor.loadBrandsNotifications("")
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(brandNotificationItems ->
                                viewCall(() -> getView().setBrandsItems(brandNotificationItems))
                        , this::onError));
    }

    /**
     * Each text emission becomes a string and is debounced by 300 ms. If "a", "ab" and "abc"
     * arrive less than 300 ms apart, only "abc" is searched. The current text supplied by the
     * InitialValueObservable is debounced too, so it is searched once about 300 ms after
     * registration. Each result replaces the whole list in the view. An error goes to onError and
     * ends this subscription.
     */
    public void registerSearchObservable(InitialValueObservable<CharSequence> observable) {
        mCompositeDisposable.add(observable.map(CharSequence::toString)
                .debounce(300, TimeUnit.MILLISECONDS)
                .flatMap(s -> mProfileInteractor.searchBrands(s))
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .compose(loadingObservableCompose())
                .subscribe(brandNotificationItems ->
                        viewCall(() -> getView().setBrandsItems(brandNotificationItems))
                        ,this::onError));
    }

    public void changeNotificationState(Pair<Integer, BrandNotificationItem> notificationItemPair) {
        // The item is flipped in place before the request, so the interactor receives the new
        // state. The view is updated with the pair the interactor returns.
        notificationItemPair.second.toggle();

        mCompositeDisposable.add(mProfileInteractor.updateBrandNotification(
                NotFinalPair.create(notificationItemPair.first, notificationItemPair.second))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(pair -> {
                            viewCall(() -> getView().updateItem(pair));
                        }
                        , this::onError));
    }
}
