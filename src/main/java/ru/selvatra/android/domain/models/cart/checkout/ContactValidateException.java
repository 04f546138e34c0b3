/*
 * A validation error for contact input that carries a numeric reason code, read through getType.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import ru.selvatra.android.domain.models.ValidateException;

public class ContactValidateException extends ValidateException {

    /**
     * Reason codes for getType; the constructor does not check that a passed value is one of
     * these.
     */
    public static final int EMPTY_FIELD = 0;
    public static final int INCORRECT_PHONE = 1;
    public static final int INCORRECT_EMAIL = 2;

    private int type;

    /**
     * Defaults the code to EMPTY_FIELD, which is 0.
     */
    public ContactValidateException() {
        this(EMPTY_FIELD);
    }

    public ContactValidateException(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
