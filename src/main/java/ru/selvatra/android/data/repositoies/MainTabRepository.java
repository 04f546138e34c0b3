/*
 * Implements the main-tab repository on top of the API service: each method starts one request,
 * unwraps the `Base` envelope with `getData`, and passes the payload to one of the injected
 * mappers to build domain models. Every method returns a lazy RxJava `Single` or `Completable`, so
 * no request runs until someone subscribes. The only state is the collaborators stored by the
 * constructor. Both main-screen loads share `transformMainScreen`, so they produce the same
 * two-entry list. The search methods and `hideOrderBlock` skip mapping and return network results
 * as they are.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.data.mapper.CollectionMapper;
import ru.selvatra.android.data.mapper.DeliveryMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.main.MainScreenResponse;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.domain.main.IMainTabRepository;
import ru.selvatra.android.domain.models.collection.Collection;
import ru.selvatra.android.domain.models.delivery.DeliveryData;
import ru.selvatra.android.domain.models.main.BoscoContacts;
import ru.selvatra.android.domain.models.main.CalculateDelivery;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.MainTabItem;
import ru.selvatra.android.domain.models.main.OurBrandItems;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.StarDetail;

public class MainTabRepository implements IMainTabRepository {

    /**
     * Every method starts its request from this service.
     */
    private IBoscoApiService mApiService;
    /**
     * Turns the main-screen, shop, star, capital, contacts and brand payloads into domain models.
     */
    private MainTabMapper mMainTabMapper;
    private ShopItemMapper mShopItemMapper;
    private CollectionMapper mCollectionMapper;
    private DeliveryMapper mDeliveryMapper;

    /**
     * The injection framework supplies all five collaborators, and the constructor stores them as
     * given.
     */
    @Inject
    public MainTabRepository(IBoscoApiService apiService,
                             MainTabMapper mainTabMapper,
                             ShopItemMapper shopItemMapper,
                             CollectionMapper collectionMapper,
                             DeliveryMapper deliveryMapper) {
        mApiService = apiService;
        mMainTabMapper = mainTabMapper;
        mShopItemMapper = shopItemMapper;
        mCollectionMapper = collectionMapper;
        mDeliveryMapper = deliveryMapper;
    }

    /**
     * Routes the enveloped response through `transformMainScreen`, so the result has the same
     * shape as the per-category variant.
     */
    @Override
    public Single<List<MainTabItem>> loadMainScreenData() {
        return mApiService.loadMainScreenContent()
                .compose(transformMainScreen());
    }

    /**
     * Builds the same categories-then-blocks list, but the API request is limited to the given
     * category id.
     */
    @Override
    public Single<List<MainTabItem>> loadMainScreenDataByCategory(String categoryId) {
        return mApiService.loadMainScreenContentByCategory(categoryId)
                .compose(transformMainScreen());
    }

    /**
     * `mapShops` turns the unwrapped payload into the domain list of shops for that city.
     */
    @Override
    public Single<List<Shop>> loadShopsByCityId(String cityId) {
        return mApiService.loadShopsByCityId(cityId)
                .map(Base::getData)
                .map(response -> mMainTabMapper.mapShops(response));
    }

    @Override
    public Single<StarDetail> loadStarDetails(String id) {
        return mApiService.loadStarDetails(id)
                .map(Base::getData)
                .map(response -> mMainTabMapper.mapStarDetails(response));
    }

    @Override
    public Single<CapitalDetail> loadCapitalDetails(String id) {
        return mApiService.loadCapitalDetails(id)
                .map(Base::getData)
                .map(response -> mMainTabMapper.mapCapitalDetails(response));
    }

    @Override
    public Single<BoscoContacts> loadBoscoContacts() {
        return mApiService.loadBoscoContacts()
                .map(Base::getData)
                .map(response -> mMainTabMapper.mapContacts(response));
    }

    @Override
    public Single<OurBrandItems> loadOurBrands(String categoryId) {
        return mApiService.loadOurBrands(categoryId)
                .map(Base::getData)
                .map(response -> mMainTabMapper.mapOurBrands(response));
    }

    /**
     * Returns the network `SearchCountry` list straight from the envelope with no mapper, so
     * callers receive data-layer types.
     */
    @Override
    public Single<List<SearchCountry>> searchCountries(String query) {
        return mApiService.searchCountry(query).map(Base::getData);
    }

    /**
     * `countryId` is sent along with the query so the API can limit city matches to that country.
     */
    @Override
    public Single<List<SearchCity>> searchCities(String query, long countryId) {
        return mApiService.searchCity(query, countryId).map(Base::getData);
    }

    @Override
    public Single<List<SearchDistrict>> searchDistrict(String query) {
        return mApiService.searchDistrict(query).map(Base::getData);
    }

    /**
     * Uses method references to `DeliveryMapper`, so a failed request or a mapper exception
     * reaches the subscriber as an error.
     */
    @Override
    public Single<DeliveryData> loadDeliveryInfo() {
        return mApiService.loadDeliveryInfo()
                .map(Base::getData)
                .map(mDeliveryMapper::mapDeliveryInfo);
    }

    /**
     * The city id goes to the API, and the payload becomes a `CalculateDelivery` through the
     * delivery mapper.
     */
    @Override
    public Single<CalculateDelivery> calculateDelivery(String cityId) {
        return mApiService.calculateDelivery(cityId)
                .map(Base::getData)
                .map(mDeliveryMapper::mapCalculateDelivery);
    }

    /**
     * Collection payloads go through `CollectionMapper`, not the main-tab mapper.
     */
    @Override
    public Single<Collection> loadCollection(String collectionId) {
        return mApiService.loadCollection(collectionId)
                .map(Base::getData)
                .map(mCollectionMapper::mapCollection);
    }

    /**
     * Passes the API `Completable` through unchanged: it completes or fails exactly as the request
     * does.
     */
    @Override
    public Completable hideOrderBlock(String orderId) {
        return mApiService.hideOrderBlock(orderId);
    }

    /**
     * Returns a transformer that callers attach with `compose`; it unwraps the envelope and then
     * builds the list from the same payload.
     */
    private SingleTransformer<Base<MainScreenResponse>, List<MainTabItem>> transformMainScreen() {
        return boscoNpMainScreenResponseBase -> boscoNpMainScreenResponseBase
                .map(Base::getData)
                .map(response -> {
                    // The list always holds exactly two entries in a fixed order: index 0 is the
                    // mapped categories and index 1 is the mapped blocks.
                    List<MainTabItem> result = new ArrayList<>();
                    result.add(mMainTabMapper.mapCategories(response));
                    result.add(mMainTabMapper.mapBlocks(response));
                    return result;
                });

    }
}
