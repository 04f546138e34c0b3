/*
 * Checks the rules checkout enforces between its steps, against a shop server started once for the
 * class. intoCartAndCheckout is shared with CheckoutJobTest: from the home list it adds one size
 * of an item to the cart and opens checkout. The first test puts the contact step on screen with
 * an empty phone and expects a refusal until a phone is typed. The second fills the name form and
 * checks that the server saved the last name under the same token. It then checks that continuing
 * with courier delivery and no address marks all three address fields and stays before the payment
 * step.
 */
package ru.selvatra.android.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.ShopCalls;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.presentation.ui.cart.checkout.CheckoutRootFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.ContactsFragment;
import stubs.shop.ShopServer;

/** The checks checkout makes on the way: the contact form, the session after the name form, the courier address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xxhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckoutRulesTest {

    private static ShopServer sServer;

    @BeforeClass
    public static void startShop() throws Exception {
        sServer = ShopServer.start(443);
    }

    @AfterClass
    public static void stopShop() {
        sServer.stop();
    }

    /** From the home tab: a size of the first new item into the cart, then checkout. */
    static void intoCartAndCheckout(LauncherRun run, String size) throws Exception {
        // Fetched first so the home list is on screen before the item is tapped by its text.
        run.view(R.id.rv_main_items);
        run.tapText("Lumea");
        run.tapText(size);
        run.tap(R.id.bn_add_to_cart);
        // Back leaves the item screen so the cart button on the screen beneath can be tapped.
        run.back();
        run.tap(R.id.bn_cart);
        // The add-to-cart snackbar lies over the checkout button until it goes; a person waits for it.
        long end = System.currentTimeMillis() + 4500;
        while (System.currentTimeMillis() < end) run.settle();
        // The loop keeps settling for 4500 ms of wall-clock time rather than a fixed number of
        // passes.
        run.tap(R.id.bn_checkout);
    }

    // Nothing in the code opens ContactsFragment; it is shown in the checkout as a step would be.
    @Test
    public void aContactFormWithAnEmptyPhoneIsRefused() throws Exception {
        LauncherRun run = LauncherRun.start();
        ShopCalls.signIn(sServer, "79005550044");
        intoCartAndCheckout(run, "S");
        // The checkout root is the fragment in container_fragment of the top activity;
        // replaceFragment swaps its current step for a contact form built with an empty phone.
        CheckoutRootFragment root = (CheckoutRootFragment) ((FragmentActivity) run.top())
                .getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        root.replaceFragment(ContactsFragment.newInstance(new ContactData("Анна", "Петрова", "", "anna@example.com")));
        // Lets the fragment transaction and layout finish before the taps.
        run.settle();

        // An empty phone must bring up the message, closed with its button; once a phone is typed
        // the same button leads on to the city field.
        run.tap(R.id.btn_next);
        assertTrue(run.texts().contains("Заполните контактные данные"));
        run.tapText("Понятно");
        run.type(R.id.et_phone, "79005550044");
        run.tap(R.id.btn_next);
        run.view(R.id.fl_city);
    }

    @Test
    public void afterTheNameFormTheSessionHoldsAndACourierAddressIsChecked() throws Exception {
        LauncherRun run = LauncherRun.start();
        // The returned token identifies the same user on the server, so the saved last name can be
        // read back after the form.
        String token = ShopCalls.signIn(sServer, "79005550055");
        intoCartAndCheckout(run, "S");
        run.type(R.id.et_input_first_name, "Анна");
        run.type(R.id.et_input_second_name, "Петрова");
        run.tap(R.id.bn_continue);
        // The name form must reach the server without losing the session the token belongs to.
        assertEquals("Петрова", sServer.store().userByToken(token).lastName);

        run.tap(R.id.fl_city);
        run.type(R.id.et_search, "Моск");
        run.tapText("Москва");
        run.tap(R.id.bn_continue);
        run.tapText("Курьерская доставка");
        // Continuing with no street, house or flat must mark each field as selected and keep the
        // payment step, with its pay-on-receipt option, off the screen.
        run.tap(R.id.bn_continue);
        assertTrue(run.view(R.id.tv_address_street).isSelected());
        assertTrue(run.view(R.id.et_house).isSelected());
        assertTrue(run.view(R.id.et_apartment).isSelected());
        assertFalse(run.texts().contains("При получении"));
    }
}
