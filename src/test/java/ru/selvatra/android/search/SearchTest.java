package ru.selvatra.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.data.repositoies.SearchRepository;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.models.search.SearchData;
import ru.selvatra.android.domain.models.search.SearchFacet;
import ru.selvatra.android.domain.models.search.SearchProduct;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.search.SearchInteractor;
import ru.selvatra.android.presentation.mvp.search.SearchFilters;
import ru.selvatra.android.presentation.mvp.search.filter.BrandFilter;
import ru.selvatra.android.presentation.mvp.search.filter.PriceFilter;
import stubs.shop.ShopServer;

/**
 * Search's rules against the shop stand-in (which serves the diginetica host too): facets and
 * price narrow the results, a query with no match gives none, and a scanned bar code finds its
 * product and is kept in the scan history.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SearchTest {

    private static ShopServer sServer;
    private SearchInteractor mInteractor;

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
        mInteractor = new SearchInteractor(new SearchRepository(c.boscoApiService(), c.digineticaSortApiService(),
                c.shopItemMapper()), c.databaseRepository());
    }

    @Test
    public void aQueryTypedAtTheStartShowsSuggestionsThenResults() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.iv_main_search);
        run.type(R.id.et_search, "Плат");
        tapText(run, "платья");
        TextView count = run.view(R.id.tv_shop_items_count);
        assertEquals("6 товара", count.getText().toString());
    }

    @Test
    public void aFacetAndAPriceNarrowTheResults() {
        SearchData all = mInteractor.searchList("платье", new SearchFilters()).blockingGet();
        assertTrue(all.getTotalHits() > 1);

        SearchFilters byBrand = new SearchFilters();
        byBrand.add(new BrandFilter(new ArrayList<>(Arrays.asList(facet(all, SearchFacet.NAME_BRANDS).getValues().get(0).getId()))));
        SearchData brand = mInteractor.searchList("платье", byBrand).blockingGet();
        assertTrue(brand.getTotalHits() > 0);
        assertTrue(brand.getTotalHits() < all.getTotalHits());

        SearchFilters byPrice = new SearchFilters();
        byPrice.add(new PriceFilter(new ArrayList<>(Arrays.asList("0", "10000"))));
        SearchData cheap = mInteractor.searchList("платье", byPrice).blockingGet();
        assertFalse(cheap.getProducts().isEmpty());
        assertTrue(cheap.getTotalHits() < all.getTotalHits());
        for (SearchProduct p : cheap.getProducts()) {
            assertTrue(p.getPrice(), Double.parseDouble(p.getPrice().replaceAll("[^0-9.]", "")) <= 10000);
        }
    }

    @Test
    public void aQueryWithNoMatchGivesNoResults() {
        SearchData none = mInteractor.searchList("zzzqqq", new SearchFilters()).blockingGet();
        assertEquals(0, none.getTotalHits());
        assertTrue(none.getProducts().isEmpty());
    }

    @Test
    public void aScannedCodeFindsItsProductAndIsKeptInTheHistory() {
        ShopItem item = mInteractor.searchByBarCode("4600000000007").subscribeOn(Schedulers.io()).blockingGet();
        List<ScanHistoryEntity> history = mInteractor.historyItemUpdates().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(1, history.size());
        assertEquals(Long.parseLong(item.getId()), history.get(0).getShopItemId());

        try {
            mInteractor.searchByBarCode("0000000000000").subscribeOn(Schedulers.io()).blockingGet();
            fail("an unknown code found a product");
        } catch (RuntimeException expected) {
        }
        assertEquals(1, mInteractor.historyItemUpdates().subscribeOn(Schedulers.io()).blockingFirst().size());
    }

    private static SearchFacet facet(SearchData data, String name) {
        for (SearchFacet f : data.getFacets()) if (name.equals(f.getName())) return f;
        throw new AssertionError("no facet " + name);
    }

    private static void tapText(LauncherRun run, String text) throws Exception {
        View view = find(run.top().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " on " + run.top().getClass().getSimpleName());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        run.settle();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
