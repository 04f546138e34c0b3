/*
 * Declares what a notification list presenter can do to its screen: toggle the content, the empty
 * state and the read-all button, show items, and open related screens or a deep link.
 */
package ru.selvatra.android.presentation.mvp.profile.notification_list;

import java.util.List;

import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.presentation.mvp.base.IDeepLinkView;

public interface INotificationListView extends IDeepLinkView {
    void showContentList();

    void hideContentList();

    void showEmptyWishList();

    void hideEmptyWishList();

    void showItems(List<NotificationListItem> items);

    void openOrdersHistoryScreen();

    void openContactScreen();

    void openSizeTableDialog();

    void openDeliveryScreen();

    void openDeepLink(String deepLink);

    void showReadAllButton();

    void hideReadAllButton();
}
