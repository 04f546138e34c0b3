/*
 * Declares the screen calls SubscribeItemPresenter drives on the email entry step: the item card
 * with optional code and size, the title variant picked by size, prefilling the email, showing or
 * clearing input errors, toggling the continue control, and moving to the completion screen.
 */
package ru.selvatra.android.presentation.mvp.subscribe;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISubscribeItemView extends BaseView {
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

    void hideTitleAddEmailBrand();
    void showTitleAddNoSize();
    void showTitleAddEmailSize(String sizeName);
    void hideTitleAddEmailSize();
    void showEmail(String email);

    void showInputError();
    void hideInputError();

    void openSubscribeCompleteScreen();
    void showEmailFormatError();
    void selectedContinue();
    void unselectedContinue();
}
