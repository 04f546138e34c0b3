/*
 * Drives the markets screen. It loads a boutique list of cities, malls and brand shops through the
 * interactor and turns it into a mall list and a flat brand-shop list with section headers, shaped
 * by the current city, mall and brand filter. It then pushes both lists to the view. Every load
 * path runs the same chain: fetch a Single, build the lists in getHandleBoutiqueList, switch to
 * the UI through the schedulers transformer with the loading wrapper, then render in
 * handleBoutiqueList. The selection fields and list fields are shared across these loads, so each
 * rebuild clears and refills them, and free resets the selection and filter state.
 */
package ru.selvatra.android.presentation.mvp.markets;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.domain.models.markets.BoutiqueList;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.domain.models.markets.Mall;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MarketsPresenter extends BasePresenter<IMarketsView> {

    private IMarketsInteractor mMarketsInteractor;
    /**
     * Cities shown in the picker, with the sentinel first; it is filled only once, on the first
     * successful load that finds it empty.
     */
    private List<City> mAllCities = new ArrayList<>();
    private List<Mall> mAllMalls = new ArrayList<>();
    /**
     * Index 0 holds a placeholder Brand added in bindView, so a size above 1 means at least one
     * brand filter is selected.
     */
    private List<Brand> mFilterBrands = new ArrayList<>();
    /**
     * Rows for the brand-shop list; section headers are BrandShop instances built from a title
     * string and sit inline with the shops.
     */
    private List<BrandShop> mAllBrandShops = new ArrayList<>();

    /**
     * Sentinel city with id -1; while mSelectedCity equals it, no city filter applies and data
     * from every city is shown.
     */
    private City mCityTitle;
    private City mSelectedCity;
    private Mall mSelectedMall;
    /**
     * Full, unfiltered list from loadMarkets; getHandleBoutiqueList reads it for the all-cities
     * mall list and for the brand search across all cities.
     */
    private BoutiqueList mBoutiqueList;
    private BoutiqueList mFilterBoutiqueList;

    public MarketsPresenter(RxSchedulersAbs mRxSchedulersAbs, IMarketsInteractor marketsInteractor) {
        super(mRxSchedulersAbs);
        mCityTitle = new City(-1, "Все города");
        mSelectedCity = mCityTitle;
        mSelectedMall = null;
        mMarketsInteractor = marketsInteractor;
    }

    public BoutiqueList getBoutiqueList() {
        return mBoutiqueList;
    }

    /**
     * Only the first value is kept; later calls are ignored while a list is held.
     */
    public void setBoutiqueList(BoutiqueList boutiqueList) {
        if (mBoutiqueList == null) {
            mBoutiqueList = boutiqueList;
        }
    }

    @Override
    protected void firstBindView(IMarketsView view) {
    }

    @Override
    public void bindView(IMarketsView view) {
        super.bindView(view);
        // Rebuilt on every bind so it mirrors the interactor's current brand selection, with the
        // placeholder kept at index 0.
        if (mFilterBrands != null) {
            mFilterBrands.clear();
        } else mFilterBrands = new ArrayList<>();
        mFilterBrands.add(new Brand());
        mFilterBrands.addAll(mMarketsInteractor.getSelectedFilterBrands());
        loadInfo();
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    public void free() {
        mMarketsInteractor.free();

        mFilterBrands.clear();
        mAllBrandShops.clear();

        mSelectedCity = mCityTitle;
        mSelectedMall = null;
    }

    @Override
    protected void loadInfo() {
        // With at least one brand selected the filtered request is used; otherwise the full list
        // is loaded.
        if (mFilterBrands.size() > 1) {
            loadMarketsByFilter();
        } else {
            // doOnSuccess stores the result in mBoutiqueList before flatMap runs, which matters
            // because getHandleBoutiqueList reads that field and not only its argument.
            mCompositeDisposable.add(mMarketsInteractor.loadMarkets()
                    .doOnSuccess(mBoutiqueList -> this.mBoutiqueList = mBoutiqueList)
                    .flatMap(this::getHandleBoutiqueList)
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .subscribe(triple -> {
                        // Filling the city list only when it is empty keeps reloads from
                        // duplicating cities.
                        if (mAllCities.isEmpty()) {
                            mAllCities.add(mCityTitle);
                            mAllCities.addAll(triple.component1().getCities());
                        }
                        handleBoutiqueList(triple);
                    }, (e) -> onError(e)));
        }
    }

    /**
     * Rebuilds mAllMalls and mAllBrandShops from scratch and wraps them, with the input list, in a
     * Triple. The Triple holds the field instances themselves, so a later call clears and refills
     * the same lists the view was given.
     */
    private SingleSource<? extends Triple<BoutiqueList, List<Mall>, List<BrandShop>>> getHandleBoutiqueList(BoutiqueList boutiqueList) {
        mAllMalls.clear();
        mAllBrandShops.clear();
        // Without a city filter the malls of every city in the full list are used; otherwise only
        // the selected city's malls are used.
        if (mCityTitle.equals(mSelectedCity)) {
            for (City cityObj : mBoutiqueList.getCities()) {
                mAllMalls.addAll(cityObj.getMalls());
            }
        } else if (mSelectedCity != null) {
            mAllMalls.addAll(mSelectedCity.getMalls());
        }
        // A selected mall narrows the shop list to that mall: a row built from the mall, a section
        // header, then its shops. For a mall with 3 shops that makes 5 rows. A mall with no shops
        // adds nothing, and the search stops at the first id match.
        if (mSelectedMall != null) {
            if (mCityTitle.equals(mSelectedCity)) {
                for (City cityObj : boutiqueList.getCities()) {
                    for (Mall mallObj : cityObj.getMalls()) {
                        if (mallObj.getId() == mSelectedMall.getId()) {
                            if (!mallObj.getBrandShops().isEmpty()) {
                                mAllBrandShops.add(BrandShop.fromMall(mallObj));
                                mAllBrandShops.add(new BrandShop("Магазины"));
                                mAllBrandShops.addAll(mallObj.getBrandShops());
                            }
                            break;
                        }
                    }

                }
            } else {
                // With a city selected only that city is searched, and the outer break stops after
                // the matching city whether or not the mall was found in it.
                for (City cityObj : boutiqueList.getCities()) {
                    if (cityObj.getId() == mSelectedCity.getId()) {
                        for (Mall mallObj : cityObj.getMalls()) {
                            if (mallObj.getId() == mSelectedMall.getId()) {
                                if (!mallObj.getBrandShops().isEmpty()) {
                                    mAllBrandShops.add(BrandShop.fromMall(mallObj));
                                    mAllBrandShops.add(new BrandShop("Магазины"));
                                    mAllBrandShops.addAll(mallObj.getBrandShops());
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        } else if (boutiqueList.getCities() != null) {
            // For each selected brand, shops in each city's malls and at city level whose brands
            // include that brand id are grouped. The break after a match adds a shop at most once
            // per brand, though it can appear again under another brand.
            if (mFilterBrands.size() > 1 && !mCityTitle.equals(mSelectedCity)) {
                for (Brand brandObj : mFilterBrands) {
                    if (brandObj.getType() == 0) {
                        continue;
                    }
                    for (City cityObj : boutiqueList.getCities()) {
                        List<BrandShop> brandShops = new ArrayList<>();
                        for (Mall mallObj : cityObj.getMalls()) {
                            for (BrandShop brandShopObj : mallObj.getBrandShops()) {
                                for (Brand filterBrand : brandShopObj.getBrands()) {
                                    if (filterBrand.getId().equals(brandObj.getId())) {
                                        brandShops.add(brandShopObj);
                                        break;
                                    }
                                }
                            }
                        }

                        if (!cityObj.getBrandShops().isEmpty()) {
                            for (BrandShop brandShopObj : cityObj.getBrandShops()) {
                                for (Brand filterBrand : brandShopObj.getBrands()) {
                                    if (filterBrand.getId().equals(brandObj.getId())) {
                                        brandShops.add(brandShopObj);
                                        break;
                                    }
                                }

                            }
                        }

                        if (!brandShops.isEmpty()) {
                            // This branch runs only with a specific city selected, so each group
                            // is headed by the brand's name.
                            if (mCityTitle.equals(mSelectedCity)) {
                                mAllBrandShops.add(new BrandShop(cityObj.getName()));
                            } else {
                                mAllBrandShops.add(new BrandShop(brandObj.getName()));
                            }
                            mAllBrandShops.addAll(brandShops);
                        }
                    }
                }
            } else {
                // Runs with no brand filter, and also with brand filters while all cities are
                // shown. Shops are not filtered by brand here: every mall shop and city-level shop
                // is listed, with a city-name header per city only when all cities are shown.
                for (City cityObj : boutiqueList.getCities()) {
                    List<BrandShop> brandShops = new ArrayList<>();
                    for (Mall mallObj : cityObj.getMalls()) {
                        brandShops.addAll(mallObj.getBrandShops());
                    }
                    if (!cityObj.getBrandShops().isEmpty()) {
                        brandShops.addAll(cityObj.getBrandShops());
                    }
                    if (!brandShops.isEmpty()) {
                        if (mCityTitle.equals(mSelectedCity)) {
                            mAllBrandShops.add(new BrandShop(cityObj.getName()));
                        }
                        mAllBrandShops.addAll(brandShops);
                    }
                }
            }
        }


        // When nothing matched, a blank BrandShop row goes first. It is followed by shops anywhere
        // in the full list that carry any selected brand, deduplicated with contains, under a
        // section header. With no brand filter that second list stays empty, so only the blank row
        // remains.
        if (mAllBrandShops.isEmpty()) {
            mAllBrandShops.add(new BrandShop());
            List<BrandShop> otherCityBrandShops = new ArrayList<>();
            for (City otherCity : mBoutiqueList.getCities()) {
                for (Mall mallObj : otherCity.getMalls()) {
                    for (BrandShop brandShopObj : mallObj.getBrandShops()) {
                        for (Brand brandObj : brandShopObj.getBrands()) {
                            for (Brand filterBrandObj : mFilterBrands) {
                                if (filterBrandObj.getType() == 0) {
                                    continue;
                                }
                                if (brandObj.getId().equals(filterBrandObj.getId())) {
                                    if (!otherCityBrandShops.contains(brandShopObj)) {
                                        otherCityBrandShops.add(brandShopObj);
                                    }
                                }
                            }
                        }
                    }
                }

                for (BrandShop brandShopObj : otherCity.getBrandShops()) {
                    for (Brand brandObj : brandShopObj.getBrands()) {
                        for (Brand filterBrandObj : mFilterBrands) {
                            if (filterBrandObj.getType() == 0) {
                                continue;
                            }
                            if (brandObj.getId().equals(filterBrandObj.getId())) {
                                if (!otherCityBrandShops.contains(brandShopObj)) {
                                    otherCityBrandShops.add(brandShopObj);
                                }
                            }
                        }
                    }
                }
            }

            if (!otherCityBrandShops.isEmpty()) {
                mAllBrandShops.add(new BrandShop("В других городах"));
                mAllBrandShops.addAll(otherCityBrandShops);
            }
        }

        return Single.just(new Triple<>(boutiqueList, mAllMalls, mAllBrandShops));
    }

    /**
     * The sentinel is sent as null so the interactor sees no city filter, and the brand list is
     * passed with its placeholder at index 0.
     */
    private void loadMarketsByFilter() {
        City filterCity = null;
        if (!mCityTitle.equals(mSelectedCity)) {
            filterCity = mSelectedCity;
        }
        mCompositeDisposable.add(mMarketsInteractor.loadMarketsByFilter(filterCity, mSelectedMall, mFilterBrands)
                .flatMap(this::getHandleBoutiqueList)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(triple -> {
                    mFilterBoutiqueList = triple.component1();
                    // The city list is filled only once per presenter, from the full list when
                    // one is held.
                    if (mAllCities.isEmpty()) {
                        mAllCities.add(mCityTitle);
                        // Falls back to the filtered result when no full list has been loaded yet,
                        // so the picker then lists only the cities that result contains.
                        BoutiqueList citySource = mBoutiqueList != null ? mBoutiqueList : triple.component1();
                        mAllCities.addAll(citySource.getCities());
                    }
                    handleBoutiqueList(triple);
                }, (e) -> onError(e)));
    }

    /**
     * Pushes the whole screen state in one pass: cities and selected city, malls from the Triple
     * and selected mall, filter brands, then shop rows from the Triple.
     */
    private void handleBoutiqueList(Triple<BoutiqueList, List<Mall>, List<BrandShop>> boutiqueList) {
        viewCall(() -> getView().showContentContainer());
        viewCall(() -> getView().showCities(mAllCities));
        viewCall(() -> getView().changeSelectedCity(mSelectedCity));
        viewCall(() -> getView().showMalls(boutiqueList.component2()));
        viewCall(() -> getView().changeSelectedMall(mSelectedMall));
        viewCall(() -> getView().showFilterBrands(mFilterBrands));
        viewCall(() -> getView().showBrandShops(boutiqueList.component3()));
    }

    /**
     * Choosing the sentinel clears the city filter but keeps any selected mall. Choosing the
     * current city again returns without a reload, and choosing another city also clears the mall.
     */
    public void selectCity(City selectedCity) {
        if (selectedCity.equals(mCityTitle)) {
            mSelectedCity = mCityTitle;
        } else if (selectedCity.equals(mSelectedCity)) {
            return;
        } else {
            mSelectedCity = selectedCity;
            mSelectedMall = null;
        }
        // Here the sentinel itself, not null, is handed to the interactor, whereas selectMall
        // passes null for it.
        mMarketsInteractor.setSelectedCity(mSelectedCity);
        mMarketsInteractor.setSelectedMall(mSelectedMall);
        mCompositeDisposable.add(mMarketsInteractor.loadMarketsByFilter()
                .flatMap(this::getHandleBoutiqueList)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleBoutiqueList, (e) -> onError(e)));
    }

    public void selectMall(Mall selectedMall) {
        // Tapping the selected mall again toggles it off and leaves the city filter alone;
        // Mall.equals decides the match.
        if (selectedMall.equals(mSelectedMall)) {
            mSelectedMall = null;
        } else {
            mSelectedMall = selectedMall;
        }
        City filterCity = null;
        if (!mCityTitle.equals(mSelectedCity)) {
            filterCity = mSelectedCity;
        }
        mMarketsInteractor.setSelectedCity(filterCity);
        mMarketsInteractor.setSelectedMall(mSelectedMall);
        mCompositeDisposable.add(mMarketsInteractor.loadMarketsByFilter()
                .flatMap(this::getHandleBoutiqueList)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleBoutiqueList, (e) -> onError(e)));
    }

    /**
     * position indexes mFilterBrands, where index 0 is the placeholder, so the first real brand is
     * at 1. Removing the last real brand still reloads through loadMarketsByFilter; with only the
     * placeholder left, getHandleBoutiqueList takes its unfiltered branch.
     */
    public void removeFilterBrand(Brand brandObj, int position) {
        mMarketsInteractor.getSelectedFilterBrands().remove(brandObj);
        mFilterBrands.remove(position);
        loadMarketsByFilter();
    }
}
