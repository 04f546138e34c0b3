/*
 * An immutable pair of flags saying whether a user is new and whether the user is active, both
 * fixed at construction.
 */
package ru.selvatra.android.domain.models.profile;

public class CheckUser {

    private boolean isNewUser;
    private boolean isActiveUser;

    public CheckUser(boolean isNewUser, boolean isActiveUser) {
        this.isNewUser = isNewUser;
        this.isActiveUser = isActiveUser;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isActiveUser() {
        return isActiveUser;
    }
}
