/*
 * Presents the top-level notification settings. On first bind it loads the items and gives them to
 * the view. A toggle click flips the item locally, sends it to the interactor and, once that
 * completes, hands the same pair back to the view. Clicking an item whose id is "styles" or
 * "brands" opens the matching sub-screen, and any other id does nothing. All work runs on IO, with
 * results on the UI thread, and is held in the shared composite disposable.
 */
package ru.selvatra.android.presentation.mvp.profile.notifications;

import android.util.Pair;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.NotificationItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MainNotificationsPresenter extends BasePresenter<IMainNotificationsView> {

    public static final String STYLES_NOTIFICATIONS = "styles";
    public static final String BRANDS_NOTIFICATIONS = "brands";

    private IProfileInteractor mProfileInteractor;

    @Inject
    public MainNotificationsPresenter(RxSchedulersAbs rxSchedulersAbs,
                                      IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
    }

    @Override
    protected void firstBindView(IMainNotificationsView view) {
        super.firstBindView(view);

        loadMainNotifications();
    }

    private void loadMainNotifications() {
        mCompositeDisposable.add(mProfileInteractor.loadMainNotifications()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(notificationItems ->
                        viewCall(() -> getView().setItems(notificationItems))
                , this::onError));
    }

    public void onChangeStateClick(Pair<Integer, NotificationItem> notificationItemPair) {
        // The item is flipped before the request, so the interactor and, on success, the view both
        // see the new state. The Completable carries no value, so the original pair is what
        // updateItem receives.
        notificationItemPair.second.toggle();

        mCompositeDisposable.add(mProfileInteractor.switchMainNotification(notificationItemPair.second)
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(() -> viewCall(() -> getView().updateItem(notificationItemPair))
                        , this::handleChangeStateError));
    }

    private void handleChangeStateError(Throwable t) {
        // An IllegalArgumentException from the switch shows a specific error message and is
        // logged. Any other error goes to the base class handling.
        if(t instanceof IllegalArgumentException) {
            viewCall(() -> getView().showErrorMessage(R.string.error_update_notification));
            LogUtil.exception(t);
        } else {
            super.onError(t);
        }
    }

    /**
     * The id is compared against the constants, so a match depends on the exact lowercase strings.
     */
    public void onItemClick(NotificationItem notificationItem) {
        if(notificationItem.getId().equals(STYLES_NOTIFICATIONS)) {
            viewCall(() -> getView().openStylesNotificationsScreen());
        } else if (notificationItem.getId().equals(BRANDS_NOTIFICATIONS)) {
            viewCall(() -> getView().openBrandsNotificationsScreen());
        }
    }
}
