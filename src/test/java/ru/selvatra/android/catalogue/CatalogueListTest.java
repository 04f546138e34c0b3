/*
 * Checks the catalogue list at two levels. Through the UI from the launcher, it covers the filter
 * screens, the sort pop-up, a fast price chip and the novelties list. Through a
 * CatalogueInteractor built in setUp on a new CatalogueRepository over the app's own API service
 * and mappers, it covers paging and sort codes. UI counts are read from the plural string in
 * tv_items_count, and UI checks settle up to 20 times because lists reload after each tap. Prices
 * come from each item's cost text with all non-digits removed. One ShopServer is shared by every
 * test in the class.
 */
package ru.selvatra.android.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.apptik.widget.MultiSlider;
import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.repositoies.CatalogueRepository;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.catalogue.CatalogueInteractor;
import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.adapters.SeasonCatalogueItemsAdapter;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueListFilterActivity;
import stubs.shop.ShopServer;

/**
 * The catalogue from the start: a category's list narrowed by price and brand on the filter
 * screens, reordered by the sort pop-up, emptied by a filter that matches nothing; then the
 * branches and rules underneath (fast price chips, the novelties option kept under filters, paging,
 * sort codes) against the shop stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueListTest {

    /**
     * The clothing category, with id 10, used for every interactor call.
     */
    private static final SubCatalogueItem CLOTHES = new SubCatalogueItem("Одежда", 10);
    private static ShopServer sServer;
    private CatalogueInteractor mInteractor;

    @BeforeClass
    public static void startShop() throws Exception {
        sServer = ShopServer.start(443);
    }

    @AfterClass
    public static void stopShop() {
        sServer.stop();
    }

    @Before
    public void setUp() {
        ApplicationComponent c = BoscoApp.getApplicationComponent();
        ShopItemMapper shopItemMapper = c.shopItemMapper();
        // Built anew for each test from the component's parts, so any paging state the interactor
        // keeps starts again at the first page.
        mInteractor = new CatalogueInteractor(c.globalInfoUtil(), new CatalogueRepository(
                c.boscoApiService(), new CatalogueMapper(shopItemMapper), shopItemMapper, c.applicationContext()));
    }

    @Test
    public void aCategoryIsNarrowedSortedAndEmptiedByTaps() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.tab_catalogue);
        run.tapText("Одежда");
        run.tap(R.id.tv_item_catalogue);
        assertCount(run, 12);

        run.tap(R.id.container_filter_btn);
        run.tapText("Цена");
        MultiSlider price = run.view(R.id.rb_price);
        // Thumb 1 is the slider's upper end, set to 10 000; settle lets the count on the apply
        // button update.
        price.getThumb(1).setValue(10000);
        run.settle();
        // Applies the filter and goes back to the list.
        run.tap(R.id.container_count);
        assertCount(run, 6);
        for (int p : prices(run)) assertTrue(p + " > 10000", p <= 10000);

        run.tap(R.id.container_filter_btn);
        run.tapText("Бренд");
        // Typing narrows the brand list before the brand is tapped.
        run.type(R.id.etSearch, "kas");
        run.tapText("Kaskad");
        run.tap(R.id.container_count);
        assertCount(run, 5);
        // Two active filters, price and brand, give the count in the label.
        assertEquals("Фильтр (2)", ((TextView) run.view(R.id.tv_filter)).getText().toString());

        List<Integer> before = prices(run);
        run.tap(R.id.container_sort_btn);
        run.tap(R.id.pp_asc);
        // Settles until the order changes, at most 20 times; a list that never changes fails on
        // the next checks.
        for (int i = 0; i < 20 && prices(run).equals(before); i++) run.settle();
        List<Integer> up = prices(run);
        List<Integer> sorted = new ArrayList<>(before);
        Collections.sort(sorted);
        assertNotEquals(before, up);
        assertEquals(sorted, up);

        run.tap(R.id.container_filter_btn);
        run.tapText("Бренд");
        // clean clears the first brand before the other one is picked, so the list is filtered on
        // the new brand alone.
        run.tap(R.id.clean);
        run.type(R.id.etSearch, "lum");
        run.tapText("Lumea");
        run.tap(R.id.container_count);
        View empty = run.view(R.id.container_empty_search);
        // Waits, at most 20 settles, for the empty-search view to show after the reload.
        for (int i = 0; i < 20 && !empty.isShown(); i++) run.settle();
        assertTrue(empty.isShown());
        assertFalse(run.top().findViewById(R.id.shop_items_list).isShown());
    }

    @Test
    public void theNoveltiesListKeepsOnlyNewItemsWhenFiltered() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.tab_catalogue);
        run.tapText("Новинки");
        assertCount(run, 5);

        run.tap(R.id.container_filter_btn);
        run.tapText("Бренд");
        run.tapText("Kaskad");
        run.tap(R.id.container_count);
        // The brand filter keeps the list to novelties, giving 2 out of the 5.
        assertCount(run, 2);
    }

    @Test
    public void aFastPriceChipNarrowsTheListAndASecondTapClearsIt() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.tab_catalogue);
        run.tapText("Одежда");
        run.tap(R.id.tv_item_catalogue);
        assertCount(run, 12);

        run.tapText("До 5 000 руб.");
        assertCount(run, 3);
        // Tapping the same chip again removes its limit and brings back all 12.
        run.tapText("До 5 000 руб.");
        assertCount(run, 12);
    }

    @Test
    public void aFilteredListPagesToItsLastPage() {
        // A page size of 100 loads the whole category in one call, so all filter options are
        // present.
        CatalogueList all = mInteractor.getRootCatalogueList(CLOTHES, null, null, 100).blockingGet();
        TextFilter brands = null;
        for (TextFilter f : all.getCatalogueFilter().getTextFilters()) {
            if (TextFilter.BRAND.equals(f.getParameterName())) brands = f;
        }
        for (TextFilter.Item item : brands.getItems()) {
            // An option is chosen by adding it to the filter's selected list.
            if (item.getName().equals("Kaskad")) brands.getSelectedItems().add(item);
        }
        List<AbstractFilter> filters = new ArrayList<>();
        filters.add(brands);

        CatalogueList first = mInteractor.getRootCatalogueList(CLOTHES, filters, null, 2).blockingGet();
        // With 2 per page, 3 pages means ⌈n/2⌉ = 3, so 5 or 6 matching items.
        assertEquals(3, first.getPagesCount());
        Set<Long> ids = new HashSet<>();
        for (ShortShopItem item : first.getShortShopItems()) ids.add(item.getId());
        // The same call loads the next page while needLoadNextPage says so; a repeated id fails
        // the test.
        while (mInteractor.needLoadNextPage().blockingGet()) {
            for (ShortShopItem item : mInteractor.getRootCatalogueList(CLOTHES, filters, null, 2).blockingGet().getShortShopItems()) {
                assertTrue("page repeats " + item.getId(), ids.add(item.getId()));
            }
        }
        // The pages together must cover exactly the reported number of items.
        assertEquals(first.getItemsCount(), ids.size());
    }

    // Nothing in the app opens the sort screen's own activity; after a turn of the phone, back
    // still closes it.
    @Test
    public void theSortScreenClosesWithBackAfterATurn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogueListFilterActivity.class)
                .putExtra(CatalogueListFilterActivity.OPEN_SORT_EXTRA, true)
                .putParcelableArrayListExtra(CatalogueListFilterActivity.SORT_ITEMS_EXTRA,
                        new ArrayList<>(Collections.singletonList(new SortItem(1, "Сначала дешевле"))));
        ActivityController<CatalogueListFilterActivity> screen =
                Robolectric.buildActivity(CatalogueListFilterActivity.class, intent).setup().recreate();
        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void sortCodesOrderByPriceBothWays() {
        // Sort code 1 must give ascending prices and code 2 descending, with the whole category on
        // one page of up to 100.
        List<Integer> up = prices(mInteractor.getRootCatalogueList(CLOTHES, null, new SortItem(1, ""), 100).blockingGet());
        List<Integer> down = prices(mInteractor.getRootCatalogueList(CLOTHES, null, new SortItem(2, ""), 100).blockingGet());
        List<Integer> sorted = new ArrayList<>(up);
        Collections.sort(sorted);
        assertEquals(sorted, up);
        Collections.reverse(sorted);
        assertEquals(sorted, down);
    }

    /** The list's count line, once the list has reloaded to that count. */
    private static void assertCount(LauncherRun run, int expected) throws Exception {
        TextView count = run.view(R.id.tv_items_count);
        String wanted = run.top().getResources().getQuantityString(R.plurals.shop_items, expected, expected);
        // contentEquals compares with the CharSequence shown, whatever its type.
        for (int i = 0; i < 20 && !wanted.contentEquals(count.getText()); i++) run.settle();
        assertEquals(wanted, count.getText().toString());
    }

    private static List<Integer> prices(LauncherRun run) throws Exception {
        RecyclerView list = run.view(R.id.shop_items_list);
        List<Integer> out = new ArrayList<>();
        // The adapter holds mixed items; only ShortShopItem entries carry a price.
        for (BaseItem item : ((SeasonCatalogueItemsAdapter) list.getAdapter()).getItems()) {
            if (item instanceof ShortShopItem) out.add(price((ShortShopItem) item));
        }
        return out;
    }

    private static List<Integer> prices(CatalogueList list) {
        List<Integer> out = new ArrayList<>();
        for (ShortShopItem item : list.getShortShopItems()) out.add(price(item));
        return out;
    }

    private static int price(ShortShopItem item) {
        // Every non-digit is removed, so "24 990 руб." becomes "24990" and then 24990.
        return Integer.parseInt(item.getCost().replaceAll("[^0-9]", ""));
    }
}
