/*
 * Loads boutique lists from the repository and builds brand lists from them, keeping selection
 * state between calls. The full list from loadMarkets() is cached and reused while it has cities.
 * A copy of that list becomes the fallback when a filtered request fails, so loadMarkets() has to
 * run before loadMarketsByFilter. The city, mall and brands set through the setters drive the
 * no-argument filter load and loadOurBrands(), and free() clears them. Failed repository calls
 * turn into fallback lists instead of errors.
 */
package ru.selvatra.android.domain.markets;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import ru.selvatra.android.data.network.ParamsMap;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.markets.BoutiqueList;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.domain.models.markets.Mall;

public class MarketsInteractor implements IMarketsInteractor {
    private BoutiqueList mBoutiqueList;
    /**
     * A copy taken on each loadMarkets() fetch and returned when a filtered load fails.
     */
    private BoutiqueList mErrorBoutiqueList;
    /**
     * The sorted brand list from the last loadOurBrands() run.
     */
    private List<Brand> mAllBrands;
    private IMarketsRepository mMarketsRepository;
    private City mSelectedCity;
    private Mall mSelectedMall;
    private List<Brand> mSelectedFilterBrands = new ArrayList<>();

    public MarketsInteractor(IMarketsRepository marketsRepository) {
        mMarketsRepository = marketsRepository;
    }

    @Override
    public BoutiqueList getBoutiqueList() {
        return mBoutiqueList;
    }


    @Override
    public void setSelectedCity(City selectedCity) {
        mSelectedCity = selectedCity;
    }

    @Override
    public void setSelectedMall(Mall selectedMall) {
        mSelectedMall = selectedMall;
    }

    @Override
    public List<Brand> getSelectedFilterBrands() {
        return mSelectedFilterBrands;
    }

    @Override
    public void setSelectedFilterBrands(List<Brand> selectedFilterBrands) {
        mSelectedFilterBrands = selectedFilterBrands;
    }

    @Override
    public Single<BoutiqueList> loadMarkets() {
        // The repository is called only when nothing is cached or the cached list has no cities.
        // An error fallback also passes through the map, so it is cached and replaces the fallback
        // copy.
        return mBoutiqueList == null || mBoutiqueList.getCities().isEmpty()
                ? mMarketsRepository.loadMarkets()
                .onErrorResumeNext(e -> Single.just(new BoutiqueList(new ArrayList<>())))
                .map(result -> {
                    mBoutiqueList = result;
                    mErrorBoutiqueList = BoutiqueList.copy(result);
                    return mBoutiqueList;
                })
                : Single.just(mBoutiqueList);
    }

    @Override
    public Observable<BoutiqueList> loadMarkets(String query) {
        return mMarketsRepository.loadMarkets(query)
                .onErrorReturn(e -> new BoutiqueList(new ArrayList<>()));
    }

    @Override
    public Single<BoutiqueList> loadMarketsByFilter(City city, Mall mall, List<Brand> brands) {
        ParamsMap params = new ParamsMap();
        // A city whose id is -1 adds no city_id parameter.
        if (city != null && city.getId() != -1) params.put("city_id", String.valueOf(city.getId()));
        if (mall != null) params.put("mall_id", String.valueOf(mall.getId()));
        if (brands != null) {
            for (Brand brand : brands) {
                // Only brands of type 1 are sent, and every one of them goes under the same
                // brands[] key.
                if (brand.getType() == 1) {
                    params.put("brands[]", brand.getValue());
                }
            }
        }

        return mMarketsRepository.loadMarketsByFilter(params).onErrorResumeNext(e -> Single.just(mErrorBoutiqueList));
    }

    @Override
    public Single<BoutiqueList> loadMarketsByFilter() {
        return loadMarketsByFilter(mSelectedCity, mSelectedMall, mSelectedFilterBrands);
    }

    @Override
    public Single<List<Brand>> loadOurBrands() {
        // loadMarkets() runs first so that mBoutiqueList is set; it is the same object the Single
        // emits.
        return loadMarkets()
                .flatMap(boutiqueList -> {
                    TreeSet<Brand> allBrands = new TreeSet<>();

                    for (City city : mBoutiqueList.getCities()) {
                        // A null selection matches every city, and the same holds for malls below.
                        if (mSelectedCity == null || mSelectedCity.equals(city)) {
                            for (Mall mall : city.getMalls()) {
                                if (mSelectedMall == null || mSelectedMall.equals(mall)) {
                                    for (BrandShop brandShop : mall.getBrandShops()) {
                                        allBrands.addAll(brandShop.getBrands());
                                    }
                                }
                            }
                            // City-level brand shops are added for each matching city even when a
                            // mall is selected, because this loop sits outside the mall check.
                            for (BrandShop brandShop : city.getBrandShops()) {
                                allBrands.addAll(brandShop.getBrands());
                            }
                        }
                    }
                    mAllBrands = new ArrayList<>(allBrands);
                    // The TreeSet drops duplicates by Brand's own ordering; this line re-sorts by
                    // name ignoring case, so names b, A, C come out as A, b, C.
                    Collections.sort(mAllBrands, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
                    return Single.just(mAllBrands);
                });
    }

    @Override
    public void free() {
        mSelectedCity = null;
        mSelectedMall = null;
        // Clears the list in place, so a list passed to setSelectedFilterBrands or returned by
        // getSelectedFilterBrands is emptied too.
        mSelectedFilterBrands.clear();
    }

    @Override
    public Single<BoutiqueList> loadMarketsByShop(Shop shop) {
        Map params = new ParamsMap();
        // The shop's id is sent as mall_id, and a failure gives a new BoutiqueList over an empty
        // list.
        params.put("mall_id", shop.getId());
        return mMarketsRepository.loadMarketsByFilter(params)
                .onErrorResumeNext(e -> Single.just(new BoutiqueList(new ArrayList<>())));
    }
}
