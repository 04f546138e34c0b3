/*
 * Wraps IBoscoApiService calls for one shop item. Numeric ids and codes are turned into strings
 * for the API, and the returned item is unwrapped from Base and mapped by ShopItemMapper. The
 * subscribe and request calls report only completion or error. The constructor is marked @Inject
 * so the injector can build the repository.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.shop_item.IShopItemDetailRepository;

public class ShopItemDetailRepository implements IShopItemDetailRepository {

    private IBoscoApiService mApiService;
    private ShopItemMapper mShopItemMapper;

    @Inject
    public ShopItemDetailRepository(IBoscoApiService mApiService,
                                    ShopItemMapper shopItemMapper) {
        this.mApiService = mApiService;
        this.mShopItemMapper = shopItemMapper;
    }

    @Override
    public Single<ShopItem> loadShopItemById(long id) {
        return mApiService.loadShopItemById(String.valueOf(id))
                          .map(base -> base.getData())
                          .map(response -> mShopItemMapper.mapNetworkToDomain(response));
    }

    /**
     * returns shop item by code
     */
    @Override
    public Single<ShopItem> loadShopItemByCode(long code) {
        return mApiService.loadShopItemByCode(String.valueOf(code))
                          .map(base -> base.getData())
                          .map(response -> mShopItemMapper.mapNetworkToDomain(response));
    }

    @Override
    public Completable subscribeOnShopItem(String shopCardId, String sizeId, String email) {
        // toCompletable keeps only success or failure and drops the response.
        return mApiService.subscribeOnShopItem(shopCardId, sizeId, email)
                          .toCompletable();
    }

    @Override
    public Completable requestItemByItemId(Long shopItemId, String phone) {
        // The response body is ignored and replaced by completion, but an error from the API still
        // ends the Completable with that error.
        return mApiService.requestItemByItemId(shopItemId, phone)
                .flatMapCompletable(base -> Completable.complete());
    }
}
