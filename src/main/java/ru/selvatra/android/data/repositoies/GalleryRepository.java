/*
 * Loads gallery and shop data from the API service and converts it to domain models. Each method
 * follows the same chain: call the endpoint, unwrap the Base envelope with getData, then apply the
 * matching mapper. Nothing is cached, so every subscription goes back to the service.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import ru.selvatra.android.data.mapper.GalleryMapper;
import ru.selvatra.android.data.mapper.MarketsMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.domain.gallery.IGalleryRepository;
import ru.selvatra.android.domain.models.gallery.Gallery;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.markets.BoutiqueList;

public class GalleryRepository implements IGalleryRepository {

    private GalleryMapper mGalleryMapper;
    private MarketsMapper mMarketsMapper;
    private IBoscoApiService mApiService;

    public GalleryRepository(IBoscoApiService apiService, GalleryMapper galleryMapper, MarketsMapper marketsMapper) {
        mApiService = apiService;
        mGalleryMapper = galleryMapper;
        mMarketsMapper = marketsMapper;
    }

    @Override
    public Single<Gallery> loadGallery() {
        return mApiService.loadGallery().map(Base::getData).map(mGalleryMapper::mapGalleryNetworkToDomain);
    }

    @Override
    public Single<List<Shop>> loadShopsByCityId(String cityId) {
        // The city id is passed through as given, and the shop list comes from GalleryMapper
        // rather than MarketsMapper.
        return mApiService.loadShopsByCityId(cityId).map(Base::getData).map(mGalleryMapper::mapShopsNetworkToDomain);
    }

    @Override
    public Single<BoutiqueList> loadMarketsByFilter(Map<String, String> filter) {
        // The filter map is passed to the service unchanged as request parameters, and
        // MarketsMapper builds the BoutiqueList.
        return mApiService.loadBoutiqueList(filter)
                .map(Base::getData)
                .map(mMarketsMapper::mapBoutiqueListNetworkToDomain);
    }
}
