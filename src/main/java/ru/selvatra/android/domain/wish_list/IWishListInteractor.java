/*
 * Contract for a paged, cached wish list: loading it, moving through pages, editing sizes and
 * membership, and exposing an item count.
 */
package ru.selvatra.android.domain.wish_list;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public interface IWishListInteractor {

    Single<List<ShortShopItem>> getWishList();

    Single<List<ShortShopItem>> updateWishList();

    Maybe<Boolean> needLoadNextPage();

    void increasePage();

    void setPage(int page);

    Single<List<ShortShopItem>> changeSubscribeState(ShortShopItem shopItem, ShopItemFilter.Size size, boolean subscribed);

    Single<ShopItem> loadShopItem(ShortShopItem shortShopItem);

    Completable addToWishList(ShortShopItem shopItem);

    Completable deleteFromWishList(ShortShopItem shopItem);

    int getItemsCount();

    void reset();
}
