/*
 * Implements the main-tab use cases by delegating to the repository, and adds two in-memory caches
 * and the user's location selection. Shops are cached per city id and collections per collection
 * id. A cached entry is returned through Single.just; otherwise the repository result is stored
 * when its Single emits. The maps are plain HashMaps with no expiry, so their entries last as long
 * as this instance.
 */
package ru.selvatra.android.domain.main;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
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

public class MainTabInteractor implements IMainTabInteractor {
	private IMainTabRepository mMainTabRepository;
	/**
	 * Selection state read by calculateDeliveryTypes(); null means nothing is selected.
	 */
	private SearchCountry mSelectedCountry = null;
	private SearchCity mSelectedCity = null;
	private SearchDistrict mSelectedDistrict = null;
	// shops cached per city id
	private HashMap<String, List<Shop>> mShops = new HashMap<>();
	// collections cached per collection id, created lazily
	private HashMap<String, Collection> mCollections;

	public MainTabInteractor(IMainTabRepository mainTabRepository){
		mMainTabRepository = mainTabRepository;
	}

	@Override
	public Single<List<MainTabItem>> loadMainTabItems(String categoryId) {
		// TextUtils.isEmpty is true for both null and "", so either loads the unfiltered screen;
		// for example, "12" goes to the category call.
		if (TextUtils.isEmpty(categoryId)) {
			return mMainTabRepository.loadMainScreenData();
		} else {
			return mMainTabRepository.loadMainScreenDataByCategory(categoryId);
		}
	}

	@Override
	public Single<List<Shop>> loadShopsByCityId(String cityId) {
		// A city id seen before is answered from the map without a network call.
		if (mShops.containsKey(cityId)) {
			return Single.just(mShops.get(cityId));
		}
		return mMainTabRepository.loadShopsByCityId(cityId)
				.map(shops -> {
					// The put runs inside map, so only a successful emission is cached, and only
					// once the Single is subscribed. An error leaves the map unchanged, and the
					// next call retries.
					mShops.put(cityId, shops);
					return shops;
				});
	}

	@Override
	public Single<StarDetail> loadStarDetails(TextBlock starItem) {
		return mMainTabRepository.loadStarDetails(starItem.getId());
	}

	@Override
	public Single<CapitalDetail> loadCapitalDetails(String id) {
		return mMainTabRepository.loadCapitalDetails(id);
	}

	@Override
	public Single<BoscoContacts> loadBoscoContacts() {
		return mMainTabRepository.loadBoscoContacts();
	}

	@Override
	public Single<OurBrandItems> loadOurBrands(String id) {
		return mMainTabRepository.loadOurBrands(id);
	}

	@Override
	public void selectCountry(SearchCountry country) {
		mSelectedCountry = country;
	}

	@Override
	public void clearSelectedCountry() {
		mSelectedCountry = null;
	}

	@Override
	public SearchCountry getSelectedCountry() {
		return mSelectedCountry;
	}

	@Override
	public void selectCity(SearchCity country) {
		mSelectedCity = country;
	}

	@Override
	public void clearSelectedCity() {
		mSelectedCity = null;
	}

	@Override
	public SearchCity getSelectedCity() {
		return mSelectedCity;
	}

	@Override
	public void selectDistrict(SearchDistrict district) {
		mSelectedDistrict = district;
	}
	@Override
	public void clearSelectedDistrict() {
		mSelectedDistrict = null;
	}
	@Override
	public SearchDistrict getSelectedDistrict() {
		return mSelectedDistrict;
	}

	@Override
	public Observable<List<SearchCountry>> searchCountries(String startWord) {
		// Wraps the word in a one-item Observable and flatMaps it to the repository Single, so the
		// result emits one list and then completes.
		return Observable.just(startWord)
				.flatMapSingle(word -> {
					return mMainTabRepository.searchCountries(word);
				});
	}
	@Override
	public Observable<List<SearchCity>> searchCities(long id, String startWord) {
		return Observable.just(startWord)
				.flatMapSingle(word -> {
					// The repository takes the word first and the country id second.
					return mMainTabRepository.searchCities(word, id);
				});
	}

	@Override
	public Observable<List<SearchDistrict>> searchDistrict(String startWord) {
		return Observable.just(startWord)
				.flatMapSingle(word -> {
					return mMainTabRepository.searchDistrict(word);
				});
	}

	@Override
	public Single<DeliveryData> loadDeliveryInfo() {
		return mMainTabRepository.loadDeliveryInfo();
	}

	@Override
	public Single<CalculateDelivery> calculateDeliveryTypes() {
		// Requires a selected district or city, and the district is used whenever one is set.
		if (mSelectedDistrict != null) {
			return mMainTabRepository.calculateDelivery(
					mSelectedDistrict.getId()
			);
		} else {
			return mMainTabRepository.calculateDelivery(
					mSelectedCity.getId()
			);
		}
	}

	@Override
	public Single<CalculateDelivery> calculateDeliveryTypes(SearchCity city, SearchDistrict district) {
		// Same priority as the no-argument version, but with neither city nor district it returns
		// an empty CalculateDelivery and makes no repository call.
		if (district != null) {
			return mMainTabRepository.calculateDelivery(
					district.getId()
			);
		} else if (city != null) {
			return mMainTabRepository.calculateDelivery(
					city.getId()
			);
		} else {
			return Single.just(new CalculateDelivery());
		}
	}

	@Override
	public Single<Collection> loadCollection(String id) {
		// Created on first use here or in saveCollection, so either method may be called first.
		if (mCollections == null) {
			mCollections = new HashMap<>();
		}
		Collection collection = null;
		if (mCollections.containsKey(id)) {
			collection = mCollections.get(id);
		}
		// An id mapped to null counts as a miss and falls through to the repository.
		if (collection != null){
			return Single.just(collection);
		}
		return mMainTabRepository.loadCollection(id)
				.map(loaded -> {
					// As with shops, only a successfully loaded collection is stored.
					mCollections.put(id, loaded);
					return loaded;
				});
	}

	@Override
	public void saveCollection(String id, Collection collection) {
		if (mCollections == null) {
			mCollections = new HashMap<>();
		}
		// Overwrites any earlier entry for the id, so loadCollection returns this object instead
		// of fetching.
		mCollections.put(id, collection);
	}

	@Override
	public Completable hideOrderBlock(String id) {
		return mMainTabRepository.hideOrderBlock(id);
	}
}
