/*
 * Remote operations for the wish list: page loads, item details, and adding or removing by string
 * id.
 */
package ru.selvatra.android.domain.wish_list;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.wish_list.WishList;

public interface IWishListRepository {
    Single<WishList> loadWishList(int page, int pageSize);

    Single<ShopItem> loadShopItemById(String shopItemId);

    Completable addToWishList(String s);

    Completable deleteFromWishList(String s);
}
