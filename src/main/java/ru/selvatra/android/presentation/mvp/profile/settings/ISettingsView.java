/*
 * View contract for a settings screen: opening the city and shop change screens and showing the
 * notification state, user location, category or a bad-location state.
 */
package ru.selvatra.android.presentation.mvp.profile.settings;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISettingsView extends BaseView {
    void openCityChangeScreen();

    void openShopChangeScreen();

    void showActiveNotification(Boolean mute);

    void showUserLocation(String location);

    void showCategory(String category);

    void showBadUserLocation();
}
