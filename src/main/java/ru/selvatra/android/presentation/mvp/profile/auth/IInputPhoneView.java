/*
 * View contract for phone entry: it toggles the send button and opens the code confirmation
 * screen.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IInputPhoneView extends BaseView {

    void setSendButtonEnabled(boolean enabled);

    void openConfirmCodeScreen();
}
