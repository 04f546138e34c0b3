/*
 * An immutable result holding a success flag, a message and a password string, all set once in the
 * constructor, with no setters.
 */
package ru.selvatra.android.domain.models.profile;

public class ConfirmRegistration {

    private boolean isSuccess;
    private String message;
    private String password;

    public ConfirmRegistration(boolean isSuccess, String message, String password) {
        this.isSuccess = isSuccess;
        this.message = message;
        this.password = password;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public String getPassword() {
        return password;
    }
}
