/*
 * Receives from the brands presenter either a whole list to show or one updated item paired with
 * the Integer from the toggle request.
 */
package ru.selvatra.android.presentation.mvp.profile.notifications;

import java.util.List;

import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public interface IBrandsNotificationsView extends BaseView {

    void setBrandsItems(List<BrandNotificationItem> brandNotificationItems);

    void updateItem(NotFinalPair<Integer, BrandNotificationItem> notificationItemPair);
}
