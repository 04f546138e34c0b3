/*
 * Walks the cart through the UI from the launcher. The first test adds one size of a product and
 * reads the total, sees a stock warning after the server adds more units, changes the count and
 * the size, tries a wrong and then a valid promo code, and reaches sign-in at checkout as a guest.
 * The second test covers an empty promo code, removing an applied code and adding a family card as
 * a guest. Both tests share one ShopServer, started once for the class, so its store keeps changes
 * from the test that ran before; each test starts its own LauncherRun.
 */
package ru.selvatra.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.auth.AuthActivity;
import stubs.shop.ShopServer;

/** Job 7: the cart from the app's start, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xxhdpi")
public class CartTest {

    /**
     * Static because it is started once for the whole class, in BeforeClass.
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

    private static String text(LauncherRun run, int id) throws Exception {
        return run.<TextView>view(id).getText().toString();
    }

    /** The cart's own total; the checkout button holds a tv_cost of its own. */
    private static String total(LauncherRun run, int id) throws Exception {
        // Only the direct children of the list's parent are searched, so a view with the same id
        // nested further down, such as the one inside the checkout button, is never matched. If
        // none is found, the screen's texts go into the error.
        ViewGroup cart = (ViewGroup) run.view(R.id.rv_items_in_cart).getParent();
        for (int i = 0; i < cart.getChildCount(); i++) {
            if (cart.getChildAt(i).getId() == id) return ((TextView) cart.getChildAt(i)).getText().toString();
        }
        throw new AssertionError(run.texts());
    }

    @Test
    public void cartFromTheStart() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tapText("Lumea");
        run.tapText("S");
        run.tap(R.id.bn_add_to_cart);
        run.back();

        run.tap(R.id.bn_cart);
        assertTrue(run.texts().contains("Платье миди из шёлка"));
        // One unit at 24 990 roubles, formatted with a space between thousands.
        assertEquals("24 990 руб.", total(run, R.id.tv_cost));
        // With stock covering the cart, the limitations block is hidden.
        assertEquals(View.GONE, run.top().findViewById(R.id.containerLimitations).getVisibility());

        // The cart now holds three of the size, and the shop has two: the cart says so.
        sServer.store().addToCart(run.top().getSharedPreferences(run.top().getPackageName(), 0).getString("cart_id", ""), 50002, 2);
        run.back();
        run.tap(R.id.bn_cart);
        assertTrue(run.texts(), run.texts().contains("«Платье миди из шёлка»: в наличии меньше, чем в корзине"));

        run.tap(R.id.iv_more);
        run.tap(R.id.pp_change_count);
        run.tapText("2");
        run.tap(R.id.bn_positive);
        // Two units: 2 × 24 990 = 49 980, and with no more than the shop holds, the warning goes
        // away.
        assertEquals("49 980 руб.", total(run, R.id.tv_cost));
        assertEquals(View.GONE, run.top().findViewById(R.id.containerLimitations).getVisibility());

        run.tap(R.id.iv_more);
        run.tap(R.id.pp_change_size);
        run.tapText("M");
        run.tap(R.id.bn_positive);
        assertEquals("M", text(run, R.id.tv_selected_size));
        assertEquals("24 990 руб.", total(run, R.id.tv_cost));

        run.tap(R.id.ib_add_promo);
        run.type(R.id.et_promo_code, "NOPE");
        run.tap(R.id.bn_positive);
        // An unknown code leaves an error in the dialog and does not change the total.
        assertEquals("Промокод не найден или больше не действует", text(run, R.id.tv_error));
        assertEquals("24 990 руб.", total(run, R.id.tv_cost));
        run.type(R.id.et_promo_code, "SPRING10");
        run.tap(R.id.bn_positive);
        // SPRING10 takes 10%: 10% of 24 990 is 2 499 once the fraction is dropped, and 24 990 − 2
        // 499 = 22 491.
        assertEquals("22 491 руб.", total(run, R.id.tv_cost));
        assertEquals("2 499 руб.", total(run, R.id.tv_discount_by_promo));

        run.tap(R.id.bn_checkout);
        run.tap(R.id.bn_positive);
        // A guest who confirms checkout is sent to sign in.
        assertTrue(run.top() instanceof AuthActivity);
    }

    @Test
    public void anEmptyPromoCodeIsRefusedAnAppliedOneComesOffAndAGuestsFamilyCardAsksToSignIn() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tapText("Lumea");
        run.tapText("S");
        run.tap(R.id.bn_add_to_cart);
        run.back();
        run.tap(R.id.bn_cart);

        run.tap(R.id.ib_add_promo);
        run.tap(R.id.bn_positive);
        // Confirming the dialog with the field empty shows the required-field message, not a
        // server error.
        assertTrue(run.texts().contains("Заполните поле"));
        run.type(R.id.et_promo_code, "SPRING10");
        run.tap(R.id.bn_positive);
        assertEquals("22 491 руб.", total(run, R.id.tv_cost));
        run.tap(R.id.ib_remove_promo);
        run.tap(R.id.bn_positive);
        assertTrue(run.texts().contains("Промокод удалён"));
        // Removing the code brings the total back to the undiscounted 24 990.
        assertEquals("24 990 руб.", total(run, R.id.tv_cost));

        run.tap(R.id.ib_add_card);
        run.tap(R.id.bn_positive);
        // A family card needs an account, so a guest is sent to sign in.
        assertTrue(run.top() instanceof AuthActivity);
    }
}
