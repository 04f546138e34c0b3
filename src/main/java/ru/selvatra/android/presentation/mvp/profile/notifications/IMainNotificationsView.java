/*
 * Receives from the main notifications presenter the full list, single toggled items, and requests
 * to open the brands or styles sub-screen.
 */
package ru.selvatra.android.presentation.mvp.profile.notifications;

import android.util.Pair;

import java.util.List;

import ru.selvatra.android.domain.models.profile.NotificationItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IMainNotificationsView extends BaseView {

    void setItems(List<NotificationItem> items);

    void updateItem(Pair<Integer, NotificationItem> notificationItemPair);

    void openBrandsNotificationsScreen();

    void openStylesNotificationsScreen();
}
