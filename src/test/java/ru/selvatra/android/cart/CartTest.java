package ru.selvatra.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.selvatra.android.AppHost;
import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import stubs.shop.ShopServer;

/** Job 7: the cart from the app's start, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private static final long SILK_DRESS_S = 50002;

    private static ShopServer sServer;

    @BeforeClass
    public static void startShop() throws Exception {
        sServer = ShopServer.start(443);
    }

    @AfterClass
    public static void stopShop() {
        sServer.stop();
    }

    @Test
    public void cartFromTheStart() throws Exception {
        AppHost host = AppHost.launchReturningUser();
        assertTrue(host.top() instanceof MainActivity);
        // The product card's add to cart: the same call, through the app's own client and cart id.
        BoscoApp.getApplicationComponent().boscoApiService().addItemToCart(SILK_DRESS_S).blockingGet();

        Screen.tap(host, "bn_cart");
        assertEquals("24 990 руб.", Screen.text(host, "tv_price"));
        assertTrue(Screen.texts().contains("Платье миди из шёлка"));
        assertEquals("24 990 руб.", Screen.text(host, "tv_cost"));

        Screen.tap(host, "iv_more");
        Screen.tap(host, "pp_change_count");
        Screen.tapText(host, "2");
        Screen.tap(host, "bn_positive");
        assertEquals("49 980 руб.", Screen.text(host, "tv_cost"));

        Screen.tap(host, "iv_more");
        Screen.tap(host, "pp_change_size");
        Screen.tapText(host, "M");
        Screen.tap(host, "bn_positive");
        assertEquals("M", Screen.text(host, "tv_selected_size"));
        assertEquals("24 990 руб.", Screen.text(host, "tv_cost"));

        Screen.tap(host, "ib_add_promo");
        Screen.type(host, "et_promo_code", "NOPE");
        Screen.tap(host, "bn_positive");
        assertEquals("Промокод не найден или больше не действует", Screen.text(host, "tv_error"));
        assertEquals("24 990 руб.", Screen.text(host, "tv_cost"));
        Screen.type(host, "et_promo_code", "SPRING10");
        Screen.tap(host, "bn_positive");
        assertEquals("22 491 руб.", Screen.text(host, "tv_cost"));
        assertEquals("2 499 руб.", Screen.text(host, "tv_discount_by_promo"));

        Screen.tap(host, "bn_checkout");
        assertNotNull(find(((FragmentActivity) host.top()).getSupportFragmentManager(), "AuthForCheckoutDialog"));
    }

    private static Fragment find(FragmentManager manager, String tag) {
        if (manager.findFragmentByTag(tag) != null) return manager.findFragmentByTag(tag);
        for (Fragment f : manager.getFragments()) {
            Fragment found = find(f.getChildFragmentManager(), tag);
            if (found != null) return found;
        }
        return null;
    }
}
