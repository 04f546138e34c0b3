/*
 * Contract for turning a deeplink query string into catalogue, star, capital-detail or general
 * deeplink data, each as a single asynchronous result; DeeplinkInteractor implements it by
 * delegating.
 */
package ru.selvatra.android.domain.main;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.StarItem;

public interface IDeeplinkInteractor {
	Single<CatalogueList> getDeeplinkCatalogueQuery(String query);
	Single<StarItem> getDeeplinkStarQuery(String query);
	Single<CapitalDetail> getDeeplinkCapitalDetailsQuery(String query);
	Single<DeeplinkInfo> getDeeplinkInfoQuery(String query);
}
