/*
 * Loads the filter set for the main catalogue filter screen and hands it to the view. Callers
 * first fill in context through the setters (brand notification item, category id, sub-catalogue
 * item, current filters, installed filters), then call updateFilters, which runs one request on
 * the IO scheduler and shows loading while it runs. On success, handleFiltersResponse rebuilds
 * mFilters from the response, normalises the price filter and sorts the result before pushing the
 * item count and the filters to the view. cleanFilters resets the filters to the installed text
 * and color filters and reloads. Each new load or reset disposes the previous one, so at most one
 * request is in flight.
 */
package ru.selvatra.android.presentation.mvp.catalogue.filter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class CatalogueMainFilterPresenter extends BasePresenter<ICatalogueMainFilterView> {

    private ICatalogueInteractor mCatalogueInteractor;

    private BrandNotificationItem mBrandNotificationItem;
    private SubCatalogueItem mSubCatalogueItem;

    private String mSearchBrandId;
    private String mCategoryId;

    private List<AbstractFilter> mFilters;

    /**
     * Holds the request in flight, so that a later update or reset can dispose it before an
     * earlier response reaches handleFiltersResponse.
     */
    private Disposable mUpdateFiltersDisposable;

    /**
     * Set through setCatalogueFilter and read only by cleanFilters, which restores its text and
     * color filters.
     */
    private CatalogueFilter installedFilters;


    public CatalogueMainFilterPresenter(RxSchedulersAbs rxSchedulersAbs, ICatalogueInteractor catalogueInteractor) {
        super(rxSchedulersAbs);
        mCatalogueInteractor = catalogueInteractor;
    }

    @Override
    public void bindView(ICatalogueMainFilterView view) {
        super.bindView(view);
    }

    @Override
    protected void firstBindView(ICatalogueMainFilterView view) {
        super.firstBindView(view);
    }

    public void setBrandNotificationItem(BrandNotificationItem brandNotificationItem){
        this.mBrandNotificationItem = brandNotificationItem;
    }

    public void setCategoryId(String categoryId){
        this.mCategoryId = categoryId;
    }

    /**
     * Stored on the interactor rather than here; handleFiltersResponse reads it back through
     * getSearchBrand to decide whether the BRAND text filter is shown.
     */
    public void setSearchBrandName(String searchBrandName){
        this.mCatalogueInteractor.setSearchBrand(searchBrandName);
    }

    public void setSearchBrandId(String searchBrandId){
        this.mCatalogueInteractor.setSearchBrandValue(searchBrandId);
    }

    public void setSubCatalogueItem(SubCatalogueItem subCatalogueItem) {
        this.mSubCatalogueItem = subCatalogueItem;
    }

    public void setFilters(List<AbstractFilter> filters) {
        this.mFilters = filters;
    }

    /**
     * Chooses the load path by which context is set: a brand notification item wins over the
     * sub-catalogue item, and either response goes through handleFiltersResponse.
     */
    public void updateFilters() {

        if (mUpdateFiltersDisposable != null && !mUpdateFiltersDisposable.isDisposed()) {
            mUpdateFiltersDisposable.dispose();
        }

        // By-brand loading uses the brand item and category id together with the current filters;
        // mSubCatalogueItem is not used on this path.
        if(mBrandNotificationItem != null){
            mUpdateFiltersDisposable = mCatalogueInteractor.loadCatalogueListByBrand(mBrandNotificationItem, mCategoryId, mFilters, null, 100)
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .doOnSubscribe(disposable -> viewCall(() -> getView().showLoading()))
                    .doOnEvent((list, e) -> viewCall(() -> getView().hideLoading()))
                    .subscribe(this::handleFiltersResponse, e -> onError(e));
            // The return keeps the sub-catalogue request below from also starting.
            return;
        }

        mUpdateFiltersDisposable = mCatalogueInteractor.getUpdatedFilters(mSubCatalogueItem, mFilters, null)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .doOnSubscribe(disposable -> viewCall(() -> getView().showLoading()))
                .doOnEvent((list, e) -> viewCall(() -> getView().hideLoading()))
                .subscribe(this::handleFiltersResponse, e -> onError(e));
    }

    public void cleanFilters() {

        if (mUpdateFiltersDisposable != null && !mUpdateFiltersDisposable.isDisposed()) {
            mUpdateFiltersDisposable.dispose();
        }

        // A new list is built instead of clearing the old one, because the old list may already
        // have been handed to the view.
        mFilters = new ArrayList<>();

        // Only the text and color filters are carried over, so price filters are dropped on reset;
        // with no installed filters the reset list is empty.
        if (installedFilters != null) {
            if (installedFilters.getTextFilters() != null)
                mFilters.addAll(installedFilters.getTextFilters());

            if (installedFilters.getColorFilters() != null)
                mFilters.addAll(installedFilters.getColorFilters());
        }

        // The reset set reloads as any update does, by brand when one is set.
        updateFilters();
    }

    /**
     * Replaces mFilters with the response's filters: text, then color, then price if present. It
     * then orders them by id.
     */
    private void handleFiltersResponse(CatalogueList catalogueList) {

        mFilters = new ArrayList<>();

        // When a search brand is set on the interactor, the text filter whose parameter name is
        // BRAND is left out and every other text filter is kept.
        if (mCatalogueInteractor.getSearchBrand() != null) {
            for (int i = 0; i < catalogueList.getCatalogueFilter().getTextFilters().size(); i++) {
                TextFilter filter = catalogueList.getCatalogueFilter().getTextFilters().get(i);
                if (!"BRAND".equals(filter.getParameterName())) {
                    mFilters.add(filter);
                }
            }
        } else {
            mFilters.addAll(catalogueList.getCatalogueFilter().getTextFilters());
        }

        mFilters.addAll(catalogueList.getCatalogueFilter().getColorFilters());

        PriceFilter priceFilter = catalogueList.getPriceFilter();
        // The price filter is added only when it is not equal to PriceFilter.empty().
        if (!PriceFilter.empty().equals(priceFilter)) {
            mFilters.add(checkPriceFilter(catalogueList.getPriceFilter()));
        }

        // Sorts by ascending id, so the order the lists were added in does not reach the view.
        Collections.sort(mFilters, (filter1, filter2) -> Integer.compare(filter1.getId(), filter2.getId()));

        viewCall(() -> getView().showItemCount(catalogueList.getItemsCount()));
        viewCall(() -> getView().updateFilters(mFilters));
    }

    /**
     * Mutates the given filter in place and returns it. It keeps the selected range within the
     * filter's bounds with min not above max, and clears userEdit when the selection is a single
     * point or equals the full range. For example, with bounds 100..500 and a user-edited
     * selection of 600..80, the min becomes 500 and the max becomes 100. The swap then gives
     * 100..500, which matches the bounds, so userEdit is set to false.
     */
    private PriceFilter checkPriceFilter(PriceFilter priceFilter) {
        // A range the user has not edited always follows the current bounds.
        if (!priceFilter.isUserEdit()) {
            priceFilter.setSelectedMinPrice(priceFilter.getMinPrice());
            priceFilter.setSelectedMaxPrice(priceFilter.getMaxPrice());
        }
        if (priceFilter.getSelectedMinPrice() < priceFilter.getMinPrice()) {
            priceFilter.setSelectedMinPrice(priceFilter.getMinPrice());
        }
        if (priceFilter.getSelectedMaxPrice() > priceFilter.getMaxPrice()) {
            priceFilter.setSelectedMaxPrice(priceFilter.getMaxPrice());
        }
        if (priceFilter.getSelectedMinPrice() > priceFilter.getMaxPrice()) {
            priceFilter.setSelectedMinPrice(priceFilter.getMaxPrice());
        }
        if (priceFilter.getSelectedMaxPrice() < priceFilter.getMinPrice()) {
            priceFilter.setSelectedMaxPrice(priceFilter.getMinPrice());
        }
        if (priceFilter.getSelectedMinPrice() > priceFilter.getSelectedMaxPrice()) {
            int temp = priceFilter.getSelectedMinPrice();
            priceFilter.setSelectedMinPrice(priceFilter.getSelectedMaxPrice());
            priceFilter.setSelectedMaxPrice(temp);
        }
        if (priceFilter.getSelectedMinPrice() == priceFilter.getSelectedMaxPrice()) {
            priceFilter.setUserEdit(false);
        }
        if (priceFilter.getSelectedMinPrice() == priceFilter.getMinPrice() &&
                priceFilter.getSelectedMaxPrice() == priceFilter.getMaxPrice()) {
            priceFilter.setUserEdit(false);
        }
        return priceFilter;
    }

    /**
     * Only forwards to the view; this presenter does not build the applied result.
     */
    public void apply() {
        viewCall(() -> getView().apply());
    }

    public void setCatalogueFilter(CatalogueFilter selectedFilters) {
        this.installedFilters = selectedFilters;
    }

}
