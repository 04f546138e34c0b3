/*
 * View callbacks driven by SplashPresenter: it shows either the default splash or one described by
 * SplashScreenInfo, then opens onboarding or the main screen.
 */
package ru.selvatra.android.presentation.mvp.splash;

import ru.selvatra.android.domain.models.SplashScreenInfo;
import ru.selvatra.android.presentation.mvp.base.BaseView;

/**
 * Интерфейс для SplashPresenter
 */

public interface ISplashView extends BaseView {

    void openMainScreen();

    void showSplashScreen();

    void startAnimation();

    void showSplashScreenByUrl(SplashScreenInfo info);

    void openOnboardingScreen();

}
