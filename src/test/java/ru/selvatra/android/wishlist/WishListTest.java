/*
 * Drives the app from its launcher through LauncherRun, against one ShopServer on port 443 that
 * the class starts before both tests and stops after them. signIn adds a user to the server's
 * store and logs in by phone with the SMS code that store recorded. The tests then use only screen
 * taps and text checks on the wish list, item pages and the profile's subscriptions. The helpers
 * find a list row by its exact text, and read the cart's line count straight from the server.
 */
package ru.selvatra.android.wishlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.ShopCalls;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeItemActivity;
import stubs.shop.ShopServer;

/** Job 6: the wish list and subscriptions from the app's start, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xxhdpi")
public class WishListTest {

    /**
     * One server, and so one store, serves both tests; each test signs in with its own phone
     * number.
     */
    private static ShopServer sServer;

    @BeforeClass
    public static void startShop() throws Exception {
        sServer = ShopServer.start(443);
    }

    @AfterClass
    public static void stopShop() {
        sServer.stop();
    }

    private static void signIn(LauncherRun run, String phone) throws Exception {
        // The store keys users by "7" plus the typed digits, so "9005550011" becomes
        // "79005550011". The code lookup below uses the same key.
        sServer.store().addUser("7" + phone, "oleg@example.com", null);
        run.tap(R.id.tab_profile);
        run.tap(R.id.bn_auth);
        run.type(R.id.et_phone, phone);
        run.tap(R.id.bn_login);
        // The code is asked for only after the login tap, with the same prefixed number that
        // addUser stored.
        run.type(R.id.et_input_sms_code, sServer.store().lastSmsCode("7" + phone));
    }

    /** Taps the view with that id in the wish list's row that shows the text. */
    private static void tapInRow(LauncherRun run, String text, int id) throws Exception {
        RecyclerView list = run.view(R.id.rv_wish_list);
        // Only rows that the RecyclerView currently holds as children are searched, so a row
        // scrolled out of view ends in the AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (holds(row, text)) {
                run.tap(row.findViewById(id));
                return;
            }
        }
        throw new AssertionError("no row with " + text + "\n" + run.texts());
    }

    private static boolean holds(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the given one; a partial match
        // does not count.
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static int cartLines() {
        // The cart id is stored in the app's shared preferences named after its package, under
        // "cart_id".
        String cartId = RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .getString("cart_id", "");
        return sServer.store().cart(cartId).lines.size();
    }

    @Test
    public void wishListFromTheStart() throws Exception {
        LauncherRun run = LauncherRun.start();
        signIn(run, "9005550011");

        run.tap(R.id.tab_main);
        run.tapText("Lumea");
        run.tap(R.id.iv_in_wish);
        run.tapText("L");
        run.tap(R.id.bn_positive);
        // Choosing size L and confirming opens SubscribeItemActivity, whose title repeats the
        // size.
        assertTrue(run.top() instanceof SubscribeItemActivity);
        assertEquals("Спасибо! Сообщим, когда размер L появится",
                run.<TextView>view(R.id.tv_title_thx_for_subscribe).getText().toString());
        run.tap(R.id.tv_toolbar_ok);
        run.back();
        run.tapText("Ещё 5");
        run.tapText("Kaskad");
        run.tap(R.id.iv_in_wish);
        run.back();

        run.tap(R.id.tab_profile);
        RecyclerView menu = run.view(R.id.rv_profile_items);
        // Scrolling to the menu's last position lays out the entries further down, so tapText can
        // find "Подписки".
        run.scroll(R.id.rv_profile_items, menu.getAdapter().getItemCount() - 1);
        run.tapText("Подписки");
        assertTrue(run.texts().contains("Размер: L"));

        run.tap(R.id.tab_wish_list);
        // Two items were added to the wish list, Lumea and Kaskad. After Kaskad's remove icon the
        // count drops to one.
        assertEquals("2 товара", run.<TextView>view(R.id.tv_items_count).getText().toString());
        tapInRow(run, "Kaskad", R.id.iv_remove);
        assertEquals("1 товар", run.<TextView>view(R.id.tv_items_count).getText().toString());

        tapInRow(run, "Lumea", R.id.bn_add_to_cart);
        run.tapText("L");
        run.tap(R.id.bn_positive);
        // Adding Lumea to the cart in L takes away that size's subscription, and the app says so
        // on screen.
        assertTrue(run.texts().contains("Подписка на Платье миди из шёлка, размер L, удалена"));

        tapInRow(run, "Lumea", R.id.bn_add_to_cart);
        run.tapText("S");
        run.tap(R.id.bn_positive);
        // After both adds, exactly one cart line is expected.
        assertEquals(1, cartLines());
        run.view(R.id.wish_list_is_empty_container);
    }

    @Test
    public void oneOfTwoSubscribedSizesComesOffAndBackThenBothComeOffTogether() throws Exception {
        LauncherRun run = LauncherRun.start();
        signIn(run, "9005550022");
        run.tap(R.id.tab_main);
        run.tapText("Ещё 5");
        run.tapText("Kaskad");
        // Each size is picked, confirmed and its thanks screen closed, giving one subscription
        // that lists 38 and 42.
        for (String size : new String[] {"38", "42"}) {
            run.tapText(size);
            run.tap(R.id.bn_positive);
            run.tap(R.id.tv_toolbar_ok);
        }

        run.tap(R.id.tab_profile);
        RecyclerView menu = run.view(R.id.rv_profile_items);
        run.scroll(R.id.rv_profile_items, menu.getAdapter().getItemCount() - 1);
        run.tapText("Подписки");
        assertTrue(run.texts().contains("Размер: 38, 42"));
        run.tap(R.id.iv_remove);
        run.tapText("42");
        assertTrue(run.texts().contains("Размер: 38"));
        // bt_action brings back the removed size 42, as the next check shows.
        run.tap(R.id.bt_action);
        assertTrue(run.texts().contains("Размер: 38, 42"));
        run.tap(R.id.iv_remove);
        // This choice removes both sizes at once, so the list shows its empty container.
        run.tapText("Все размеры");
        run.view(R.id.subscription_list_is_empty_container);

        // A subscription to the whole item lists no size; a tap on its remove icon keeps the app up.
        ShopCalls.subscribe(1013);
        // Leaving and reopening the list lets it show the subscription that ShopCalls made without
        // going through the screen.
        run.back();
        run.tapText("Подписки");
        run.tap(R.id.iv_remove);
        run.view(R.id.iv_remove);
    }
}
