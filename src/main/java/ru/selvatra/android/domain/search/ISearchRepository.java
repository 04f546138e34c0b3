/*
 * Declares the search data source: query search, filtered list search with or without a sort type
 * and offset, and ShopItem lookup by barcode or String id.
 */
package ru.selvatra.android.domain.search;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.search.SearchData;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.mvp.search.SearchFilters;

public interface ISearchRepository {

    Single<SearchData> searchByQuery(String query);

    Single<ShopItem> searchByBarCode(String barCode);

    Single<ShopItem> loadShopItemById(String itemId);

    Single<SearchData> searchListByQuery(String query, SearchFilters searchFilters);

    Single<SearchData> searchListByQuery(String query, SearchFilters searchFilters, int sort, int offset);
}
