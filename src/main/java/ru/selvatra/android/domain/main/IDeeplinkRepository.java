/*
 * Data-source contract with the same four deeplink lookups as the interactor contract.
 * DeeplinkInteractor forwards each of its calls to the matching method here, with the query
 * unchanged.
 */
package ru.selvatra.android.domain.main;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.StarItem;

public interface IDeeplinkRepository {
	Single<CatalogueList> getDeeplinkCatalogueQuery(String query);
	Single<StarItem> getDeeplinkStarQuery(String query);
	Single<CapitalDetail> getDeeplinkCapitalDetailsQuery(String query);
	Single<DeeplinkInfo> getDeeplinkInfoQuery(String query);
}
