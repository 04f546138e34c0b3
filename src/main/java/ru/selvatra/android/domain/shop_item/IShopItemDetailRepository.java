/*
 * Data-source contract behind item detail. Sizes arrive as text, and every call returns a lazy
 * Single or Completable.
 */
package ru.selvatra.android.domain.shop_item;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.selvatra.android.domain.models.shop_item.ShopItem;

public interface IShopItemDetailRepository {
    Completable subscribeOnShopItem(String articleSize, String size, String email);

    Single<ShopItem> loadShopItemById(long shopItemId);

    Single<ShopItem> loadShopItemByCode(long code);

    Completable requestItemByItemId(Long shopItemId, String phone);
}
