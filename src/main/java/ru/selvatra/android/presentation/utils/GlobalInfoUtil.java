/*
 * Keeps app-wide session state in memory: the main category list read from resources, the default
 * and selected category, badge counters, the active season, the selected shop item and navigation
 * tab, and filters and sorts for each subcatalogue. The basket, favorites and notification
 * counters share one pattern. A setter clamps negative values to zero, stores the result and emits
 * it through a PublishSubject, and the increase and decrease methods go through that setter.
 * Nothing here is written to storage, so values last only as long as this instance.
 */
package ru.selvatra.android.presentation.utils;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public class GlobalInfoUtil {

    /**
     * Steps of the basket animation: showBasketAnim moves NO_SHOW to NOW_SHOW and finishBasketAnim
     * moves it to WAS_SHOW. No method here sets NO_SHOW again.
     */
    public static class AnimState {
        public static final int NO_SHOW = -1;
        public static final int NOW_SHOW = 0;
        public static final int WAS_SHOW = 1;
    }

    /**
     * NONE is the initial value. isNovelties and isDiscounts compare the stored season with the
     * other two constants by equals, so any other string counts as neither.
     */
    public static class ActiveSeasons {
        public static final String NONE = "";
        public static final String NOVELTIES = "novelties";
        public static final String DISCOUNTS = "discounts";
    }

    private ShortShopItem mSelectedShopItem;
    private boolean isSplashWasShown = false;
    private boolean isUserAuthorized;
    private int isBasketAnimWasShow = AnimState.NO_SHOW;
    private String mActiveSeason = ActiveSeasons.NONE;
    private int mBasketCount;
    private int mFavoritesCount;
    private int mNotificationCount;
    private int mSelectedCategoryId;
    private int mSelectedNavBarId;
    private SubCatalogueItem mSubCatalogueItem;
    /**
     * Both maps are keyed by SubCatalogueItem.hashCode(), so two items with the same hash code
     * share one entry.
     */
    private HashMap<Integer, List<AbstractFilter>> mFilterCategories = new HashMap<>();
    private HashMap<Integer, SortItem> mSortCategories = new HashMap<>();
    private List<MainCategory> mCategories;
    private MainCategory mDefaultCategory;

    private PublishSubject<Integer> mBasketCountPublisher = PublishSubject.create();
    private PublishSubject<Integer> mFavoritesCountPublisher = PublishSubject.create();
    private PublishSubject<Integer> mNotificationCountPublisher = PublishSubject.create();

    /**
     * The three string arrays are read as parallel columns, where entry i of each forms category
     * i. categories_name and categories_code must be at least as long as categories_id. The list
     * must not be empty, because its first category becomes the default.
     */
    public GlobalInfoUtil(Context context) {
        String[] categories_id = context.getResources().getStringArray(R.array.categories_id);
        String[] categories_name = context.getResources().getStringArray(R.array.categories_name);
        String[] categories_code = context.getResources().getStringArray(R.array.categories_code);

        mCategories = new ArrayList<>();
        for (int i = 0; i < categories_id.length; i++) {
            MainCategory mainCategory = new MainCategory(categories_id[i], categories_name[i], categories_code[i], false);
            mCategories.add(mainCategory);
        }

        mDefaultCategory = mCategories.get(0);
    }

    public void setSelectedShopItem(ShortShopItem shopItem) {
        this.mSelectedShopItem = shopItem;
    }

    public ShortShopItem getSelectedShopItem() {
        return mSelectedShopItem;
    }

    public boolean isUserAuthorized() {
        return isUserAuthorized;
    }

    public void setUserAuthorized(boolean userAuthorized) {
        isUserAuthorized = userAuthorized;
    }

    public boolean isSplashWasShown() {
        return isSplashWasShown;
    }

    public void setSplashWasShown(boolean splashWasShown) {
        isSplashWasShown = splashWasShown;
    }

    /**
     * Merges later basket count emissions with the count captured when this method is called, so a
     * subscriber gets that value at once and then each update. Example: with a count of 2,
     * subscribing yields 2, and a later setBasketCount(5) yields 5.
     */
    public Observable<Integer> basketCountUpdates(){
        return mBasketCountPublisher.mergeWith(Observable.just(mBasketCount));
    }

    public int getBasketAnimStatus() {
        return isBasketAnimWasShow;
    }

    public void showBasketAnim() {
        isBasketAnimWasShow = AnimState.NOW_SHOW;
    }

    public void finishBasketAnim() {
        isBasketAnimWasShow = AnimState.WAS_SHOW;
    }

    public int getBasketCount() {
        return mBasketCount;
    }

    public void setBasketCount(int basketCount) {
        // Any count of zero or below is stored and emitted as 0; for example -3 becomes 0.
        this.mBasketCount = (basketCount > 0) ? basketCount : 0;
        mBasketCountPublisher.onNext(this.mBasketCount);
    }

    /**
     * Returns the subject itself, so subscribers see only later values with no current one.
     * Anything sent to it with onNext skips the clamp and leaves mBasketCount unchanged.
     */
    public PublishSubject<Integer> getBasketCountPublisher() {
        return mBasketCountPublisher;
    }

    public void setFavoritesCount(int favoritesCount) {
        // Negative values are clamped to 0 before emitting, so decreaseFavoritesCount at 0 emits 0
        // again rather than -1.
        this.mFavoritesCount = (favoritesCount >= 0) ? favoritesCount : 0;
        mFavoritesCountPublisher.onNext(this.mFavoritesCount);
    }

    public void increaseFavoritesCount() {
        this.setFavoritesCount(this.mFavoritesCount + 1);
    }

    public void decreaseFavoritesCount() {
        this.setFavoritesCount(this.mFavoritesCount - 1);
    }

    /**
     * Same clamp as the favorites counter: decreaseNotificationCount at 0 stores and emits 0.
     */
    public void setNotificationCount(int notificationCount) {
        this.mNotificationCount = (notificationCount >= 0) ? notificationCount : 0;
        mNotificationCountPublisher.onNext(this.mNotificationCount);
    }

    public void increaseNotificationCount() {
        this.setNotificationCount(this.mNotificationCount + 1);
    }

    public void decreaseNotificationCount() {
        this.setNotificationCount(this.mNotificationCount - 1);
    }

    public PublishSubject<Integer> getNotificationCountPublisher() {
        return mNotificationCountPublisher;
    }

    public int getNotificationCount() {
        return mNotificationCount;
    }

    public String getActiveSeason() {
        return mActiveSeason;
    }

    public void setActiveSeason(String activeSeason) {
        this.mActiveSeason = activeSeason;
    }

    public boolean isNovelties() {
        return ActiveSeasons.NOVELTIES.equals(mActiveSeason);
    }

    public boolean isDiscounts() {
        return ActiveSeasons.DISCOUNTS.equals(mActiveSeason);
    }

    public SubCatalogueItem getSubCatalogueItem() {
        return mSubCatalogueItem;
    }

    public void setSelectedSubCatalogueItem(SubCatalogueItem subCatalogueItem) {
        this.mSubCatalogueItem = subCatalogueItem;
    }

    public List<MainCategory> getCategories() {
        return mCategories;
    }

    public void setCategories(List<MainCategory> categories) {
        // Stores a copy of the given list. mDefaultCategory still refers to the category chosen
        // before, while the indexes used by setDefaultCategory now apply to the new list.
        this.mCategories = new ArrayList<>(categories);
    }

    public MainCategory getDefaultCategory() {
        return mDefaultCategory;
    }

    /**
     * MALE picks the second category (index 1), and FEMALE or any other code picks the first. The
     * list therefore needs two entries before MALE is passed.
     */
    public void setDefaultCategory(int defaultCategory) {
        switch (defaultCategory) {
            case Gender.MALE: {
                mDefaultCategory = mCategories.get(1);
                break;
            }
            case Gender.FEMALE: {
                mDefaultCategory = mCategories.get(0);
                break;
            }
            default: {
                mDefaultCategory = mCategories.get(0);
            }
        }
    }

    public void setSelectedCategoryId(int selectedCategoryId) {
        mSelectedCategoryId = selectedCategoryId;
    }

    /**
     * Returns the default category's name, not a name looked up by mSelectedCategoryId.
     */
    public String getSelectedCategoryName() {
        return this.getDefaultCategory().getName();
    }

    public int getSelectedCategoryId() {
        // Zero means unset, so the id is taken from the default category through Integer.valueOf
        // and then cached. A later change of default category does not affect it until the id is
        // set back to 0.
        if (mSelectedCategoryId == 0) {
            mSelectedCategoryId = Integer.valueOf(getDefaultCategory().getId());
        }
        return mSelectedCategoryId;
    }

    public void setSelectedNavBarTabId(int selectedNavBarId) {
        this.mSelectedNavBarId = selectedNavBarId;
    }

    public int getSelectedNavBarId() {
        return mSelectedNavBarId;
    }

    public List<AbstractFilter> getFilterByCategories(SubCatalogueItem item) {
        // Returns null for a null item or when nothing is stored under that item's hash code.
        return item != null ? mFilterCategories.get(item.hashCode()): null ;
    }

    public SortItem getSortByCategories(SubCatalogueItem item) {
        return item != null ? mSortCategories.get(item.hashCode()) : null ;
    }

    /**
     * A null list removes the stored filters instead of storing null, and a null item is ignored.
     */
    public void putFiltersByCategory(SubCatalogueItem item, List<AbstractFilter> list) {
        if (item != null) {
            if (list != null)
                mFilterCategories.put(item.hashCode(), list);
            else
                mFilterCategories.remove(item.hashCode());
        }
    }

    /**
     * Same rule as putFiltersByCategory: a null sort clears the entry and a null item does
     * nothing.
     */
    public void putSortByCategory(SubCatalogueItem item, SortItem sort) {
        if (item != null) {
            if (sort != null)
                mSortCategories.put(item.hashCode(), sort);
            else
                mSortCategories.remove(item.hashCode());
        }
    }
}
