/*
 * Contract that the service-menu presenter drives. It receives the menu list once it has loaded,
 * and it is told which screen or dialog to open for a selected item.
 */
package ru.selvatra.android.presentation.mvp.profile.service;

import java.util.List;

import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IServiceMenuView extends BaseView {
    void setMenuItems(List<ProfileMenuItem> menuItems);

    void openWebViewScreen(String title, String url);

    void openSizeTableDialog();

    void openDeliveryScreen();

    void openOfferScreen();
}
