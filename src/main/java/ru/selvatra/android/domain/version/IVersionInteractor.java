/*
 * Contract for fetching version-check information for a given version string.
 */
package ru.selvatra.android.domain.version;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.CheckVersionInfo;

public interface IVersionInteractor {
    Single<CheckVersionInfo> checkVersion(String version);
}
