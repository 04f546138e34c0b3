/*
 * Contract the location onboarding screen fulfils for its presenter: toggling the city list and
 * empty placeholder, the clear and voice search buttons, the detected location text and continue
 * button, plus permission checks and navigation. Each method is a one-way command; none returns
 * data.
 */
package ru.selvatra.android.presentation.mvp.onboard;

import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchCity;

public interface IOnboardLocationView extends IOnboardView {
    void hideEmptyPlaceholder();

    void showEmptyPlaceholder();

    void setCities(List<SearchCity> cities);

    void setCities(List<SearchCity> cities, String query);

    void showCities();

    void hideCities();

    void showRemoveSearch();

    void hideRemoveSearch();

    void showVoiceSearch();

    void hideVoiceSearch();

    void checkLocationPermissions(int requestCode);

    void openMainScreen();

    void showUserLocation(String city);

    void cleanUserLocation();

    void showContinueButton();

    void hideContinueButton();

    void showSearchText(String query);

    void cleanSearchLocation();

    void hideSearchContainer();

    void openVoiceSearchScreen();
}
