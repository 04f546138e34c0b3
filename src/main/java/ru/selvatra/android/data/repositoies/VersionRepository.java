/*
 * Asks the API whether the given app version is current and converts the unwrapped data into
 * CheckVersionInfo with VersionMapper.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Single;

import ru.selvatra.android.data.mapper.VersionMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.domain.models.CheckVersionInfo;
import ru.selvatra.android.domain.version.IVersionRepository;

public class VersionRepository implements IVersionRepository {

	private IBoscoApiService mApiService;
	private VersionMapper mMapper;

	public VersionRepository(IBoscoApiService mApiService, VersionMapper mMapper) {
		this.mApiService = mApiService;
		this.mMapper = mMapper;
	}

	@Override
	public Single<CheckVersionInfo> checkVersion(String appVersion) {
		// The platform name is always the literal "android". appVersion is sent as given.
		return mApiService.checkVersion("android", appVersion)
				.map(Base::getData)
				.map(mMapper::mapCheckVersion);
	}
}
