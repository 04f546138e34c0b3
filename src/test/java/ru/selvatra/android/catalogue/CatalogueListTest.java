package ru.selvatra.android.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.repositoies.CatalogueRepository;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.catalogue.CatalogueInteractor;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import stubs.shop.ShopServer;

/**
 * The catalogue list's rules against the shop stand-in: the interactor turns the chosen filters
 * and sort into the request, and the list shows what the server's filtered catalogue returns.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueListTest {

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
        mInteractor = new CatalogueInteractor(c.globalInfoUtil(), new CatalogueRepository(
                c.boscoApiService(), new CatalogueMapper(shopItemMapper), shopItemMapper, c.applicationContext()));
    }

    @Test
    public void aCategoryOpensItsListFromTheStart() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.tab_catalogue);
        tapText(run, "Одежда");
        run.tap(R.id.tv_item_catalogue);
        TextView count = run.view(R.id.tv_items_count);
        assertEquals("12 товара", count.getText().toString());
    }

    @Test
    public void brandAndPriceFiltersNarrowTheList() {
        CatalogueList all = mInteractor.getRootCatalogueList(CLOTHES, null, null, 100).blockingGet();
        TextFilter brands = textFilter(all, TextFilter.BRAND);
        TextFilter.Item brand = brands.getItems().get(0);
        brand.setSelected(true);
        brands.getSelectedItems().add(brand);
        CatalogueList byBrand = mInteractor.getRootCatalogueList(CLOTHES, list(brands), null, 100).blockingGet();
        assertTrue(byBrand.getShortShopItems().size() < all.getShortShopItems().size());
        assertFalse(byBrand.getShortShopItems().isEmpty());

        PriceFilter price = all.getPriceFilter();
        List<Integer> prices = prices(all);
        int cut = prices.get(prices.size() / 2);
        price.setSelectedMinPrice(price.getMinPrice());
        price.setSelectedMaxPrice(cut);
        CatalogueList cheap = mInteractor.getRootCatalogueList(CLOTHES, list(price), null, 100).blockingGet();
        assertFalse(cheap.getShortShopItems().isEmpty());
        assertTrue(cheap.getShortShopItems().size() < all.getShortShopItems().size());
        for (int p : prices(cheap)) assertTrue(p + " > " + cut, p <= cut);
    }

    @Test
    public void sortReordersByPrice() {
        List<Integer> up = prices(mInteractor.getRootCatalogueList(CLOTHES, null, new SortItem(1, ""), 100).blockingGet());
        List<Integer> down = prices(mInteractor.getRootCatalogueList(CLOTHES, null, new SortItem(2, ""), 100).blockingGet());
        List<Integer> sorted = new ArrayList<>(up);
        Collections.sort(sorted);
        assertEquals(sorted, up);
        Collections.reverse(sorted);
        assertEquals(sorted, down);
    }

    @Test
    public void aPriceRangeThatMatchesNothingGivesAnEmptyList() {
        PriceFilter price = mInteractor.getRootCatalogueList(CLOTHES, null, null, 100).blockingGet().getPriceFilter();
        price.setSelectedMinPrice(price.getMaxPrice() + 1);
        price.setSelectedMaxPrice(price.getMaxPrice() + 2);
        CatalogueList none = mInteractor.getRootCatalogueList(CLOTHES, list(price), null, 100).blockingGet();
        assertTrue(none.getShortShopItems().isEmpty());
    }

    private static TextFilter textFilter(CatalogueList list, String parameter) {
        for (TextFilter f : list.getCatalogueFilter().getTextFilters()) {
            if (parameter.equals(f.getParameterName())) return f;
        }
        throw new AssertionError("no " + parameter + " filter");
    }

    private static List<AbstractFilter> list(AbstractFilter filter) {
        List<AbstractFilter> filters = new ArrayList<>();
        filters.add(filter);
        return filters;
    }

    private static List<Integer> prices(CatalogueList list) {
        List<Integer> out = new ArrayList<>();
        for (ShortShopItem item : list.getShortShopItems()) out.add(Integer.parseInt(item.getCost().replaceAll("[^0-9]", "")));
        return out;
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
