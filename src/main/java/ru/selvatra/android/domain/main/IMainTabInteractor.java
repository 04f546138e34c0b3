/*
 * Use-case contract for the main tab: loading screen content, star and brand details, contacts,
 * shops and collections, and picking a location for delivery. It holds a country, city and
 * district selection that callers set and clear. The no-argument delivery calculation reads that
 * selection, so a city or district must be selected before it is called. Searches return
 * Observables, while one-off loads return Singles.
 */
package ru.selvatra.android.domain.main;

import io.reactivex.Completable;
import io.reactivex.Observable;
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
import ru.selvatra.android.domain.models.main.TextBlock;

public interface IMainTabInteractor {
	/**
	 * MainTabInteractor treats an empty or null value as a request for the whole main screen and
	 * anything else as a category id.
	 */
	Single<List<MainTabItem>> loadMainTabItems(String fragment);
	Single<StarDetail> loadStarDetails(TextBlock starItem);
	Single<BoscoContacts> loadBoscoContacts();
	Single<OurBrandItems> loadOurBrands(String id);

	void selectCountry(SearchCountry country);
	void clearSelectedCountry();
	SearchCountry getSelectedCountry();

	void selectCity(SearchCity city);
	void clearSelectedCity();
	SearchCity getSelectedCity();

	void selectDistrict(SearchDistrict district);
	void clearSelectedDistrict();
	SearchDistrict getSelectedDistrict();

	Observable<List<SearchCountry>> searchCountries(String startWord);
	Observable<List<SearchCity>> searchCities(long id, String startWord);
	Observable<List<SearchDistrict>> searchDistrict(String startWord);
	Single<List<Shop>> loadShopsByCityId(String cityId);
	Single<DeliveryData> loadDeliveryInfo();

	Single<CalculateDelivery> calculateDeliveryTypes(SearchCity mSelectedCity, SearchDistrict mSelectedDistrict);
	/**
	 * Uses the stored selection; the two-argument form takes the city and district explicitly and
	 * accepts both being null.
	 */
	Single<CalculateDelivery> calculateDeliveryTypes();

	Single<Collection> loadCollection(String id);
	/**
	 * Stores a collection so that a later loadCollection with the same id returns it without a
	 * repository call.
	 */
	void saveCollection(String id, Collection collection);

	Completable hideOrderBlock(String id);
	Single<CapitalDetail> loadCapitalDetails(String id);
}
