/*
 * View contract for the city picker. The presenter toggles the search controls, the list and the
 * empty placeholder, supplies city rows and reports the selected city.
 */
package ru.selvatra.android.presentation.mvp.profile.settings;

import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISettingsCityView extends BaseView {
    /**
     * Receives the popular list, headed by a title row and, when it is known, the user's city.
     */
    void setCities(List<SearchBase> cities);

    /**
     * Used for queries of three or more characters; this list has no title row.
     */
    void setCities(List<SearchBase> cities, String query);

    void showVoiceSearch();

    void hideVoiceSearch();

    void cleanSearchLocation();

    void showRemoveSearch();

    void hideRemoveSearch();

    void updateSelectedLocation(SearchCity city);

    void showSearchText(String searchQuery);

    void hideCities();

    void showEmptyPlaceholder();

    void hideEmptyPlaceholder();

    void showCities();

    void openVoiceSearchScreen();
}
