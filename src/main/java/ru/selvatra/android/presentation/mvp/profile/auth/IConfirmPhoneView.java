/*
 * View callbacks for the code confirmation screen: the phone label, the code field, the resend
 * countdown shown as mm:ss text, and the two success outcomes.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IConfirmPhoneView extends BaseView{

    void setPhone(String rawPhone);

    void cleanCodeField();

    void confirmCodeSuccess();

    void showErrorCode(Throwable e);

    void confirmRegistrationSuccess();

    void updateResendCodeTimer(String time);

    void disableResendCodeButton();

    void showResendButton();

    void hideResendButton();

}
