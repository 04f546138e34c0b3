/*
 * Data source for the catalogue: main tabs, category items, product lists by id or by filter,
 * single products and wish list changes, each returned as an RxJava Single.
 */
package ru.selvatra.android.domain.catalogue;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public interface ICatalogueRepository {
    Single<List<CatalogueTabItem>> getMainItems();
    Single<List<CatalogueItem>> getCatalogueItems(Integer categoryId);
    /**
     * params holds the filter query entries, page is 1-based as the interactor sends it, limit is
     * the page size, and type and from carry the sub catalogue item's extra option and from value.
     */
    Single<CatalogueList> getCatalogueListByFilter(Integer categoryId, Map<String, String> params, int sort, int page, int limit, String type, int from);
    Single<ShopItem> loadShopItemById(long offerId);
    Single<ShopItem> loadShopItemByCode(long productId);
    Single<CatalogueList> getCatalogueListById(Integer categoryId, int sort, int page, String type, int from);
    /**
     * Both wish list calls take the product id as a string and return a list of short items.
     */
    Single<List<ShortShopItem>> addToWishList(String productId);
    Single<List<ShortShopItem>> deleteFromWishList(String productId);
}
