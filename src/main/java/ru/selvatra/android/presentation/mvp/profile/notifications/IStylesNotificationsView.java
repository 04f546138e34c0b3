/*
 * Has the same shape as the brands view: it takes a full list of BrandNotificationItem, or one
 * item paired with the Integer the presenter passes back.
 */
package ru.selvatra.android.presentation.mvp.profile.notifications;

import java.util.List;

import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public interface IStylesNotificationsView extends BaseView {

    void setBrandsItems(List<BrandNotificationItem> brandNotificationItems);

    void updateItem(NotFinalPair<Integer, BrandNotificationItem> brandNotificationItemNotFinalPair);
}
