/*
 * Loads catalogue categories, paged product lists, product details and wish-list changes from
 * IBoscoApiService and maps them to domain models. loadCatalogueList turns a numeric sort code and
 * optional flags into query maps, picks one of four endpoints by whether a filter and a category
 * id are given, and reads the raw Retrofit Result so that page and item totals can be taken from
 * the HTTP response before the body is unwrapped. Those totals pass through the fields mPagesCount
 * and mItemsCount: an early step of the chain writes them and the last step copies them into the
 * CatalogueList.
 */
package ru.selvatra.android.data.repositoies;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;
import retrofit2.adapter.rxjava2.Result;

import ru.selvatra.android.R;
import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.models.ArgumentException;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.NoConnectionException;
import ru.selvatra.android.data.network.ResponseUtils;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.catalogue.CatalogueListResponse2;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;
import ru.selvatra.android.domain.catalogue.ICatalogueRepository;
import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public class CatalogueRepository implements ICatalogueRepository {

    private IBoscoApiService mApiService;
    private CatalogueMapper mCatalogueMapper;
    private ShopItemMapper mShopItemMapper;
    private Context mContext;

    /**
     * Totals from the most recent successful list response; they are written and read inside the
     * loadCatalogueList chain.
     */
    private int mPagesCount;
    private int mItemsCount;

    public CatalogueRepository(IBoscoApiService apiService, CatalogueMapper catalogueMapper, ShopItemMapper shopItemMapper, Context context) {
        mApiService = apiService;
        mCatalogueMapper = catalogueMapper;
        mShopItemMapper = shopItemMapper;
        mContext = context;
    }

    @Override
    public Single<List<CatalogueTabItem>> getMainItems() { //get main tab categories
        return mApiService.loadMainCategories().map(Base::getData).map(mCatalogueMapper::map);
    }

    @Override
    public Single<List<CatalogueItem>> getCatalogueItems(Integer id) {
        return mApiService.loadCategories(id).map(Base::getData).map(mCatalogueMapper::mapCatalogueList);
    }

    @Override
    public Single<CatalogueList> getCatalogueListById(Integer categoryId, int sort, int page, String param, int from) { //get products from category id
        // A plain category listing always asks for 100 items per page and sends no filter.
        return loadCatalogueList(categoryId, null, sort, page, 100, param, from);
    }

    @Override
    public Single<CatalogueList> getCatalogueListByFilter(Integer categoryId, Map<String, String> filter, int sort, int page, int count, String param, int from) { //get filtered products
        return loadCatalogueList(categoryId, filter, sort, page, count, param, from);
    }

    /**
     * categoryId and filter may each be null; those nulls choose the endpoint below.
     */
    private Single<CatalogueList> loadCatalogueList(Integer categoryId, Map<String, String> filter, int sort, int page, int count, String param, int from) {

        final Single<Result<Base<CatalogueListResponse2>>> response;

        Map<String, String> sortMap = new HashMap<>();
        // Sort code 1 gives sortBy=price with sortOrder=asc, 2 gives price with desc, 3 gives
        // sortBy=new with no order, and any other code leaves the map empty so no sort keys are
        // sent.
        switch (sort) {
            case 1:
                sortMap.put("sortBy", "price");
                sortMap.put("sortOrder", "asc");
                break;
            case 2:
                sortMap.put("sortBy", "price");
                sortMap.put("sortOrder", "desc");
                break;
            case 3:
                sortMap.put("sortBy", "new");
                break;
            default:
                break;
        }

        Map<String, Object> paramMap = new HashMap<>();
        // The param text itself becomes the query key with value 1; an empty or null param adds
        // nothing.
        if (!TextUtils.isEmpty(param)) {
            paramMap.put(param, 1);
        }

        // Only a from value of 3 adds from_catalogue=1.
        if (from == 3) {
            paramMap.put("from_catalogue", 1);
        }

        if (filter == null) {
            if (categoryId == null) {
                response = mApiService.loadCatalogueList(sortMap, page, count, paramMap);
            } else {
                response = mApiService.loadCatalogueListByCategoryId(categoryId, sortMap, page, count, paramMap);
            }
        } else {
            // SEF_FILTER=Y is sent only when a filter map is given, next to the filter values.
            paramMap.put("SEF_FILTER", "Y");
            if (categoryId == null) {
                response = mApiService.loadCatalogueListWithFilter(filter, sortMap, page, count, paramMap);
            } else {
                response = mApiService.loadCatalogueListByCategoryIdWithFilter(categoryId, filter, sortMap, page, count, paramMap);
            }
        }

        // Turns a missing request into an error delivered through the Single rather than a thrown
        // exception.
        if (response == null) {
            return Single.error(new ArgumentException("Request must not be null"));
        }

        return response
                .map(result -> {
                    // Retrofit's Result has no response when the call failed before an HTTP reply,
                    // so that case becomes a NoConnectionException carrying the localized
                    // network-unavailable text.
                    if (result.response() == null) {
                        throw new NoConnectionException(mContext.getString(R.string.error_network_unavailable));
                    }
                    return result.response();
                })
                .doOnEvent((response1, throwable) -> {
                    // Totals are read only from successful responses. A reported count of 0 pages
                    // is raised to 1, so an empty result still shows as one page.
                    if (response1 != null && response1.isSuccessful()) {
                        mPagesCount = ResponseUtils.getTotalPagesCount(response1);
                        mItemsCount = ResponseUtils.getTotalItemsCount(response1);
                        if (mPagesCount == 0) {
                            mPagesCount = 1;
                        }
                    }
                })
                .map((Function<Response<Base<CatalogueListResponse2>>, Response<Base<CatalogueListResponse2>>>) response1 -> {
                    if (response1 != null) {
                        // A non-2xx response becomes an HttpException, so the caller gets the
                        // status instead of an empty body.
                        if (!response1.isSuccessful()) {
                            throw new HttpException(response1);
                        }
                        return response1;
                    } else {
                        throw new NoConnectionException(mContext.getString(R.string.error_network_unavailable));
                    }
                })
                .map(Response::body)
                .map(Base::getData)
                .map(catalogueResponse -> mCatalogueMapper.mapNetworkToDomain(catalogueResponse))
                .doOnEvent((catalogueList, throwable) -> {
                    // doOnEvent also runs on error, when catalogueList is null, so the totals are
                    // set only on success.
                    if (catalogueList != null) {
                        catalogueList.setPagesCount(mPagesCount);
                        catalogueList.setItemsCount(mItemsCount);
                    }
                });
    }

    @Override
    public Single<ShopItem> loadShopItemById(long id) {
        // The API takes ids as strings, so the numeric id is converted first; loadShopItemByCode
        // converts the code the same way.
        return mApiService.loadShopItemById(String.valueOf(id)).map(Base::getData).map(shopItemResponse -> mShopItemMapper.mapNetworkToDomain(shopItemResponse));
    }

    @Override
    public Single<ShopItem> loadShopItemByCode(long code) {
        return mApiService.loadShopItemByCode(String.valueOf(code)).map(Base::getData).map(shopItemResponse -> mShopItemMapper.mapNetworkToDomain(shopItemResponse));
    }

    @Override
    public Single<List<ShortShopItem>> addToWishList(String id) {
        // Here the server's updated wish list is returned as short items, and unlike the cart
        // repository no favorites counter is touched.
        return mApiService.addToWishList(id).compose(transformWishList());
    }

    @Override
    public Single<List<ShortShopItem>> deleteFromWishList(String id) {
        return mApiService.deleteFromWishList(id).compose(transformWishList());
    }

    /**
     * Shared by both wish-list calls: unwraps the envelope and maps the list through
     * mapShortShopItems2.
     */
    private SingleTransformer<Base<List<ShortShopItemResponse2>>, List<ShortShopItem>> transformWishList() {
        return upstream ->
                upstream.map(Base::getData).map(response -> mShopItemMapper.mapShortShopItems2(response));
    }
}
