/*
 * Keeps a single in-memory page of wish-list items on top of the repository, plus the paging
 * cursor and a total item count. updateWishList fetches the current page and replaces the cache.
 * needLoadNextPage advances that cursor so the next update fetches the following page. Add and
 * delete calls adjust the count and cache locally instead of reloading. reset returns everything
 * to page one with an empty cache.
 */
package ru.selvatra.android.domain.wish_list;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.wish_list.WishList;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

public class WishListInteractor implements IWishListInteractor {

    private IWishListRepository mWishListRepository;
    /**
     * Shared mutable state; getWishList hands out this same list instance, so later edits here are
     * visible to holders of it.
     */
    private List<ShortShopItem> mCachedList = new ArrayList<>();
    private int mTotalPagesCount;
    /**
     * Pages are 1-based; updateWishList reads this value at call time.
     */
    private int mCurrentPage = 1;
    private int mItemsCount;

    public WishListInteractor(IWishListRepository wishListRepository) {
        mWishListRepository = wishListRepository;
    }

    @Override
    public Single<List<ShortShopItem>> getWishList() {
        // An empty cache is treated as not loaded, so an empty wish list is re-fetched on every
        // call.
        if (mCachedList == null || mCachedList.isEmpty()) {
            return updateWishList();
        }
        return Single.just(mCachedList);
    }

    @Override
    public Single<List<ShortShopItem>> updateWishList() {
        // Each call replaces rather than appends, so only the most recent page stays cached; the
        // page size is fixed at 100.
        return mWishListRepository.loadWishList(mCurrentPage, 100)
                .doAfterSuccess(wishList -> {
                    mCachedList = new ArrayList<>(wishList.getItems());
                    mTotalPagesCount = wishList.getPagesCount();
                    mItemsCount = wishList.getItemsCount();
                })
                .map(WishList::getItems);
    }

    @Override
    public Maybe<Boolean> needLoadNextPage() {
        // The check runs on subscription, not when the Maybe is built. Example: pagesCount 3 and
        // current page 1 emits true and leaves the page at 2.
        return Maybe.create(emitter -> {
            if (mTotalPagesCount > mCurrentPage) {
                increasePage();
                emitter.onSuccess(true);
            } else {
                emitter.onSuccess(false);
            }
            emitter.onComplete();
        });
    }

    @Override
    public void increasePage() {
        mCurrentPage++;
    }

    @Override
    public void setPage(int page) {
        mCurrentPage = page;
    }

    @Override
    public Single<List<ShortShopItem>> changeSubscribeState(ShortShopItem shopItem, ShopItemFilter.Size size, boolean subscribed) {
        // Updates matching sizes in place on the cached objects. break leaves only the size loop,
        // so every cached item with the same id is visited.
        for (ShortShopItem item : mCachedList) {
            if (item.getId() == shopItem.getId()) {
                for (ShopItemFilter.Size i : item.getSizes()) {
                    if (i.equals(size)) {
                        i.setSubscribe(subscribed);
                        break;
                    }
                }
            }
        }
        // If the cache is empty, this triggers a reload instead of returning the edited list.
        return getWishList();
    }

    @Override
    public Single<ShopItem> loadShopItem(ShortShopItem shortShopItem) {
        return mWishListRepository.loadShopItemById(String.valueOf(shortShopItem.getId()));
    }

    @Override
    public Completable addToWishList(ShortShopItem shopItem) {
        return mWishListRepository.addToWishList(String.valueOf(shopItem.getId()))
                .doOnComplete(() -> {
                    // Clearing forces the next getWishList to reload; the previous count is kept
                    // and incremented until that reload.
                    int itemsCount = mItemsCount;
                    clearCachedWishList();
                    mItemsCount = itemsCount + 1;
                    // Analytics is reported only after the server confirms the add.
                    AnalyticsUtil.getInstance().addedToFavorites(shopItem);
                });

    }

    @Override
    public Completable deleteFromWishList(ShortShopItem shopItem) {
        return mWishListRepository.deleteFromWishList(String.valueOf(shopItem.getId()))
                .doOnComplete(() -> {
                    mItemsCount--;
                    // Removal relies on ShortShopItem equality against the cached entries.
                    mCachedList.remove(shopItem);
                });
    }

    @Override
    public int getItemsCount() {
        return mItemsCount;
    }

    @Override
    public void reset() {
        if (mCachedList != null) {
            mCachedList.clear();
        }
        mItemsCount = 0;
        mCurrentPage = 1;
        // With the total set to 1, needLoadNextPage emits false until a fresh load sets the real
        // page count.
        mTotalPagesCount = 1;
    }

    private void clearCachedWishList() {
        mItemsCount = 0;
        if (mCachedList != null) {
            mCachedList.clear();
        }
    }
}
