/*
 * Turns a deep link string into domain objects by calling the matching API service endpoint. Each
 * endpoint wraps its payload in a Base envelope. Every method unwraps it with getData and then
 * converts the network model with a mapper or a direct constructor. No state is kept between
 * calls, and API errors reach the subscriber through the returned Single unchanged.
 */
package ru.selvatra.android.data.repositoies;

import android.content.Context;

import io.reactivex.Single;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.domain.main.IDeeplinkRepository;
import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.StarDetail;
import ru.selvatra.android.domain.models.main.StarItem;

public class DeeplinkRepository implements IDeeplinkRepository {

    private Context mContext;
    private IBoscoApiService mApiService;
    private CatalogueMapper mCatalogueMapper;
    private MainTabMapper mMainTabMapper;

    public DeeplinkRepository(
            Context context,
            IBoscoApiService apiService,
            CatalogueMapper catalogueMapper,
            MainTabMapper mainTabMapper) {
        mContext = context;
        mApiService = apiService;
        mCatalogueMapper = catalogueMapper;
        mMainTabMapper = mainTabMapper;
    }

    @Override
    public Single<CatalogueList> getDeeplinkCatalogueQuery(String deepLink) {
        // Unwraps the envelope, then converts the network catalogue into the domain CatalogueList.
        return mApiService.getDeeplinkCatalogue(deepLink)
                .map(Base::getData)
                .map(mCatalogueMapper::mapNetworkToDomain);
    }

    @Override
    public Single<StarItem> getDeeplinkStarQuery(String deepLink) {
        // Maps the response to a full StarDetail, then keeps only its parent StarItem, so the rest
        // of the detail is discarded.
        return mApiService.getDeeplinkStar(deepLink)
                .map(Base::getData)
                .map(mMainTabMapper::mapStarDetails)
                .map(StarDetail::getParent);
    }

    @Override
    public Single<CapitalDetail> getDeeplinkCapitalDetailsQuery(String deepLink) {
        return mApiService.getDeeplinkCapitalDetails(deepLink)
                .map(Base::getData)
                .map(mMainTabMapper::mapCapitalDetails);
    }

    @Override
    public Single<DeeplinkInfo> getDeeplinkInfoQuery(String deepLink) {
        // Copies only id, name and type into DeeplinkInfo, so any other fields in the response are
        // dropped.
        return mApiService.getDeeplinkInfo(deepLink)
                .map(Base::getData)
                .map(response -> new DeeplinkInfo(
                        response.getId(),
                        response.getName(),
                        response.getType()
                ));
    }
}
