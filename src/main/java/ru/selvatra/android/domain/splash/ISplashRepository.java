/*
 * Remote source for global settings and for splash info matched to a screen width and height.
 */
package ru.selvatra.android.domain.splash;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.models.SplashScreenInfo;

public interface ISplashRepository {
    Single<GlobalInfo> loadGlobalInfo();

    Single<SplashScreenInfo> loadSplashScreenInfo(int width, int height);
}
