/*
 * Contract for the markets screen that shows brand filters, city and mall lists and the resulting
 * brand shops. changeSelectedCity and changeSelectedMall pass the single city or mall that is
 * currently chosen.
 */
package ru.selvatra.android.presentation.mvp.markets;

import java.util.List;

import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.domain.models.markets.Mall;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IMarketsView extends BaseView {
    void showContentContainer();

    void showFilterBrands(List<Brand> brands);
    void showCities(List<City> cities);
    void changeSelectedCity(City city);
    void showMalls(List<Mall> mallList);
    void changeSelectedMall(Mall mall);
    void showBrandShops(List<BrandShop> brandShops);
}
