/*
 * Navigation contract for the profile host screen. The presenter calls it to open each profile
 * sub-screen, show a web page with a title, restart or finish.
 */
package ru.selvatra.android.presentation.mvp.profile;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IProfileActivityView extends BaseView {
    /**
     * This overload opens history focused on one order id; the one without arguments opens the
     * full list.
     */
    void openOrdersHistoryScreen(String orderId);

    void restart();

    void openPersonalDataScreen();

    void openDeliveryScreen();

    void openNotificationsScreen();

    void openAddressesScreen();

    void openOrdersHistoryScreen();

    void finish();

    void openContactScreen();

    void openWebViewScreen(String title, String url);

    void openSizeTableDialog();

    void openFamilyCardScreen();

    void openOfferScreen();

    void openCardsScreen();

    void openOnlineConsultantScreen(String title, String url);
}
