/*
 * Passes each deeplink lookup straight to the injected repository and returns its Single
 * unchanged. The query string is forwarded as given, and nothing is cached or transformed here.
 */
package ru.selvatra.android.domain.main;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.StarItem;

public class DeeplinkInteractor implements IDeeplinkInteractor {

	/**
	 * Set once by the constructor, and every method delegates to it, so a null repository fails on
	 * the first call.
	 */
	private IDeeplinkRepository mDeeplinkRepository;

	public DeeplinkInteractor(IDeeplinkRepository deeplinkRepository){
		mDeeplinkRepository = deeplinkRepository;
	}

	@Override
	public Single<CatalogueList> getDeeplinkCatalogueQuery(String query) {
		return mDeeplinkRepository.getDeeplinkCatalogueQuery(query);
	}

	@Override
	public Single<StarItem> getDeeplinkStarQuery(String query) {
		return mDeeplinkRepository.getDeeplinkStarQuery(query);
	}

	@Override
	public Single<CapitalDetail> getDeeplinkCapitalDetailsQuery(String query) {
		return mDeeplinkRepository.getDeeplinkCapitalDetailsQuery(query);
	}

	@Override
	public Single<DeeplinkInfo> getDeeplinkInfoQuery(String query) {
		return mDeeplinkRepository.getDeeplinkInfoQuery(query);
	}
}
