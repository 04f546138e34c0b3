/*
 * Backs the market search screen. On first bind it builds a default list of every city's malls and
 * shops from the interactor's boutique list, and it replaces that list with query results while a
 * search is active. A non-empty query starts an Rx search that scans malls and brands and posts a
 * result with section headers on the UI scheduler. An empty query clears the results and restores
 * the default list. isClean, set by onSearchClick, makes search and its subscriber drop work once
 * the query has been cleared.
 */
package ru.selvatra.android.presentation.mvp.markets;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.domain.models.markets.BoutiqueList;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.domain.models.markets.Mall;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MarketsSearchPresenter extends BasePresenter<IMarketsSearchView> {

    private IMarketsInteractor mMarketsInteractor;
    /**
     * Latest search results; while empty, loadInfo shows the default list.
     */
    private List<BrandShop> mBrandShops = new ArrayList<>();
    private List<BrandShop> mAllBrandShops;
    private BoutiqueList mBoutiqueList;
    /**
     * True while the query is empty; while it is set, search does nothing and a late search result
     * is discarded.
     */
    private boolean isClean = true;
    private Disposable mSearchDisposable;

    public MarketsSearchPresenter(RxSchedulersAbs rxSchedulersAbs,
                                  IMarketsInteractor marketsInteractor,
                                  BoutiqueList boutiqueList) {
        super(rxSchedulersAbs);
        mMarketsInteractor = marketsInteractor;
        // This value is replaced in firstBindView by the interactor's list.
        mBoutiqueList = boutiqueList;
    }

    @Override
    public void bindView(IMarketsSearchView view) {
        super.bindView(view);
        loadInfo();
    }

    @Override
    protected void firstBindView(IMarketsSearchView view) {
        // Builds the default list: for each city, a header, then the mall rows,
        // then the shops of each mall, then the city-level shops.
        mBoutiqueList = mMarketsInteractor.getBoutiqueList();

        // Example: a city with 2 malls of 3 shops each plus 1 city-level shop adds 10 rows: a
        // header, 2 mall rows, 6 mall shops and 1 city shop.
        mAllBrandShops = new ArrayList<>();
        if (mBoutiqueList.getCities() != null) {
            for (City cityObj : mBoutiqueList.getCities()) {
                List<BrandShop> brandShops = new ArrayList<>();
                brandShops.add(new BrandShop(cityObj.getName()));
                for (Mall mallObj : cityObj.getMalls()) {
                    brandShops.add(BrandShop.fromMall(mallObj));
                }
                for (Mall mallObj : cityObj.getMalls()) {
                    brandShops.addAll(mallObj.getBrandShops());
                }
                brandShops.addAll(cityObj.getBrandShops());
                if (!brandShops.isEmpty()) {
                    mAllBrandShops.addAll(brandShops);
                }
            }
        }
    }

    @Override
    public void destroyView() {
        // Clearing mBrandShops makes the next loadInfo fall back to mAllBrandShops.
        super.destroyView();
        mBoutiqueList = null;
        mBrandShops.clear();
        mAllBrandShops.clear();
    }

    @Override
    protected void loadInfo() {
        // An empty result list from the last search also lands here, so a rebind shows the default
        // list rather than the empty placeholder.
        if (mBrandShops.isEmpty()) {
            handleBrandShops(mAllBrandShops);
        } else {
            handleBrandShops(mBrandShops);
        }
    }

    private void handleBrandShops(List<BrandShop> markets) {
        viewCall(() -> getView().hideLoading());
        if (Utils.isEmpty(markets)) {
            viewCall(() -> getView().showEmptyPlaceholder());
            viewCall(() -> getView().hideMarkets());
        } else {
            viewCall(() -> getView().hideEmptyPlaceholder());
            viewCall(() -> getView().showMarkets());
            viewCall(() -> getView().setMarketsItems(markets));
        }
    }

    public void onVoiceSearchClick() {
        viewCall(() -> getView().openVoiceSearchScreen());
    }

    public void removeSearchText() {
        viewCall(() -> getView().removeSearchText());
    }

    public void onSearchClick(String query) {
        // isClean is set true only after loadInfo runs, and set false before search is called,
        // because search returns at once while it is true.
        if (TextUtils.isEmpty(query)) {
            viewCall(() -> getView().hideClear());
            viewCall(() -> getView().showVoice());
            mBrandShops.clear();
            loadInfo();
            isClean = true;
        } else {
            AnalyticsUtil.getInstance().searchedQuery(query);
            viewCall(() -> getView().hideVoice());
            viewCall(() -> getView().showClear());
            isClean = false;
            search(query);
        }
    }

    private void search(String query) {
        if (isClean) {
            return;
        }
        if (query == null) {
            query = "";
        }
        String finalQuery = query.toLowerCase();
        // CompositeDisposable.remove also disposes the removed item, so a previous search still in
        // flight is cancelled and its result never arrives.
        if (mSearchDisposable != null) {
            mCompositeDisposable.remove(mSearchDisposable);
        }
        mCompositeDisposable.add(mSearchDisposable = Observable.just(finalQuery)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .map(ignore -> mMarketsInteractor.getBoutiqueList())
                .map(boutiqueList -> {
                    List<BrandShop> finalBrandShops = new ArrayList<>();
                    List<BrandShop> mallShops = new ArrayList<>();
                    List<BrandShop> brands = new ArrayList<>();

                    if (boutiqueList.getCities() != null) {
                        for (City cityObj : boutiqueList.getCities()) {
                            for (Mall mallObj : cityObj.getMalls()) {
                                // Matching is a lowercase substring test. A mall that matches by
                                // name or address contributes all its shops, sorted by id on a
                                // copy so the mall's own order is untouched; for example, shop ids
                                // 5, 2, 9 are added as 2, 5, 9.
                                if (mallObj.getName().toLowerCase().contains(finalQuery) ||
                                        mallObj.getAddress().toLowerCase().contains(finalQuery)) {
                                    List<BrandShop> copy = new ArrayList<>(mallObj.getBrandShops());
                                    Collections.sort(copy, (o1, o2) -> Integer.compare(o1.getId(), o2.getId()));
                                    mallShops.addAll(copy);

                                    // Brand matching runs in both branches, so every mall's brands
                                    // are checked, and each matching brand becomes its own row
                                    // built from the mall and the brand.
                                    for (BrandShop brandShopObj : mallObj.getBrandShops()) {
                                        for (Brand brandObj : brandShopObj.getBrands()) {
                                            if (brandObj.getName().toLowerCase().contains(finalQuery)) {
                                                brands.add(BrandShop.fromShop(mallObj, brandObj));
                                            }
                                        }
                                    }
                                } else {
                                    for (BrandShop brandShopObj : mallObj.getBrandShops()) {
                                        for (Brand brandObj : brandShopObj.getBrands()) {
                                            if (brandObj.getName().toLowerCase().contains(finalQuery)) {
                                                brands.add(BrandShop.fromShop(mallObj, brandObj));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A section appears only when it has rows: mall shops under one header,
                        // then brand rows under another. No match at all yields an empty list,
                        // which shows the empty placeholder.
                        if (!mallShops.isEmpty()) {
                            finalBrandShops.add(new BrandShop("Магазины"));
                            finalBrandShops.addAll(mallShops);
                        }

                        if (!brands.isEmpty()) {
                            finalBrandShops.add(new BrandShop("Бренды"));
                            finalBrandShops.addAll(brands);
                        }
                    }

                    return finalBrandShops;
                })
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .subscribe(
                        (shops) -> {
                            // Drops a result that arrives after the query was cleared, so it
                            // cannot overwrite the restored default list.
                            if (isClean) {
                                return;
                            }
                            mBrandShops = shops;
                            handleBrandShops(shops);
                        },
                        (error) -> onError(error)
                ));
    }

}
