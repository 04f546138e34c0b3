/*
 * View contract for choosing a delivery region in three levels: country, city and district. The
 * presenter fills each level, shows or hides the district selector, toggles the continue button
 * and opens the search screens for each level. It also reports a missing country.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISelectRegionView extends BaseView {

    void showCountry(SearchCountry country);

    void showCity(SearchCity city);

    void showDistrict(SearchDistrict district);
    void showDistrictSelector();
    void hideDistrictSelector();

    void enabledContinueButton();

    void disabledContinueButton();

    void openSearchCountryScreen(SearchCountry country);

    void showNoCountryFillMessage();

    void openSearchCityScreen(SearchCountry selectedCountry);

    void openSearchRegionScreen();

    /**
     * Receives all three chosen levels at once, so the next screen gets the full region.
     */
    void openSelectDeliveryTypeScreen(SearchCountry country, SearchCity city, SearchDistrict selectedDistrict);
}
