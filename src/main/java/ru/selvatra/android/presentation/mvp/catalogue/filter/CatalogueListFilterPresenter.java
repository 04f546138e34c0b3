/*
 * Presenter for a catalogue filter screen that keeps a list of filters, the index of the filter on
 * display and a cached price filter, and pushes updates to the view through viewCall. The list,
 * its starting position and the brand, category or sub-catalogue context are set before the view
 * binds. On first bind the saved filter is selected and the price range bar is set up. Toggling
 * items, clearing a filter or moving the range bar changes the filter objects in place, cancels
 * any running request and asks the interactor for updated filters, and the returned item count is
 * then shown. applyFilter hands the whole list back to the view.
 */
package ru.selvatra.android.presentation.mvp.catalogue.filter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.ColorFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FilterItem;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class CatalogueListFilterPresenter extends BasePresenter<ICatalogueListFilterView> {
    /**
     * Index into mFilters of the filter on display; it may be stored past the end of the list,
     * which selectFilter tolerates by returning early.
     */
    private int mSelectedPosition = 0;

    private List<AbstractFilter> mFilters = new ArrayList<>();
    /**
     * First filter of type 2 found by setFilters; setFilters does not reset it, so a list without
     * a price filter keeps the earlier reference.
     */
    private PriceFilter mPriceFilter;

    private String mCategoryId;
    /**
     * When non-null, getUpdatedFilters queries by this brand and mCategoryId instead of by
     * mSubCatalogueItem.
     */
    private BrandNotificationItem mBrandNotificationItem;
    private SubCatalogueItem mSubCatalogueItem;

    /**
     * Filter the last item toggle worked on; selectFilterItem matches it to list entries by
     * parameter name, not by index, so it can be found again at a new position.
     */
    private AbstractFilter mSelectedFilter;

    private ICatalogueInteractor mCatalogueInteractor;
    private Disposable mUpdateFiltersDisposable;

    public CatalogueListFilterPresenter(RxSchedulersAbs rxSchedulersAbs, ICatalogueInteractor catalogueInteractor) {
        super(rxSchedulersAbs);
        mCatalogueInteractor = catalogueInteractor;
    }

    /**
     * Keeps the caller's list by reference, so later in-place edits to selection state are seen by
     * the caller too; the scan stops at the first price filter.
     */
    public void setFilters(List<AbstractFilter> filters, int selectedPosition) {
        mSelectedPosition = selectedPosition;
        mFilters = filters;
        if (mFilters != null) {
            for (AbstractFilter filter : mFilters) {
                // type 2 is the price filter
                if (filter.getTypeFilter() == 2) {
                    mPriceFilter = (PriceFilter) filter;
                    break;
                }
            }
        }
    }

    public void setBrandNotificationItem(BrandNotificationItem brandNotificationItem) {
        this.mBrandNotificationItem = brandNotificationItem;
    }
    
    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }

    /**
     * Forwarded straight to the interactor; the presenter keeps no copy of the brand name.
     */
    public void setSearchBrandName(String brandName) {
        mCatalogueInteractor.setSearchBrand(brandName);
    }
    
    /**
     * Like setSearchBrandName, stored only in the interactor.
     */
    public void setSearchBrandId(String brandId) {
        mCatalogueInteractor.setSearchBrandValue(brandId);
    }

    public void setSubCatalogueItem(SubCatalogueItem subCatalogueItem) {
        this.mSubCatalogueItem = subCatalogueItem;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AbstractFilter> getFilters() {
        return mFilters;
    }

    @Override
    protected void firstBindView(ICatalogueListFilterView v) {
        super.firstBindView(v);
        // Replaying the saved position makes the view show the items of that filter on open; the
        // range bar gets its full bounds first and then the selected bounds inside them.
        selectFilter(mSelectedPosition);
        if (mPriceFilter != null) {
            viewCall(() -> getView().setupRangeBar(mPriceFilter.getMinPrice(), mPriceFilter.getMaxPrice()));
            viewCall(() -> getView().updateRangeBar(mPriceFilter.getSelectedMinPrice(), mPriceFilter.getSelectedMaxPrice()));
        }
    }

    /**
     * The position is stored even when out of range so a later call can use it; every filter is
     * deselected before the new one is flagged, so exactly one is marked selected.
     */
    public void selectFilter(int position) {
        mSelectedPosition = position;
        if (position >= mFilters.size()) {
            return;
        }
        AbstractFilter newFilter = mFilters.get(position);
        for (AbstractFilter filter : mFilters) {
            filter.setSelected(false);
        }

        newFilter.setSelected(true);
        // 0 - text, 1 - color, 2 - price
        switch (newFilter.getTypeFilter()){
            case 0:
                final TextFilter textFilter = (TextFilter) newFilter;
                viewCall(() -> getView().setTextFilterItems(textFilter.getItems()));
                viewCall(() -> getView().hidePriceRangeBar());
                break;
            case 1:
                final ColorFilter colorFilter = (ColorFilter) newFilter;
                viewCall(() -> getView().setColorFilterItems(colorFilter.getItems()));
                viewCall(() -> getView().hidePriceRangeBar());
                break;
            // Only toggles the range bar's visibility; its bounds were already sent in
            // firstBindView.
            case 2:
                viewCall(() -> getView().showPriceRangeBar());
                break;
        }
    }

    /**
     * The position must be a valid index. Text and color filters clear both their selected list
     * and each item's own flag, so the list and the item checkboxes agree.
     */
    public void clearSelectedFilter(int position) {
        AbstractFilter currentFilter = mFilters.get(position);
        switch (currentFilter.getTypeFilter()){
            case 0:
                TextFilter textFilter = (TextFilter) currentFilter;
                textFilter.clearSelectedItems();
                for (TextFilter.Item item : textFilter.getItems()){
                    item.setSelected(false);
                }
                viewCall(() -> getView().setTextFilterItems(textFilter.getItems()));
                break;
            case 1:
                ColorFilter colorFilter = (ColorFilter) currentFilter;
                colorFilter.clearSelectedItems();
                for (ColorFilter.Item item : colorFilter.getItems()){
                    item.setSelected(false);
                }
                viewCall(() -> getView().setColorFilterItems(colorFilter.getItems()));
                break;
            case 2:
                mPriceFilter.clearSelectedValues();
                viewCall(() -> getView().clearRangeBar());
                break;
        }
        // The view redraws the cleared filter before new counts are requested.
        viewCall(() -> getView().updateFilter(currentFilter));
        updateFilters();
    }

    /**
     * Finds which filter owns the tapped item, then adds it to or removes it from that filter's
     * selected items and refreshes counts.
     */
    public void selectFilterItem(FilterItem filterItem) {
        try {
            AbstractFilter newFilter = mFilters.get(mSelectedPosition);
            // If the filter at mSelectedPosition has a different parameter name from the
            // remembered one, the list is searched by name and the position moves there; for
            // example a remembered filter now found at index 1 instead of 3 sets mSelectedPosition
            // to 1.
            if (mSelectedFilter != null) {
                if (!mSelectedFilter.getParameterName().equals(newFilter.getParameterName())) {
                    for (int i = 0; i < mFilters.size(); i++) {
                        AbstractFilter filter = mFilters.get(i);
                        if (filter.getParameterName().equals(mSelectedFilter.getParameterName())) {
                            mSelectedFilter = filter;
                            mSelectedPosition = i;
                            break;
                        }
                    }
                } else {
                    mSelectedFilter = newFilter;
                }
            } else {
                mSelectedFilter = mFilters.get(mSelectedPosition);
            }
        } catch (Exception e) {
            if (mSelectedFilter == null) {
                viewCall(() -> getView().back());
                return;
            }
            for (int i = 0; i < mFilters.size(); i++) {
                AbstractFilter filter = mFilters.get(i);
                if (filter.getParameterName().equals(mSelectedFilter.getParameterName())) {
                    mSelectedFilter = filter;
                    mSelectedPosition = i;
                    break;
                }
            }
            if (mSelectedFilter == null) {
                viewCall(() -> getView().back());
            }
        }

        // 0 - text item, 1 - color item
        switch (filterItem.getType()){
            case 0:
                TextFilter textFilter = (TextFilter) mSelectedFilter;
                TextFilter.Item item = (TextFilter.Item) filterItem;
                boolean isAdd = true;
                // Membership is tested with equals, making a tap a toggle: with [A] selected,
                // tapping A leaves [], tapping B gives [A, B].
                for (TextFilter.Item it : textFilter.getSelectedItems()) {
                    if (it.equals(item)) {
                        isAdd = false;
                        break;
                    }
                }
                //isAdd - include in selected items
                //!isAdd - delete from selected items
                if (isAdd) {
                    textFilter.getSelectedItems().add(item);
                } else {
                    textFilter.getSelectedItems().remove(item);
                }
                break;
            case 1:
                ColorFilter colorFilter = (ColorFilter) mSelectedFilter;
                ColorFilter.Item colorItem = (ColorFilter.Item) filterItem;
                isAdd = true;
                for (ColorFilter.Item it : colorFilter.getSelectedItems()) {
                    if (it.equals(colorItem)) {
                        isAdd = false;
                        break;
                    }
                }
                //isAdd - include in selected items
                //!isAdd - delete from selected items
                if (isAdd) {
                    colorFilter.getSelectedItems().add(colorItem);
                } else {
                    colorFilter.getSelectedItems().remove(colorItem);
                }
                break;
        }

        updateFilters();
    }

    /**
     * Returns the same list object with its selection state changed in place.
     */
    public void applyFilter() {
        viewCall(() -> getView().goBackWithResult(mFilters));
    }

    /**
     * fromUser is saved so that the filter records whether the user moved the bar rather than code
     * setting it; the view then redraws and scrolls to the price filter before the count is
     * refreshed.
     */
    public void rangeBarChanged(int minPrice, int maxPrice, boolean fromUser) {
        mPriceFilter.setUserEdit(fromUser);
        mPriceFilter.setSelectedMaxPrice(maxPrice);
        mPriceFilter.setSelectedMinPrice(minPrice);
        viewCall(() -> getView().updateFilter(mPriceFilter));
        viewCall(() -> getView().scrollToFilterPosition(mPriceFilter));
        updateItemsCount();
    }

    /**
     * A brand context takes precedence over the sub-catalogue item. Only the item count from the
     * response is used; loading is shown on subscribe and hidden by doOnEvent on success or error
     * alike.
     */
    private void getUpdatedFilters() {
        Single<CatalogueList> single = (mBrandNotificationItem != null)
                ? mCatalogueInteractor.getUpdatedFilters(mBrandNotificationItem,mCategoryId, mFilters, null)
                : mCatalogueInteractor.getUpdatedFilters(mSubCatalogueItem, mFilters, null);

        // toFlowable().lastOrError() yields the Single's one value, or passes on its error.
        mUpdateFiltersDisposable = single.toFlowable().lastOrError()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .doOnSubscribe(disposable -> viewCall(() -> getView().showLoading()))
                .doOnEvent((catalogueList, throwable) -> viewCall(() -> getView().hideLoading()))
                .subscribe(this::handleItemsCountResponse, this::onError);
    }

    /**
     * Disposing the running request first means only the newest request can update the count, so a
     * slow earlier response is dropped.
     */
    private void updateItemsCount() {
        if (mUpdateFiltersDisposable != null && !mUpdateFiltersDisposable.isDisposed()) {
            mUpdateFiltersDisposable.dispose();
        }
        getUpdatedFilters();
    }

    private void handleItemsCountResponse(CatalogueList catalogueList) {
        viewCall(() -> getView().showItemCount(catalogueList.getItemsCount()));
    }

    /**
     * Same cancel-then-request steps as updateItemsCount, used after selection changes.
     */
    private void updateFilters() {
        if (mUpdateFiltersDisposable != null && !mUpdateFiltersDisposable.isDisposed()) {
            mUpdateFiltersDisposable.dispose();
        }
        getUpdatedFilters();
    }

    /**
     * Re-requests filters with the current list, cancelling any running request.
     */
    public void cleanFilters() {
        if (mUpdateFiltersDisposable != null && !mUpdateFiltersDisposable.isDisposed()) {
            mUpdateFiltersDisposable.dispose();
        }
        getUpdatedFilters();
    }

    private void handleFiltersResponse(CatalogueList catalogueList) {
        boolean isAnyExternalChane = false;
        if (mFilters != null) {
            int count = 0;
            count = count + catalogueList.getCatalogueFilter().getTextFilters().size() + catalogueList.getCatalogueFilter().getColorFilters().size();
            if (catalogueList.getPriceFilter() != null) {
                count = count + 1;
            }
            if (mFilters.size() != count) {
                isAnyExternalChane = true;
            }
        }
        mFilters = new ArrayList<>();
        mFilters.addAll(catalogueList.getCatalogueFilter().getTextFilters());
        mFilters.addAll(catalogueList.getCatalogueFilter().getColorFilters());

        mPriceFilter = checkPriceFilter(catalogueList.getPriceFilter());
        mFilters.add(mPriceFilter);

        Collections.sort(mFilters, (o1, o2) -> Integer.compare(o1.getId(), o2.getId()));
        try {
            if (isAnyExternalChane) {
                for (int i = 0; i < mFilters.size(); i++) {
                    AbstractFilter filter = mFilters.get(i);
                    if (mSelectedFilter.getParameterName().equals(filter.getParameterName())) {
                        mSelectedPosition = i;
                        break;
                    }
                }
            } else {
                selectFilter(mSelectedPosition);
            }
            viewCall(() -> getView().showItemCount(catalogueList.getItemsCount()));

            mSelectedPosition = -1;
            for (int i = 0; i < mFilters.size(); i++) {
                AbstractFilter filter = mFilters.get(i);
                if (filter.getParameterName().equals(mSelectedFilter.getParameterName())) {
                    mSelectedPosition = i;
                }
            }
            if (mSelectedPosition != -1) {
                viewCall(() -> getView().updateFilter(mFilters.get(mSelectedPosition)));
            }
            viewCall(() -> getView().hideLoading());
        } catch (NullPointerException ignore) {
        }
    }

    private PriceFilter checkPriceFilter(PriceFilter priceFilter) {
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
            int selectedMinPrice = priceFilter.getSelectedMinPrice();
            priceFilter.setSelectedMinPrice(priceFilter.getSelectedMaxPrice());
            priceFilter.setSelectedMaxPrice(selectedMinPrice);
        }
        if (priceFilter.getSelectedMinPrice() == priceFilter.getSelectedMaxPrice()) {
            priceFilter.setUserEdit(false);
        }
        if (priceFilter.getSelectedMinPrice() == priceFilter.getMinPrice() && priceFilter.getSelectedMaxPrice() == priceFilter.getMaxPrice()) {
            priceFilter.setUserEdit(false);
        }
        return priceFilter;
    }

    /**
     * No bounds check here; getSelectedFilter throws IndexOutOfBoundsException if the stored index
     * is negative or not below the list size.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
    }

    public AbstractFilter getSelectedFilter() {
        return mFilters.get(mSelectedPosition);
    }

    /**
     * Sets the remembered filter that selectFilterItem matches by parameter name.
     */
    public void setFilter(AbstractFilter filter) {
        mSelectedFilter = filter;
    }
}
