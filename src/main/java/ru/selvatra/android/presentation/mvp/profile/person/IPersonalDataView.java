/*
 * Lists the operations PersonalDataPresenter calls on the profile editing screen: filling the
 * fields, enabling or disabling save, going back and opening phone confirmation.
 */
package ru.selvatra.android.presentation.mvp.profile.person;

import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IPersonalDataView extends BaseView {

    /**
     * time is the wait in seconds before a resend, taken either from the SMS request or parsed
     * from its error text.
     */
    void openConfirmCodeScreen(UserProfile userProfile, String phone, String rawPhone, int time);

    void goBack();

    void updateName(String name, String familyName, String patronymic);

    void updateContacts(String phone, String eMail);

    void enableSave();

    void disableSave();

    void setFcmTokenCopyButtonVisibility(boolean visible);
}
