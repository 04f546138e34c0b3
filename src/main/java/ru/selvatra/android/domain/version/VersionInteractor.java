/*
 * Caches the first successful version check in memory so that later calls skip the repository.
 * Only success is stored, so a failed request is retried on the next call.
 */
package ru.selvatra.android.domain.version;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.CheckVersionInfo;

public class VersionInteractor implements IVersionInteractor {

    private IVersionRepository repository;
    private CheckVersionInfo mCheckVersionInfo;

    public VersionInteractor(IVersionRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<CheckVersionInfo> checkVersion(String version) {
        // Once cached, the stored result is returned whatever version string is passed.
        if (mCheckVersionInfo != null) {
            return Single.just(mCheckVersionInfo);
        } else {
            return repository.checkVersion(version)
                    .map(serverVersion -> {
                        mCheckVersionInfo = serverVersion;
                        return mCheckVersionInfo;
                    });
        }
    }

}
