/*
 * Copies a splash screen response's version, image URL, active-to value and logo color into a
 * SplashScreenInfo; the mapper holds no state and the response must be non-null.
 */
package ru.selvatra.android.data.mapper;

import ru.selvatra.android.data.network.models.SplashScreenResponse;
import ru.selvatra.android.domain.models.SplashScreenInfo;

public class SplashMapper {

    public SplashMapper() {
    }

    public SplashScreenInfo mapSplashScreenInfo(SplashScreenResponse splashScreenResponse) {
        return new SplashScreenInfo(
                splashScreenResponse.getVersion(),
                splashScreenResponse.getImageUrl(),
                splashScreenResponse.getActiveTo(),
                splashScreenResponse.logoColor()
        );
    }

}
