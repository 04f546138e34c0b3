/*
 * A validation failure in personal-data input, carrying one integer code from EMPTY_DATA to
 * EMPTY_PHONE that tells the caller, through getType, which check failed.
 */
package ru.selvatra.android.domain.models.profile;

import ru.selvatra.android.domain.models.ValidateException;

public class PersonalDataValidateException extends ValidateException {

    public static final int EMPTY_DATA = 0;

    public static final int INCORRECT_EMAIL = 1;

    public static final int INCORRECT_PASS = 2;

    public static final int INCORRECT_BIRTHDATE = 3;

    public static final int INCORRECT_PHONE = 4;

    public static final int INCORRECT_EMAIL_CODE = 5;

    public static final int INCORRECT_NEW_PASS = 6;

    //Пустой E-mail
    public static final int EMPTY_EMAIL = 7;

    //Пустой телефон
    public static final int EMPTY_PHONE = 8;

    /**
     * Holds one of the codes 0 to 8 above; the constructor does not check the range.
     */
    private int type;

    public PersonalDataValidateException(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
