/*
 * Splash-screen domain contract. It covers loading global settings and fetching splash info for a
 * screen size, either remotely or from cache. It also covers storing the splash image, either from
 * a bitmap in memory or by downloading it.
 */
package ru.selvatra.android.domain.splash;

import android.graphics.Bitmap;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.models.SplashScreenInfo;

public interface ISplashInteractor {
    Single<GlobalInfo> loadGlobalInfo();

    Single<SplashScreenInfo> loadSplashScreenInfo(int width, int height);

    Single<SplashScreenInfo> getSplashScreenUrlFromCache(int width, int height);

    Completable saveSplashScreenInfo(SplashScreenInfo splashInfo, Bitmap bitmap);

    Completable downloadSplash(SplashScreenInfo splashInfo, int width, int height);
}
