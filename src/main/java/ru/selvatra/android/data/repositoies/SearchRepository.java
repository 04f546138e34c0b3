/*
 * Builds query parameters for the mDigineticaApi search service and maps its answers to
 * SearchData, while barcode and id lookups go to IBoscoApiService and are mapped to ShopItem.
 * createParamsMap sets the shared parameters, the optional filters and the sort. Each public
 * search then adds its own parameters before calling its endpoint. Autocomplete and list search
 * differ only in those extra parameters and in the endpoint used.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Single;

import ru.selvatra.android.data.mapper.SearchMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.IDigineticaApiService;
import ru.selvatra.android.data.network.ParamsMap;
import ru.selvatra.android.domain.models.search.SearchData;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.search.ISearchRepository;
import ru.selvatra.android.presentation.mvp.search.SearchFilters;
import ru.selvatra.android.presentation.mvp.search.filter.BaseFilter;
import ru.selvatra.android.presentation.utils.Utils;

public class SearchRepository implements ISearchRepository {

    private IBoscoApiService mBoscoApi;
    private IDigineticaApiService mDigineticaApi;
    private SearchMapper mSearchMapper;
    private ShopItemMapper mShopItemMapper;

    public SearchRepository(IBoscoApiService boscoApi,
                            IDigineticaApiService digineticaApi,
                            ShopItemMapper shopItemMapper){
        this.mBoscoApi = boscoApi;
        this.mDigineticaApi = digineticaApi;
        this.mSearchMapper = new SearchMapper();
        this.mShopItemMapper = shopItemMapper;
    }

    @Override
    public Single<SearchData> searchByQuery(String query) {
        // Autocomplete passes no filters and sort 0, so the sort is DEFAULT, and it also turns
        // shuffle off.
        ParamsMap paramsMap = createParamsMap(query, null, 0, 0);
        paramsMap.put("shuffle", "false");
        return mDigineticaApi.autocomplete(paramsMap)
                             .map(response -> mSearchMapper.mapNetworkSearchDataToDomain(response));
    }

    @Override
    public Single<SearchData> searchListByQuery(String query, SearchFilters options) {
        // Shortcut for default order from the start: sort 0 and offset 0.
        return searchListByQuery(query, options, 0, 0);
    }

    @Override
    public Single<SearchData> searchListByQuery(String query, SearchFilters options, int sort, int offset) {
        ParamsMap paramsMap = createParamsMap(query, options, sort, offset);
        paramsMap.put("withFacets", "true");
        paramsMap.put("treeFacets", "true");
        // Each list request asks for 100 results and facets. The offset is sent unchanged as a
        // string, so 200 is sent as "200".
        paramsMap.put("size", Integer.toString(100));
        paramsMap.put("offset", Integer.toString(offset));
        paramsMap.put("useCategoryPrediction", "true");

        return mDigineticaApi.search(paramsMap)
                             .map(response -> mSearchMapper.mapNetworkSearchDataToDomain(response));
    }

    private ParamsMap createParamsMap(String query, SearchFilters options, int sort, int offset){
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("st", query);
        paramsMap.put("apiKey", "YOUR_DIGINETICA_API_KEY");
        paramsMap.put("strategy", "vectors_extended,zero_queries");
        paramsMap.put("fullData", "true");
        paramsMap.put("withCorrection", "true");
        paramsMap.put("regionId", "global");

        // Skipped when Utils.isEmpty reports no options. Otherwise each filter with at least one
        // value adds a filter entry built from getValuesStr, and filters without values are left
        // out.
        if(!Utils.isEmpty(options)){
            for(BaseFilter filter: options) {
                if(!filter.getValues().isEmpty()) {
                    paramsMap.put("filter", filter.getValuesStr());
                }
            }
        }

        // Sort codes: 1 gives PRICE_ASC and 2 gives PRICE_DESC. 0 or any other number, such as 5,
        // falls back to DEFAULT.
        switch (sort){
            case 1: paramsMap.put("sort", "PRICE_ASC"); break;
            case 2: paramsMap.put("sort", "PRICE_DESC"); break;
            case 0: default:
                paramsMap.put("sort", "DEFAULT");
                break;
        }

        return paramsMap;
    }



    @Override
    public Single<ShopItem> searchByBarCode(String barCode) {
        // Barcode and id lookups use the Bosco API and map a single item with ShopItemMapper.
        return mBoscoApi.searchItemByScan(barCode)
                        .map(base -> base.getData())
                        .map(response -> mShopItemMapper.mapNetworkToDomain(response));
    }

    @Override
    public Single<ShopItem> loadShopItemById(String id) {
        return mBoscoApi.loadShopItemById(id)
                        .map(base -> base.getData())
                        .map(response -> mShopItemMapper.mapNetworkToDomain(response));
    }
}
