/*
 * Keeps an in-memory list of subscribed items and mirrors confirmed server changes into it, so the
 * screen can update without reloading. Removing a size remembers what left the list: the size
 * itself, and also the item and its position once its last size is gone. The add and returnSizes
 * paths use that memory to put entries back. Paging state is a current page plus a total page
 * count taken from the last loaded list.
 */
package ru.selvatra.android.domain.subscribe;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.subscribe.SubscribeItem;
import ru.selvatra.android.domain.models.subscribe.SubscriptionsList;

public class SubscribeItemInteractor implements ISubscribeItemInteractor {

    /**
     * getSubsList returns this same list instance, which is refilled in place. Holders of an
     * earlier result therefore see later changes.
     */
    private List<ShortShopItem> mCachedList = new ArrayList<>();
    /**
     * mRemovedItem and mRemovedItemIndex are set only when a removal empties an item. mRemovedSize
     * holds the most recently removed size. mRemovedSizes is the copy that setRemovedItem takes
     * for returnSizes.
     */
    private ShortShopItem mRemovedItem;
    private int mRemovedItemIndex;
    private ShopItemFilter.Size mRemovedSize;
    private List<ShopItemFilter.Size> mRemovedSizes;


    private ISubscribeItemRepository mSubscribeItemRepository;
    private IPreferencesRepository mPreferencesRepository;
    /**
     * mTotalPagesCount starts at 0, so needLoadNextPage reports false until a loaded list reports
     * more pages than the current one.
     */
    private int mCurrentPage = 1, mTotalPagesCount;

    public SubscribeItemInteractor(ISubscribeItemRepository subscribeItemRepository,
                                   IPreferencesRepository preferencesRepository) {
        mSubscribeItemRepository = subscribeItemRepository;
        mPreferencesRepository = preferencesRepository;
        mRemovedSizes = new ArrayList<>();
    }

    @Override
    public Single<List<ShortShopItem>> getSubsList() {
        // A non-empty cache is served as is. An empty cache triggers a network load on every call,
        // including for an account with no subscriptions.
        if (mCachedList != null && !mCachedList.isEmpty())
            return Single.just(mCachedList);
        else
            return updateSubsList();
    }

    @Override
    public Single<List<ShortShopItem>> updateSubsList() {
        // Always asks for the current page with 100 items per page. A success replaces the cache
        // rather than appending to it, so loading page 2 drops page 1's items.
        return mSubscribeItemRepository.loadSubscriptions(mCurrentPage, 100)
                .onErrorResumeNext(throwable -> Single.error(throwable))
                .doOnSuccess(item -> {
                    mCachedList.clear();
                    mCachedList.addAll(item.getItems());
                    mTotalPagesCount = item.getPagesCount();
                })
                .map(SubscriptionsList::getItems);
    }

    @Override
    public Maybe<Boolean> needLoadNextPage() {
        // The check and the page advance run on each subscription. For example, with 3 pages in
        // total and page 1 current, it emits true and the page becomes 2. Subscribing again would
        // then move to page 3.
        return Maybe.create(e -> {
            if (mTotalPagesCount > mCurrentPage) {
                increasePage();
                e.onSuccess(true);
            } else
                e.onSuccess(false);
            e.onComplete();
        });
    }

    @Override
    public Single<SubscribeItem> addSubscribeItem(long id, String email) {
        return mSubscribeItemRepository.addSubscribeItem(id, email);
    }

    @Override
    public Single<SubscribeItem> addSubscribeItem(long id, int getSizeId, String email) {
        return mSubscribeItemRepository.addSubscribeItem(id, getSizeId, email);
    }

    @Override
    public Single<SubscribeItem> addSubscribeItem(ShortShopItem shortShopItem, int sizeIdRemoved, String email) {
        // The local restore happens only if a size was removed earlier, and it runs before the
        // server call regardless of that call's outcome. If the item is still cached, the size is
        // re-added and the sizes are re-sorted by ascending id.
        if (mRemovedSize != null) {
            boolean isItemFound = false;
            for (ShortShopItem item : mCachedList)
                if (Objects.equals(item, shortShopItem)) {
                    item.getSizes().add(mRemovedSize);
                    Collections.sort(item.getSizes(), (size1, size2) ->
                            Integer.compare(size1.getSizeId(), size2.getSizeId()));
                    isItemFound = true;
                    break;
                }
            if (!isItemFound)
                if (mRemovedItem != null) {
                    mRemovedItem.getSizes().add(mRemovedSize);
                    mCachedList.add(mRemovedItemIndex, mRemovedItem);
                }
        }
        return addSubscribeItem(shortShopItem.getId(), sizeIdRemoved, email);
    }

    @Override
    public Single<SubscribeItem> returnSizes(ShortShopItem item, int sizeIdRemoved, String email) {
        // Re-subscribes every size captured by setRemovedItem with one server call each, merged in
        // no fixed order. The individual results are discarded. A single SubscribeItem("ok") is
        // emitted once all succeed, and any failure fails the whole Single. With no captured
        // sizes, it still emits "ok" and reinserts the item.
        return Observable.fromIterable(mRemovedSizes)
                .flatMapSingle(size -> addSubscribeItem(item.getId(), size.getSizeId(), email))
                .toList()
                .flatMap(subscribeItems -> Single.just(new SubscribeItem("ok")))
                .doOnSuccess(it -> {
                    // Only after success are the sizes appended to the item and the item
                    // reinserted at mRemovedItemIndex.
                    item.getSizes().addAll(mRemovedSizes);
                    mCachedList.add(mRemovedItemIndex, item);
                });
    }

    @Override
    public Single<SubscribeItem> removeSubscribeItem(ShortShopItem shortShopItem, int getSizeId) {
        // The cache changes only after the server confirms the removal. The first cached item
        // equal to the given one by Objects.equals loses its first size with that id, and that
        // size is kept in mRemovedSize.
        return mSubscribeItemRepository.removeSubscribeItem(shortShopItem.getId(), getSizeId)
                .doOnSuccess(item -> {
                    for (int i = 0; i < mCachedList.size(); i++) {
                        ShortShopItem localItem = mCachedList.get(i);
                        if (Objects.equals(localItem, shortShopItem))
                            for (int j = 0; j < localItem.getSizes().size(); j++)
                                if (localItem.getSizes().get(j).getSizeId() == getSizeId) {
                                    mRemovedSize = localItem.getSizes().remove(j);
                                    // If no sizes remain, the item and its index are remembered
                                    // and the item leaves the list. The return ends the search
                                    // after the first match, and no match leaves the cache
                                    // untouched.
                                    if (localItem.getSizes().isEmpty()) {
                                        mRemovedItemIndex = i;
                                        mRemovedItem = mCachedList.remove(i);
                                    }
                                    return;
                                }
                    }
                });
    }

    @Override
    public Single<ShopItem> loadShopItem(ShortShopItem shopItem) {
        return null;
    }

    @Override
    public Completable addToWishList(ShortShopItem shopItem) {
        return null;
    }

    @Override
    public Completable deleteFromWishList(ShortShopItem shortShopItem) {
        return null;
    }

    @Override
    public UserProfile getProfile() {
        // Blocks the calling thread on both preference reads, and returns null when the user is
        // not authorised.
        if (mPreferencesRepository.isUserAuthorized().blockingGet())
            return mPreferencesRepository.getProfile().blockingGet();
        else
            return null;
    }

    @Override
    public int getItemsCount() {
        return mCachedList.size();
    }

    @Override
    public void reset() {
        if (mCachedList != null)
            mCachedList.clear();
        // Returns to page 1 with a total of 1, so needLoadNextPage reports false until
        // updateSubsList loads a new page count.
        mCurrentPage = 1;
        mTotalPagesCount = 1;
    }

    @Override
    public void increasePage() {
        mCurrentPage += 1;
    }

    @Override
    public void setPage(int page) {
        mCurrentPage = page;
    }

    @Override
    public void setRemovedItem(ShortShopItem item) {
        // Copies the item's current sizes, so later edits to the item's own list do not change
        // what returnSizes restores. The item itself is not stored here.
        mRemovedSizes = new ArrayList<>(item.getSizes());
    }
}
