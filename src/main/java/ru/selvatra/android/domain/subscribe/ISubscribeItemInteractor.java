/*
 * Contract for the subscriptions screen. It covers a paged, locally held list of subscribed items;
 * adding and removing subscriptions per item or per size; putting removed sizes back; and page
 * bookkeeping. Most operations return Single, Maybe or Completable, while getProfile,
 * getItemsCount and the page and removed-item setters act synchronously on held state.
 */
package ru.selvatra.android.domain.subscribe;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.subscribe.SubscribeItem;

public interface ISubscribeItemInteractor {

    Single<List<ShortShopItem>> getSubsList();

    Single<List<ShortShopItem>> updateSubsList();

    Single<SubscribeItem> addSubscribeItem(long id, String email);

    Single<SubscribeItem> addSubscribeItem(long id, int getSizeId, String email);

    Single<SubscribeItem> addSubscribeItem(ShortShopItem shortShopItem, int sizeIdRemoved, String email);

    Single<SubscribeItem> returnSizes(ShortShopItem item, int sizeIdFromRemoved, String email);

    Single<SubscribeItem> removeSubscribeItem(ShortShopItem shortShopItem, int getSizeId);

    Single<ShopItem> loadShopItem(ShortShopItem shopItem);

    Maybe<Boolean> needLoadNextPage();

    void increasePage();

    void reset();

    UserProfile getProfile();

    int getItemsCount();

    Completable addToWishList(ShortShopItem shopItem);

    Completable deleteFromWishList(ShortShopItem shortShopItem);

    void setPage(int page);

    void setRemovedItem(ShortShopItem item);
}
