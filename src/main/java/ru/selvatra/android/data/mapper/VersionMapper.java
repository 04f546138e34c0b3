/*
 * Copies the force-upgrade and recommend-upgrade flags and the current version from a
 * version-check response into a CheckVersionInfo; the response must be non-null.
 */
package ru.selvatra.android.data.mapper;

import ru.selvatra.android.data.network.models.CheckVersionResponse;
import ru.selvatra.android.domain.models.CheckVersionInfo;

public class VersionMapper {

    public VersionMapper() {
    }

    public CheckVersionInfo mapCheckVersion(CheckVersionResponse response) {
        return new CheckVersionInfo(
                response.isForceUpgrade(),
                response.isRecommendUpgrade(),
                response.getCurrentVersion()
        );
    }
}
