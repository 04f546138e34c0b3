/*
 * Presents the style notification settings on the same model as the brands screen, but without
 * search. The first bind loads the styles as BrandNotificationItem. A toggle flips the item, sends
 * it with its Integer to the interactor and shows the returned pair. Streams run on IO, deliver on
 * the UI thread, show the loading state and are held in the shared composite disposable.
 */
package ru.selvatra.android.presentation.mvp.profile.notifications;

import android.util.Pair;

import javax.inject.Inject;

import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class StylesNotificationsPresenter extends BasePresenter<IStylesNotificationsView> {

    private IProfileInteractor mProfileInteractor;

    @Inject
    public StylesNotificationsPresenter(RxSchedulersAbs rxSchedulersAbs,
                                        IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
    }

    @Override
    protected void firstBindView(IStylesNotificationsView view) {
        super.firstBindView(view);

        loadStyles();
    }

    private void loadStyles() {
        mCompositeDisposable.add(mProfileInteractor.loadStylesNotifications()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(brandNotificationItems ->
                                viewCall(() -> getView().setBrandsItems(brandNotificationItems))
                        , this::onError));
    }

    public void changeNotificationState(Pair<Integer, BrandNotificationItem> notificationItemPair) {
        // The item is flipped in place before the request, so the interactor gets the new state.
        // The view is updated only with what updateStyleNotification returns.
        notificationItemPair.second.toggle();

        mCompositeDisposable.add(mProfileInteractor.updateStyleNotification(
                NotFinalPair.create(notificationItemPair.first, notificationItemPair.second))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(pair -> {
                            viewCall(() -> getView().updateItem(pair));
                        }
                        , this::onError));
    }
}
