/*
 * View contract for registration: it toggles the register button, shows the email and license, and
 * opens the offer or code confirmation screens.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IRegistrationView extends BaseView {

    void enableRegisterButton();

    void disableRegisterButton();

    void openAcceptOfferScreen(String target);

    void openConfirmCodeScreen(String phone, String email, String rawPhone, int itim);

    void setLicense();

    void showEmail(String email);
}
