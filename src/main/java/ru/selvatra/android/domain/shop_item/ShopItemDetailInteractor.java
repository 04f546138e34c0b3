/*
 * Forwards item detail requests to the repository, mostly unchanged. The added work is in
 * reportOnAdmission: a size is reduced to its numeric id written as text, and the overload without
 * an email first reads the stored profile to take its address.
 */
package ru.selvatra.android.domain.shop_item;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public class ShopItemDetailInteractor implements IShopItemDetailInteractor {
    private IShopItemDetailRepository mShopItemDetailRepository;
    private IPreferencesRepository mPreferencesRepository;

    public ShopItemDetailInteractor(
            IShopItemDetailRepository shopItemDetailRepository,
            IPreferencesRepository preferencesRepository) {
        mShopItemDetailRepository = shopItemDetailRepository;
        mPreferencesRepository = preferencesRepository;
    }

    @Override
    public Completable reportOnAdmission(String articlSize, ShopItemFilter.Size size) {
        // The subscribe call is built only after the profile Single succeeds. If the profile read
        // errors, that error ends the Completable and no subscription is sent.
        return mPreferencesRepository.getProfile()
                .flatMapCompletable(item -> mShopItemDetailRepository
                        .subscribeOnShopItem(articlSize, String.valueOf(size.getSizeId()), item.getEmail()));
    }

    @Override
    public Completable reportOnAdmission(String articlSize, ShopItemFilter.Size size, String email){
        // No profile read here. For example, a size whose id is 42 is sent as "42" together with
        // the given email.
        return mShopItemDetailRepository
                .subscribeOnShopItem(articlSize, String.valueOf(size.getSizeId()), email);
    }

    @Override
    public Single<ShopItem> loadShopItem(ShortShopItem shopItem) {
        // Only the short item's id is used to fetch the full item.
        return mShopItemDetailRepository.loadShopItemById(shopItem.getId());
    }

    @Override
    public Single<ShopItem> loadShopItemByCode(long code) {
        return mShopItemDetailRepository.loadShopItemByCode(code);
    }

    @Override
    public Completable requestItemByItemId(Long shopItemId, String message) {
        return mShopItemDetailRepository.requestItemByItemId(shopItemId, message);
    }

}
