/*
 * Drives one signed-in user through two full checkouts on the app's screens and checks each
 * resulting order on a shop server that the class starts once on port 443 and stops after all
 * tests. The test signs in with an SMS code read back from the server store. It then uses
 * CheckoutRulesTest.intoCartAndCheckout for a courier order paid in cash and then a boutique
 * pick-up paid by card. After each order, orderNumber reads the number off the confirmation screen
 * to fetch the order, and cartIsEmpty checks through the app's saved cart id that the server cart
 * was emptied.
 */
package ru.selvatra.android.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import stubs.shop.ShopServer;
import stubs.shop.ShopStore.Order;
import stubs.shop.ShopStore.User;

/** Job 8 from the start: a signed-in user orders by courier to a new address in a slot, then by pick-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xxhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckoutJobTest {

    /**
     * Shared by the test and both helpers; cartIsEmpty reads it statically, so it must be started
     * before any test runs.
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

    @Test
    public void courierOrderToANewAddressThenPickUp() throws Exception {
        // The user record exists on the server before the app launches, with name and last name
        // set, and the taps below go from checkout straight to the city field with no name form.
        User user = sServer.store().addUser("79005550022", "irina@example.com", null);
        user.name = "Ирина";
        user.lastName = "Смирнова";
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.tab_profile);
        run.tap(R.id.bn_auth);
        // Typed without the leading 7 that the store record holds; the SMS code is looked up under
        // the full number.
        run.type(R.id.et_phone, "9005550022");
        run.tap(R.id.bn_login);
        run.type(R.id.et_input_sms_code, sServer.store().lastSmsCode("79005550022"));
        // Sign-in must land back on MainActivity before shopping starts.
        assertTrue(run.top() instanceof MainActivity);
        run.tap(R.id.tab_main);
        CheckoutRulesTest.intoCartAndCheckout(run, "S");

        // Courier leg: city found by prefix, delivery type, street by prefix, house and flat, then
        // the 14:00–18:00 slot confirmed with bn_positive.
        run.tap(R.id.fl_city);
        run.type(R.id.et_search, "Моск");
        run.tapText("Москва");
        run.tap(R.id.bn_continue);
        run.tapText("Курьерская доставка");
        run.tap(R.id.tv_street_name);
        run.type(R.id.et_search, "Твер");
        run.tapText("Тверская улица");
        run.type(R.id.et_house, "7");
        run.type(R.id.et_apartment, "12");
        run.tap(R.id.cl_time);
        run.tapText("14:00–18:00");
        run.tap(R.id.bn_positive);
        run.tap(R.id.bn_continue);
        // Payment on receipt; the order is expected to carry paymentId "cash" for it.
        run.tapText("При получении");
        run.tap(R.id.bn_continue);

        Order courier = sServer.store().order(orderNumber(run));
        assertEquals(user.id, courier.userId);
        // Tverskaya Street with house 7 and flat 12 must be joined as "Москва, Тверская улица, д.
        // 7, кв. 12", city first.
        assertEquals("Москва, Тверская улица, д. 7, кв. 12", courier.address);
        assertEquals("14:00–18:00", courier.time);
        assertEquals("cash", courier.paymentId);
        assertTrue(cartIsEmpty());

        // Pick-up leg: leave the confirmation, go home and back, and check out size M; the card
        // choice must give paymentId "card" and the boutique's address.
        run.tap(R.id.bn_continue);
        run.tap(R.id.tab_main);
        run.back();
        CheckoutRulesTest.intoCartAndCheckout(run, "M");
        run.tapText("Самовывоз из бутика: Бутик на Петровке");
        run.tapText("Бутик на Петровке");
        run.tap(R.id.bn_select_point);
        run.tapText("Банковской картой онлайн");
        run.tap(R.id.bn_continue);

        Order pickUp = sServer.store().order(orderNumber(run));
        assertEquals(user.id, pickUp.userId);
        assertEquals("Москва, ул. Петровка, 10", pickUp.address);
        assertEquals("card", pickUp.paymentId);
        assertTrue(cartIsEmpty());

        run.tap(R.id.bn_orders_history);
        String history = run.texts();
        // Both order numbers must be listed in the history, not only the latest.
        assertTrue(history, history.contains("Заказ № " + courier.id) && history.contains("Заказ № " + pickUp.id));
    }

    private static String orderNumber(LauncherRun run) throws Exception {
        // Takes the first "Заказ № " followed by digits, e.g. "Заказ № 1042" gives "1042"; a
        // screen without one fails with its texts as the message.
        Matcher number = Pattern.compile("Заказ № (\\d+)").matcher(run.texts());
        assertTrue(run.texts(), number.find());
        return number.group(1);
    }

    private static boolean cartIsEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        // The app keeps its cart id under "cart_id" in preferences named after its package; that
        // id is what the server store is asked about.
        String cartId = app.getSharedPreferences(app.getPackageName(), 0).getString("cart_id", "");
        return sServer.store().cart(cartId).lines.isEmpty();
    }
}
