/*
 * Shared display contract for onboarding screens: background image, title and body text.
 */
package ru.selvatra.android.presentation.mvp.onboard;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IOnboardView extends BaseView {
    void showBackground(String image);

    void showTitle(String title);

    void showText(String text);
}
