/*
 * Lists the operations ConfirmPhonePresenter calls on the confirmation screen: showing the phone,
 * reporting code errors and success, updating the countdown text, setting the resend button state
 * and clearing the code field.
 */
package ru.selvatra.android.presentation.mvp.profile.person;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IConfirmPhoneView extends BaseView {

    void setPhone(String phone);

    void showErrorCode();

    void confirmCodeSuccess();

    void updateResendCodeTimer(String s);

    void disableResendCodeButton();

    void showResendButton();

    void hideResendButton();

    void cleanCodeField();
}
