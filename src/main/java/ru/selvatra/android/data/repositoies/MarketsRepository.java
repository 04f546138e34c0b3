/*
 * Loads boutique and brand lists from the API, unwraps each `Base` envelope, and converts the
 * payload with `MarketsMapper`. The three boutique loads differ only in the request they send: no
 * argument, a category id, or a filter map. The category variant converts its `Single` into an
 * `Observable`, which emits one list and then completes, or fails with the request's error. The
 * constructor sets only the API service and `MarketsMapper`.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.mapper.MarketsMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.domain.markets.IMarketsRepository;
import ru.selvatra.android.domain.models.markets.BoutiqueList;
import ru.selvatra.android.domain.models.markets.Brand;

public class MarketsRepository implements IMarketsRepository {

    private IBoscoApiService mApiService;

    private MainTabMapper mMainTabMapper;

    private MarketsMapper mMarketsMapper;

    /**
     * Takes only the service and the markets mapper, and stores both as given.
     */
    public MarketsRepository(IBoscoApiService apiService,
                             MarketsMapper marketsMapper) {
        mApiService = apiService;
        mMarketsMapper = marketsMapper;
    }

    @Override
    public Single<BoutiqueList> loadMarkets() {
        return mApiService.loadBoutiqueList()
                .map(Base::getData)
                .map(response -> mMarketsMapper.mapBoutiqueListNetworkToDomain(response));
    }

    /**
     * `toObservable` emits exactly one `BoutiqueList` or one error, matching the underlying
     * `Single`.
     */
    @Override
    public Observable<BoutiqueList> loadMarkets(String categoryId) {
        return mApiService.loadBoutiqueList(categoryId)
                .map(Base::getData)
                .map(response -> mMarketsMapper.mapBoutiqueListNetworkToDomain(response))
                .toObservable();
    }

    /**
     * The filter map is forwarded to the API request as is; its keys and values are not checked
     * here.
     */
    @Override
    public Single<BoutiqueList> loadMarketsByFilter(Map<String, String> filter) {
        return mApiService.loadBoutiqueList(filter)
                .map(Base::getData)
                .map(response -> mMarketsMapper.mapBoutiqueListNetworkToDomain(response));
    }

    /**
     * Unwraps the brand payload and maps it into a list of domain `Brand` objects.
     */
    @Override
    public Single<List<Brand>> loadOurBrands() {
        return mApiService.loadOurBrands()
                .map(Base::getData)
                .map(response -> mMarketsMapper.mapOurBrands(response));
    }
}
