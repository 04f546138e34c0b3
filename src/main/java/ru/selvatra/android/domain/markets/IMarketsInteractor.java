/*
 * Contract for the markets screen logic: it holds the user's selected city, mall and filter brands
 * and exposes loaders that return boutique lists or brand lists as RxJava Single or Observable
 * streams. MarketsInteractor implements it on top of IMarketsRepository.
 */
package ru.selvatra.android.domain.markets;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.markets.BoutiqueList;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.domain.models.markets.Mall;

public interface IMarketsInteractor {
    BoutiqueList getBoutiqueList();

    void setSelectedCity(City selectedCity);

    void setSelectedMall(Mall selectedMall);

    List<Brand> getSelectedFilterBrands();

    void setSelectedFilterBrands(List<Brand> selectedFilterBrands);

    Single<BoutiqueList> loadMarkets();

    Observable<BoutiqueList> loadMarkets(String query);

    Single<BoutiqueList> loadMarketsByFilter(City city, Mall mall, List<Brand> brands);

    Single<BoutiqueList> loadMarketsByFilter();

    Single<BoutiqueList> loadMarketsByShop(Shop shop);

    Single<List<Brand>> loadOurBrands();

    /**
     * Resets the selections that the no-argument filter load and the brand list read.
     */
    void free();
}
