/*
 * Declares the item detail operations: subscribing to arrival notices for one size, loading a full
 * item by short item or numeric code, and sending a request for an item, all as RxJava Single or
 * Completable results.
 */
package ru.selvatra.android.domain.shop_item;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public interface IShopItemDetailInteractor {
    Completable reportOnAdmission(String articlSize, ShopItemFilter.Size size);

    /**
     * Same subscription as the two-argument form, but the caller supplies the email instead of it
     * being taken from elsewhere.
     */
    Completable reportOnAdmission(String articlSize, ShopItemFilter.Size size, String email);

    Single<ShopItem> loadShopItem(ShortShopItem shopItem);

    Single<ShopItem> loadShopItemByCode(long code);

    Completable requestItemByItemId(Long shopItemId, String message);
}
