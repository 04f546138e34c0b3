/*
 * Navigation hook the gender step uses to move on to location choice.
 */
package ru.selvatra.android.presentation.mvp.onboard;

public interface IOnboardGenderView extends IOnboardView {
    void openOnboardLocationChooseScreen();
}
