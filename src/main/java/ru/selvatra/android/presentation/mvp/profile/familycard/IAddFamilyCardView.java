/*
 * Dialog view that AddFamilyCardPresenter closes, then refreshes, after success.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IAddFamilyCardView extends BaseView {

    void closeDialog();
    void updateCards();
}
