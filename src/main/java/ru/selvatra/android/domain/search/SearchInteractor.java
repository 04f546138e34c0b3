/*
 * Runs catalogue searches through ISearchRepository and keeps local history through
 * IDatabaseRepository. Filtered searches record the total page count at 100 hits per page, and the
 * current page becomes the offset of the next SortItem search. needLoadNextPage compares the two
 * and advances the page, so the cycle is resetPage, searchList, then needLoadNextPage followed by
 * another searchList. Barcode lookups also log analytics and save a scan-history row.
 */
package ru.selvatra.android.domain.search;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.search.BaseSearchItem;
import ru.selvatra.android.domain.models.search.SearchBrandItem;
import ru.selvatra.android.domain.models.search.SearchData;
import ru.selvatra.android.domain.models.search.SearchHistoryItem;
import ru.selvatra.android.domain.models.search.SearchItem;
import ru.selvatra.android.domain.models.shop_item.DetailImageOrVideo;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.mvp.search.SearchFilters;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

public class SearchInteractor implements ISearchInteractor {

    private ISearchRepository mSearchRepository;
    private IDatabaseRepository mDatabaseRepository;

    /**
     * Pages are 1-based. mTotalPagesCount stays 0 until a filtered search succeeds, so
     * needLoadNextPage emits false before that.
     */
    private int mCurrentPage = 1;
    private int mTotalPagesCount;

    public SearchInteractor(ISearchRepository searchRepository, IDatabaseRepository databaseRepository) {
        mSearchRepository = searchRepository;
        mDatabaseRepository = databaseRepository;
    }

    @Override
    public Single<SearchData> search(String query) {
        return mSearchRepository.searchByQuery(query);
    }

    @Override
    public Single<SearchData> searchList(String query, SearchFilters searchFilters) {
        return mSearchRepository.searchListByQuery(query, searchFilters)
                .doOnEvent((searchData, throwable) -> {
                    // doOnEvent fires on both success and error. On error searchData is null and
                    // the count keeps its old value. For example, 250 hits gives 250 / 100 + 1 = 3
                    // pages, and 0 hits gives 1 page.
                    if (searchData != null) {
                        mTotalPagesCount = (searchData.getTotalHits() / 100) + 1;
                    }
                });
    }

    @Override
    public Single<SearchData> searchList(String query, SearchFilters searchFilters, SortItem sortItem) {
        // The local named page holds a result offset: page 3 gives (3 - 1) * 100 = 200. A null
        // sortItem falls back to sort type 0.
        int page = (mCurrentPage - 1) * 100;
        int sort = sortItem == null ? 0 : sortItem.getType();
        return searchList(query, searchFilters, sort, page);
    }

    @Override
    public Single<SearchData> searchList(String query, SearchFilters searchFilters, int sort, int offset) {
        return mSearchRepository.searchListByQuery(query, searchFilters, sort, offset)
                .doOnEvent((searchData, throwable) -> {
                    // Same page-count update as the two-argument searchList, so either path
                    // refreshes mTotalPagesCount.
                    if (searchData != null) {
                        mTotalPagesCount = (searchData.getTotalHits() / 100) + 1;
                    }
                });
    }

    @Override
    public Maybe<Boolean> needLoadNextPage() {
        // Runs on each subscription and changes state. With 3 total pages and current page 1, it
        // moves to page 2 and emits true, then to page 3 and emits true, then emits false and
        // leaves the page at 3.
        return Maybe.create(emitter -> {
            if (mTotalPagesCount > mCurrentPage) {
                increasePage();
                emitter.onSuccess(true);
            } else {
                emitter.onSuccess(false);
            }
            emitter.onComplete();
        });
    }

    @Override
    public void increasePage() {
        mCurrentPage++;
    }

    @Override
    public void resetPage() {
        mCurrentPage = 1;
    }

    @Override
    public void setPage(int page) {
        // Stored as given; the SortItem searchList turns page 1 into offset 0.
        mCurrentPage = page;
    }

    @Override
    public Single<ShopItem> searchByBarCode(String barCode) {
        // The barcode is logged only after the repository returns an item, because doOnSuccess
        // skips errors.
        return mSearchRepository.searchByBarCode(barCode)
                .doOnSuccess(shopItem -> AnalyticsUtil.getInstance().scanBarcode(barCode))
                .flatMap(shopItem -> {
                    // When Utils.first yields null, the row gets an empty image URL.
                    DetailImageOrVideo detailImageOrVideo = Utils.first(shopItem.getImages());
                    ScanHistoryEntity scanHistoryEntity = new ScanHistoryEntity(
                            shopItem.getId(),
                            detailImageOrVideo == null ? "" : detailImageOrVideo.getUrl(),
                            shopItem.getBrandTitle().getName(),
                            shopItem.getDescription());
                    // The item is emitted only after the history row is saved, so a failed save
                    // fails the whole lookup.
                    return mDatabaseRepository.saveScanHistoryEntity(scanHistoryEntity).andThen(Single.just(shopItem));
                });
    }

    @Override
    public Single<ShopItem> loadShopItemById(long itemId) {
        return mSearchRepository.loadShopItemById(String.valueOf(itemId));
    }

    @Override
    public Single<ShopItem> loadShopItemById(String itemId) {
        return mSearchRepository.loadShopItemById(itemId);
    }

    @Override
    public Single<List<BaseSearchItem>> loadRecentlySearchItems() {
        return mDatabaseRepository.getRecentlySearchedItems()
                .map(recentlySearchHeader -> {
                    List<BaseSearchItem> items = new ArrayList<>();
                    // With no section present the result is empty, without even the top header.
                    if (recentlySearchHeader.getBrandsHeader() == null && recentlySearchHeader.getItemsHeader() == null && recentlySearchHeader.getQuerySearchHeader() == null) {
                        return items;
                    }
                    // Otherwise the top header comes first, then each present section's header and
                    // its items, in the order brands, items, queries. For example, two brands and
                    // one query give [top, brands header, b1, b2, query header, q1].
                    items.add(recentlySearchHeader);
                    if (recentlySearchHeader.getBrandsHeader() != null) {
                        items.add(recentlySearchHeader.getBrandsHeader());
                        items.addAll(recentlySearchHeader.getBrandsHeader().getItems());
                    }
                    if (recentlySearchHeader.getItemsHeader() != null) {
                        items.add(recentlySearchHeader.getItemsHeader());
                        items.addAll(recentlySearchHeader.getItemsHeader().getItems());
                    }
                    if (recentlySearchHeader.getQuerySearchHeader() != null) {
                        items.add(recentlySearchHeader.getQuerySearchHeader());
                        items.addAll(recentlySearchHeader.getQuerySearchHeader().getItems());
                    }
                    return items;
                });
    }

    @Override
    public Completable saveSearchQuery(SearchBrandItem searchBrandItem) {
        // Brand entries pass getId as the second argument, search items pass getShopItemId, and
        // history items use the one-argument form.
        return mDatabaseRepository.saveSearchQuery(searchBrandItem, searchBrandItem.getId());
    }

    @Override
    public Completable saveSearchQuery(SearchItem searchItem) {
        return mDatabaseRepository.saveSearchQuery(searchItem, searchItem.getShopItemId());
    }

    @Override
    public Completable saveSearchQuery(SearchHistoryItem searchItem) {
        return mDatabaseRepository.saveSearchQuery(searchItem);
    }

    @Override
    public Observable<List<ScanHistoryEntity>> historyItemUpdates() {
        return mDatabaseRepository.scanHistory();
    }

    @Override
    public Completable removeScanHistoryItem(ScanHistoryEntity historyItem) {
        return mDatabaseRepository.removeScanHistoryEntity(historyItem);
    }
}
