/*
 * Tests WishListInteractor against Shop, a repository that answers every page with the same two
 * items while claiming two pages and three items, and that keeps the number of each page it is
 * asked for. The tests call the interactor's loading, paging, reset, removal, addition and
 * size-subscription methods and check both what it returns and which pages it requested, which
 * shows when it answers from its own cache and count and when it loads again.
 */
package ru.selvatra.android.wishlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.wish_list.WishList;
import ru.selvatra.android.domain.wish_list.IWishListRepository;
import ru.selvatra.android.domain.wish_list.WishListInteractor;

/** The wish list's paging and its local count and cache between loads. */
@RunWith(RobolectricTestRunner.class)
public class WishListRulesTest {

    /** Two pages of the two items below, three items in all. */
    private static final class Shop implements IWishListRepository {
        /**
         * Every page the interactor asks for, in order; the tests compare it to tell a reload from
         * a cached answer.
         */
        final List<Integer> pagesAsked = new ArrayList<>();

        @Override
        public Single<WishList> loadWishList(int page, int pageSize) {
            pagesAsked.add(page);
            // A new mutable list is built for each call, so changes the interactor makes to one
            // answer do not show up in the next.
            WishList list = new WishList(new ArrayList<>(Arrays.asList(item("1"), item("2"))));
            list.setPagesCount(2);
            list.setItemsCount(3);
            return Single.just(list);
        }

        @Override
        public Single<ShopItem> loadShopItemById(String shopItemId) {
            // These tests never load a single item; a call here would fail the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public Completable addToWishList(String s) {
            // Additions and removals complete at once and record nothing, so only pagesAsked shows
            // their effect on loading.
            return Completable.complete();
        }

        @Override
        public Completable deleteFromWishList(String s) {
            return Completable.complete();
        }
    }

    private static ShortShopItem item(String id) {
        // Every item has sizes S and L in that order; the tests refer to L by index 1.
        List<ShopItemFilter.Size> sizes = new ArrayList<>(Arrays.asList(
                new ShopItemFilter.Size("S", "S", 1, 0, 2, false, false),
                new ShopItemFilter.Size("L", "L", 2, 2, 0, true, false)));
        // Only the id, and the second value built from it, differ between items.
        return new ShortShopItem("Lumea", "Платье", id, "c" + id, "", "1 руб.", "", 0, false, true, "",
                sizes, new ArrayList<>(), "", "", false, false, false);
    }

    @Test
    public void nextPagesAreAskedForUntilTheLastAndAResetStartsAgain() {
        Shop shop = new Shop();
        WishListInteractor wishList = new WishListInteractor(shop);
        wishList.getWishList().blockingGet();
        // Page 1 of 2 is loaded, so another page is due; after updateWishList loads page 2, none
        // is.
        assertTrue(wishList.needLoadNextPage().blockingGet());
        wishList.updateWishList().blockingGet();
        assertFalse(wishList.needLoadNextPage().blockingGet());
        assertEquals(Arrays.asList(1, 2), shop.pagesAsked);

        // Right after reset() no next page is reported, and the next getWishList starts again at
        // page 1.
        wishList.reset();
        assertFalse(wishList.needLoadNextPage().blockingGet());
        wishList.getWishList().blockingGet();
        assertEquals(Arrays.asList(1, 2, 1), shop.pagesAsked);
    }

    @Test
    public void aRemovalIsKeptLocallyAnAdditionReloadsAndASubscriptionMarksOneSize() {
        Shop shop = new Shop();
        WishListInteractor wishList = new WishListInteractor(shop);
        List<ShortShopItem> shown = wishList.getWishList().blockingGet();

        wishList.deleteFromWishList(item("1")).blockingAwait();
        // The removal changes the local count from 3 to 2 and the cache from 2 items to 1 without
        // asking for any page.
        assertEquals(2, wishList.getItemsCount());
        assertEquals(1, wishList.getWishList().blockingGet().size());
        assertEquals(1, shop.pagesAsked.size());

        // Item 2 is the only one left after the removal, so marked.get(0) is that item; only its L
        // size gets the subscription, and S stays unmarked.
        List<ShortShopItem> marked = wishList.changeSubscribeState(item("2"), shown.get(1).getSizes().get(1), true)
                .blockingGet();
        assertTrue(marked.get(0).getSizes().get(1).isSubscribe());
        assertFalse(marked.get(0).getSizes().get(0).isSubscribe());

        wishList.addToWishList(item("3")).blockingAwait();
        assertEquals(2, wishList.getWishList().blockingGet().size());
        // An addition is not kept locally: it makes the interactor load page 1 again, which gives
        // the two items of the answer.
        assertEquals(2, shop.pagesAsked.size());
    }
}
