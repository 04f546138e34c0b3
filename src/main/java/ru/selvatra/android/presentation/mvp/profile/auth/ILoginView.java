/*
 * Login view contract: it shows a phone, hides the password input, and opens either registration
 * or code confirmation.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ILoginView extends BaseView {

    void hideInputPass();

    void openConfirmCodeScreen(String phone, String rawPhone, int itim);

    void openRegisterScreen(String phone, String rawPhone);

    public void showPhone(String phone);
}
