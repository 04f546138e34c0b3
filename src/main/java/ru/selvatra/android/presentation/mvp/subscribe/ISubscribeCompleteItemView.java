/*
 * Declares the screen calls that SubscribeCompleteItemPresenter drives after a subscription is
 * made: showing or hiding the item card and its optional code and size, picking the thanks title,
 * reflecting the notification setting, and navigating to the item or closing.
 */
package ru.selvatra.android.presentation.mvp.subscribe;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISubscribeCompleteItemView extends BaseView {
    void hideItemContainer();
    void showItemContainer();
    void showItemImage(String urlImage);
    void showItemName(String name);
    void showItemDescription(String description);
    void showItemPrice(String price);
    void showItemCode(String code);
    void hideItemCode();
    void showItemSize(String size);
    void hideItemSize();

    void openShopItemScreen(String codeItem);
    void showTitleThanks();
    void showTitleSizeThanks(String sizeName);
    void hideTitleThanks();
    void setActiveNotificationButton(boolean isActiveNotification);
    void close();

}
