/*
 * Declares catalogue search: a quick query search, three searchList overloads for filtered
 * results, ShopItem lookup by barcode or by long or String id, and local history of recent
 * searches and scans. needLoadNextPage, increasePage, resetPage and setPage drive a page counter
 * held by the implementation, so one instance has to serve a whole paging sequence.
 */
package ru.selvatra.android.domain.search;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.search.BaseSearchItem;
import ru.selvatra.android.domain.models.search.SearchBrandItem;
import ru.selvatra.android.domain.models.search.SearchData;
import ru.selvatra.android.domain.models.search.SearchHistoryItem;
import ru.selvatra.android.domain.models.search.SearchItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.mvp.search.SearchFilters;

public interface ISearchInteractor {

    Single<SearchData> search(String query);

    Single<SearchData> searchList(String query, SearchFilters searchFilters, SortItem sortItem);

    /**
     * Takes a sort type and a raw result offset directly; the other overload takes a SortItem
     * instead.
     */
    Single<SearchData> searchList(String query, SearchFilters searchFilters, int sort, int offset);

    Single<SearchData> searchList(String query, SearchFilters searchFilters);

    Maybe<Boolean> needLoadNextPage();

    void increasePage();

    void resetPage();

    void setPage(int page);

    Single<ShopItem> searchByBarCode(String barCode);

    Single<ShopItem> loadShopItemById(long itemId);

    Single<ShopItem> loadShopItemById(String itemId);

    Single<List<BaseSearchItem>> loadRecentlySearchItems();

    Completable saveSearchQuery(SearchBrandItem searchBrandItem);

    Completable saveSearchQuery(SearchItem searchItem);

    Completable saveSearchQuery(SearchHistoryItem searchItem);

    Observable<List<ScanHistoryEntity>> historyItemUpdates();

    Completable removeScanHistoryItem(ScanHistoryEntity historyItem);
}
