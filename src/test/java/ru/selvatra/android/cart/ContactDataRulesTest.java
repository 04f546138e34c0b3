/*
 * Checks the cart interactor's contact validation, taken from the app's component, against forms
 * that each break one rule or several. Pairs of faults show which check wins when both apply, and
 * a last form must pass. refusal turns a rejection into its ContactValidateException type and
 * fails the test if the form is accepted.
 */
package ru.selvatra.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.cart.checkout.ContactValidateException;

/** The checkout's contact form rules: which fault each form is refused for, in the code's order. */
@RunWith(RobolectricTestRunner.class)
public class ContactDataRulesTest {

    private static int refusal(String name, String surname, String phone, String email) {
        ICartInteractor cart = BoscoApp.getApplicationComponent().cartInteractor();
        try {
            cart.validateContactData(new ContactData(name, surname, phone, email)).blockingAwait();
        } catch (RuntimeException e) {
            // blockingAwait may throw the validation exception itself or wrapped as the cause of a
            // RuntimeException, so both cases are unwrapped.
            Throwable t = e instanceof ContactValidateException ? e : e.getCause();
            return ((ContactValidateException) t).getType();
        }
        // fail throws, so the -1 return is only there for the compiler.
        fail("accepted");
        return -1;
    }

    @Test
    public void emptyFieldsComeFirstThenEmailThenPhone() {
        assertEquals(ContactValidateException.EMPTY_FIELD, refusal("Анна", "Иванова", "", "anna@mail.example"));
        // An empty surname wins over a bad email, because the check for empty fields comes first.
        assertEquals(ContactValidateException.EMPTY_FIELD, refusal("Анна", "", "+79001234567", "not-an-email"));
        // "+7" counts as filled in, so the email fault is reported before the short phone.
        assertEquals(ContactValidateException.INCORRECT_EMAIL, refusal("Анна", "Иванова", "+7", "not-an-email"));
        assertEquals(ContactValidateException.INCORRECT_PHONE, refusal("Анна", "Иванова", "+7900", "anna@mail.example"));
        // "+79001" passes the phone check, so a form passes with this few digits; no exception
        // means accepted.
        BoscoApp.getApplicationComponent().cartInteractor()
                .validateContactData(new ContactData("Анна", "Иванова", "+79001", "anna@mail.example")).blockingAwait();
    }
}
