/*
 * Lets the user pick the brands that shops are filtered by, and keeps the selection in the markets
 * interactor. Every change to the selection reloads. The full brand list is fetched, or filtered
 * by name when a search query is set. The view then gets both the selected and the full brand
 * lists, and a shop count for the current filter is loaded. Searching reuses the brand list cached
 * in mAllBrands and fetches it only when that field is null. Network work runs on the IO
 * scheduler, results are delivered on the UI thread, and subscriptions go into the presenter's
 * composite disposable.
 */
package ru.selvatra.android.presentation.mvp.markets;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.domain.models.markets.BoutiqueList;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.domain.models.markets.Mall;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MarketsBrandsFilterPresenter extends BasePresenter<IMarketsBrandsFilterView> {

    private IMarketsInteractor mMarketsInteractor;

    private List<Brand> mSelectedBrandsFilters = new LinkedList<>();
    private List<Brand> mAllBrands;

    private int mAllCount = -1;

    /**
     * Last search text. When it is non-empty, reloads go through search instead of the full list,
     * so a filtered view survives selection changes.
     */
    private String mSearchQuery;

    public MarketsBrandsFilterPresenter(RxSchedulersAbs schedulers,
                                        IMarketsInteractor marketsInteractor) {
        super(schedulers);
        mMarketsInteractor = marketsInteractor;
    }

    @Override
    public void bindView(IMarketsBrandsFilterView v) {
        // The selection is taken from the interactor on every bind and replaces the local list
        // before the base binding runs.
        mSelectedBrandsFilters = mMarketsInteractor.getSelectedFilterBrands();
        super.bindView(v);
    }

    @Override
    protected void loadInfo() {
        loadAllBrands();
    }

    @Override
    protected void firstBindView(IMarketsBrandsFilterView v) {
        loadInfo();
        // The query is cleared only after loadInfo has read it, so this first load still honours
        // whatever query was set before.
        mSearchQuery = null;
    }

    @Override
    public void destroyView() {
        super.destroyView();
        // The cached list is emptied in place; the field keeps the same list object.
        if (mAllBrands != null) {
            mAllBrands.clear();
        }
        mSearchQuery = null;
    }

    private void loadAllBrands() {
        if (!TextUtils.isEmpty(mSearchQuery)) {
            search(mSearchQuery);
            return;
        }
        mCompositeDisposable.add(mMarketsInteractor.loadOurBrands()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(allBrands -> {
                            mAllBrands = allBrands;
                            handleBrands();
                        }, e -> onError(e))
        );
    }

    private void handleBrands() {
        // The selected-filter views are updated first and then the full list. loadCount then asks
        // for the matching shop count, which arrives later through its own subscription.
        viewCall(() -> getView().showSelectedBrandsFilters(mSelectedBrandsFilters));
        viewCall(() -> getView().changeBrandsFilters(mSelectedBrandsFilters));
        viewCall(() -> getView().showAllBrands(mAllBrands));
        loadCount();
    }

    /**
     * Removes by position in the selected list, so i must be in the range 0..size-1 or List.remove
     * throws IndexOutOfBoundsException. The shortened list is stored back in the interactor and
     * everything reloads.
     */
    public void cancelBrand(int i) {
        mSelectedBrandsFilters.remove(i);
        mMarketsInteractor.setSelectedFilterBrands(mSelectedBrandsFilters);
        loadInfo();
    }

    public void selectBrand(Brand brand) {
        // Toggles the brand. A brand that is already selected is removed, with every copy of it.
        // Otherwise it is inserted at the front so the newest choice comes first, and the list is
        // stored in the interactor. contains relies on Brand.equals.
        if (mSelectedBrandsFilters.contains(brand)) {
            removeBrand(brand);
        } else {
            mSelectedBrandsFilters.add(0, brand);
            mMarketsInteractor.setSelectedFilterBrands(mSelectedBrandsFilters);
        }
        loadInfo();
    }

    /**
     * Recurses until contains is false, so every occurrence is removed. With two equal entries it
     * removes one, calls itself, removes the other, and stops on the third call.
     */
    private void removeBrand(Brand brand) {
        if (mSelectedBrandsFilters.contains(brand)) {
            mSelectedBrandsFilters.remove(brand);
            removeBrand(brand);
        }
    }

    private void loadAllCount() {
        viewCall(() -> getView().showCount(mAllCount));
    }

    private void loadCount() {
        mCompositeDisposable.add(mMarketsInteractor.loadMarketsByFilter()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleBoutiqueList, e -> onError(e)));
    }

    /**
     * Flattens the shops in each city's malls together with the city's own shops. The list starts
     * with a blank BrandShop, so the count shown is one more than the flattened total: one city
     * whose malls hold 2 and 3 shops, plus 1 standalone shop, shows 7.
     */
    private void handleBoutiqueList(BoutiqueList boutiqueList) {
        List<BrandShop> markets = new ArrayList<>();
        markets.add(new BrandShop());

        List<BrandShop> marketsFlat = new ArrayList<>();
        for (City city : boutiqueList.getCities()) {
            for (Mall mall : city.getMalls()) {
                for (BrandShop brandShop : mall.getBrandShops()) {
                    marketsFlat.add(brandShop);
                }
            }
            for (BrandShop brandShop : city.getBrandShops()) {
                marketsFlat.add(brandShop);
            }
        }
        markets.addAll(marketsFlat);

        final int size = markets.size();
        viewCall(() -> getView().showCount(size));
    }

    public void onSearchClick(String q) {
        mSearchQuery = q;
        // An empty query restores the unfiltered list and shows voice instead of clear. A
        // non-empty query is logged to analytics, swaps the controls the other way and runs the
        // search.
        if (TextUtils.isEmpty(q)) {
            viewCall(() -> getView().hideClear());
            viewCall(() -> getView().showVoice());
            loadInfo();
        } else {
            AnalyticsUtil.getInstance().searchedQuery(q);
            viewCall(() -> getView().hideVoice());
            viewCall(() -> getView().showClear());
            search(q);
        }
    }

    private void search(String q) {
        // The stream carries a single item, so a query shorter than 3 characters emits nothing and
        // leaves the view as it was.
        mCompositeDisposable.add(Observable.just(q)
                .filter(text -> text.length() >= 3)
                .map(String::toLowerCase)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMap(
                        charSequence -> (mAllBrands != null ? Single.just(mAllBrands)
                                : mMarketsInteractor.loadOurBrands().map(brands -> {
                                    mAllBrands = brands;
                                    return mAllBrands;
                                }))
                                .flatMap(list -> Observable.fromIterable(list)
                                        .filter(brand -> brand.getName()
                                                .toLowerCase()
                                                .contains(charSequence))
                                        .toList())
                                .toObservable())
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .compose(loadingObservableCompose())
                .subscribe(brandList -> {
                    if (brandList.isEmpty()) {
                        viewCall(() -> getView().showEmptyPlaceholder());
                    } else {
                        viewCall(() -> getView().hideEmptyPlaceholder());
                    }
                    // handleBrands pushes the full list, so the filtered showAllBrands call has to
                    // come after it to leave the search result on screen.
                    handleBrands();
                    viewCall(() -> getView().showAllBrands(brandList));
                }, e -> onError(e)));
    }

    public void onCleanClick() {
        // Clears the selection, stores the empty list and asks the view to clear its search text;
        // no reload is started here.
        mSelectedBrandsFilters.clear();
        mMarketsInteractor.setSelectedFilterBrands(mSelectedBrandsFilters);
        removeSearchText();
    }

    public void onVoiceSearchClick() {
        viewCall(() -> getView().openVoiceSearchScreen());
    }

    public void removeSearchText() {
        viewCall(() -> getView().removeSearchText());
    }
}
