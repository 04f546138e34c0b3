/*
 * Drives the notification list screen. It loads notifications through the interactor, sorts them,
 * inserts section headers and pushes the result to the view, or shows the empty state when there
 * are none. Loading, refreshing and marking all as read feed the same handler,
 * handleNotificationListItems. Each chain is switched from the IO scheduler to the UI scheduler,
 * wrapped by loadingSingleCompose and kept in mCompositeDisposable. Tapping an item first marks it
 * read when needed, then turns its link into a Uri, maps it to a screen type and opens that
 * screen. Static page codes are routed either to view screens or to pages loaded by slug.
 */
package ru.selvatra.android.presentation.mvp.profile.notification_list;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.data.mapper.DeeplinkUtil;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.main.IDeeplinkInteractor;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.domain.notification_list.INotificationListInteractor;
import ru.selvatra.android.presentation.mvp.base.DeepLinkBasePresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class NotificationListPresenter extends DeepLinkBasePresenter<INotificationListView> {

    private INotificationListInteractor mNotificationListInteractor;

    @Inject
    public NotificationListPresenter(RxSchedulersAbs rxSchedulersAbs, IPreferencesRepository preferencesRepository, IMainTabInteractor mainTabInteractor, IGlobalDataRepository globalDataRepository, IDeeplinkInteractor deeplinkInteractor, HostRepository hostRepository, INotificationListInteractor notificationListInteractor, GlobalInfoUtil globalInfoUtil) {
        // The superclass takes the global data repository before the main tab interactor, so these
        // two arguments are swapped relative to this constructor's parameter order.
        super(rxSchedulersAbs, preferencesRepository, globalDataRepository, mainTabInteractor, deeplinkInteractor, hostRepository,globalInfoUtil);
        mNotificationListInteractor = notificationListInteractor;

    }

    /**
     * Starts the first load only on the first bind of a view.
     */
    @Override
    protected void firstBindView(INotificationListView view) {
        loadInfo();
    }

    /**
     * Starts the asynchronous list load and, without waiting for it, sets the read-all button from
     * the count already held in mGlobalInfoUtil.
     */
    @Override
    public void loadInfo() {
        mCompositeDisposable.add(
                mNotificationListInteractor.loadNotificationList()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(this::handleNotificationListItems, this::onError)
        );

        checkNotificationCount(mGlobalInfoUtil.getNotificationCount());
    }


    /**
     * Shows the read-all button only for a positive count, so zero or a negative count hides it.
     */
    private void checkNotificationCount(int size) {
        if (size > 0) {
            viewCall(() -> getView().showReadAllButton());
        } else {
            viewCall(() -> getView().hideReadAllButton());
        }
    }

    /**
     * Works like loadInfo, but uses refreshNotificationList and leaves the read-all button as it
     * is.
     */
    public void refreshInfo() {
        mCompositeDisposable.add(
                mNotificationListInteractor.refreshNotificationList()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(this::handleNotificationListItems, this::onError)
        );
    }

    /**
     * Null or empty input shows the empty state; otherwise the view gets a sorted copy with
     * headers added, and the caller's list is not modified.
     */
    private void handleNotificationListItems(List<NotificationListItem> items) {
        if (!Utils.isEmpty(items)) {

            List<NotificationListItem> currentList = new ArrayList<>(items);

            // Items with isDayOld true come first, and each group is ordered by numeric id,
            // highest first. Every id must parse as an int, or parseInt throws
            // NumberFormatException out of the sort.
            Collections.sort(currentList, (v1, v2) -> {
                int diff = Boolean.compare(v2.isDayOld(), v1.isDayOld());
                if (diff != 0) {
                    return diff;
                }

                return Integer.compare(Integer.parseInt(v2.getId()), Integer.parseInt(v1.getId()));
            });

            // Inserts the "Раньше" header before the first item whose isDayOld is false. Example:
            // ids 3 (day old), 7 and 5 (day old) sort to 5, 3, 7 and get the header at index 2.
            // Then "Новые" is added at index 0, giving Новые, 5, 3, Раньше, 7.
            for (int i = 0; i < currentList.size(); i++) {
                NotificationListItem item = currentList.get(i);

                if (!item.isDayOld()) {
                    currentList.add(i, new NotificationListItem("Раньше"));
                    // The break is needed: after the insert, the same item sits at i + 1, so
                    // continuing would insert another header on every pass without end.
                    break;
                }
            }

            // Adds the "Новые" header only when the list now starts with a day-old item.
            if (Utils.first(currentList).isDayOld()) {
                currentList.add(0, new NotificationListItem("Новые"));
            }

            viewCall(() -> getView().hideEmptyWishList());
            viewCall(() -> getView().showItems(currentList));
            viewCall(() -> getView().showContentList());
        } else {
            viewCall(() -> getView().showEmptyWishList());
            viewCall(() -> getView().hideContentList());
        }
    }


    /**
     * Marks all notifications read, reloads them through refreshNotificationList, and sets every
     * returned item read locally before it reaches the view. doOnSuccess hides the read-all button
     * just before the list is handled.
     */
    public void onMarkAllNotificationsClick() {
        mCompositeDisposable.add(
                mNotificationListInteractor.markReadAllNotifications()
                        .flatMap( notifications -> {
                            return mNotificationListInteractor.refreshNotificationList();
                        })
                        .map(list -> {
                            for ( NotificationListItem item: list) {
                                item.setRead(true);
                            }
                            return list;
                        })
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .doOnSuccess( list -> {
                            checkNotificationCount(0);
                        })
                        .subscribe(this::handleNotificationListItems, this::onError)
        );
    }

    /**
     * A read item opens its link at once. An unread item is first marked read by id, and its link
     * opens only after that call succeeds.
     */
    public void onItemClick(NotificationListItem item) {

        if (item.isRead()) {
            openDeepLink(item);
        } else {
            mCompositeDisposable.add(
                    mNotificationListInteractor.markReadNotificationList(item.getId())
                            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                            .compose(loadingSingleCompose())
                            .map( result -> item)
                            .subscribe(this::openDeepLink, this::onError)
            );
        }
    }

    /**
     * Does nothing when getLinkByItemType returns null or an empty string.
     */
    private void openDeepLink(NotificationListItem item) {
        String deepLink = getLinkByItemType(item);
        if (!TextUtils.isEmpty(deepLink)) {
            parseDeepLink(deepLink);
        }
    }

    private void parseDeepLink(String deepLink) {
        if (TextUtils.isEmpty(deepLink)) return;
        Uri uri = Uri.parse(deepLink);
        parseDeepLink(uri);
    }

    private void parseDeepLink(Uri uri) {
        int typeScreen = DeeplinkUtil.mapDeepLinkToTypeScreen(uri);
        openScreen(typeScreen, uri);
    }

    /**
     * Codes 1, 2, 4 and 11 open screens through the view, codes 0, 3, 5 and 6 pass a page slug to
     * loadUrlAndOpenWebViewScreen, and any other code is ignored.
     */
    public void parseStaticPage(int type){
        switch (type){
            case 4 :
                viewCall(() -> getView().openDeliveryScreen());
                break;
            case 0 :
                loadUrlAndOpenWebViewScreen("about-us");
                break;
            case 5 :
                loadUrlAndOpenWebViewScreen("payment");
                break;
            case 3 :
                loadUrlAndOpenWebViewScreen("return-exchange");
                break;
            case 1 :
                viewCall(() -> getView().openContactScreen());
                break;
            case 2 :
                viewCall(() -> getView().openSizeTableDialog());
                break;
            case 6 :
                loadUrlAndOpenWebViewScreen("family-card");
                break;
            case 11:
                viewCall(() -> getView().openOrdersHistoryScreen());
                break;
        }
    }
}
