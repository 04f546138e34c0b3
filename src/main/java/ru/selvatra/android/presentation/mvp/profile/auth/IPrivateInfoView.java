/*
 * View contract for a personal details step: it toggles continuing, shows the name and surname,
 * and confirms the entry.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IPrivateInfoView extends BaseView {

    void enabledContinue();

    void disabledContinue();

    void confirmPrivateInfo();

    void showSurname(String surname);

    void showName(String name);

}
