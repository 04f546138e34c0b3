/*
 * View contract that reports only that a password change succeeded.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface INewProfileView extends BaseView {

    void onChangePasswordSuccess();

}
