/*
 * Data-source contract behind MainTabInteractor, with one method per remote load or action, each
 * returning a Single or a Completable. The interactor adds caching and location selection on top.
 * Main screen data comes in two forms: whole, or filtered by category id.
 */
package ru.selvatra.android.domain.main;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.domain.models.collection.Collection;
import ru.selvatra.android.domain.models.delivery.DeliveryData;
import ru.selvatra.android.domain.models.main.BoscoContacts;
import ru.selvatra.android.domain.models.main.CalculateDelivery;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.MainTabItem;
import ru.selvatra.android.domain.models.main.OurBrandItems;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.StarDetail;

public interface IMainTabRepository {
	Single<List<MainTabItem>> loadMainScreenData();
	Single<List<MainTabItem>> loadMainScreenDataByCategory(String id);
	Single<StarDetail> loadStarDetails(String id);
	Single<BoscoContacts> loadBoscoContacts();
	Single<OurBrandItems> loadOurBrands(String id);

	Single<List<SearchCountry>> searchCountries(String startWord);

	/**
	 * The search word comes first and the country id second, the reverse of the interactor's
	 * searchCities.
	 */
	Single<List<SearchCity>> searchCities(String startWord, long countryId);
	Single<List<SearchDistrict>> searchDistrict(String startWord);

	Single<List<Shop>> loadShopsByCityId(String cityId);
	Single<DeliveryData> loadDeliveryInfo();
	/**
	 * Takes one location id; the interactor passes a district id when one is set, and otherwise a
	 * city id.
	 */
	Single<CalculateDelivery> calculateDelivery(String locationId);
	Single<Collection> loadCollection(String id);
	Completable hideOrderBlock(String id);
	Single<CapitalDetail> loadCapitalDetails(String id);
}
