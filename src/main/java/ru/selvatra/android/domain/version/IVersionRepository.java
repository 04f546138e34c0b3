/*
 * Data-source contract that obtains version-check information for a given version string.
 */
package ru.selvatra.android.domain.version;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.CheckVersionInfo;

public interface IVersionRepository {
    Single<CheckVersionInfo> checkVersion(String version);
}
