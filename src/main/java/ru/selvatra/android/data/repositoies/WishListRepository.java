/*
 * Handles the user's wish list over the API. It loads a page of it, loads a single shop item, and
 * adds or removes entries. loadWishList stores the page and item totals from the response headers
 * in fields, then wraps the mapped body in a WishList carrying those totals. addToWishList and
 * deleteFromWishList change the favourites counter in GlobalInfoUtil only after the server answers
 * with data. Both return a Completable.
 */
package ru.selvatra.android.data.repositoies;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.NoConnectionException;
import ru.selvatra.android.data.network.ResponseUtils;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.wish_list.WishList;
import ru.selvatra.android.domain.wish_list.IWishListRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public class WishListRepository implements IWishListRepository {

	private Context mContext;
	private IBoscoApiService mApiService;
	private int mPagesCount;
	private int mItemsCount;
	private ShopItemMapper mShopItemMapper;
	private GlobalInfoUtil mGlobalInfoUtil;

	@Inject
	public WishListRepository(Context context, IBoscoApiService apiService, ShopItemMapper shopItemMapper, GlobalInfoUtil globalInfoUtil) {
		mContext = context;
		mApiService = apiService;
		mShopItemMapper = shopItemMapper;
		mGlobalInfoUtil = globalInfoUtil;
	}

	@Override
	public Single<WishList> loadWishList(int page, int count) {
		return mApiService.loadWishList(page, count)
				.map(response -> {
					// A missing HTTP response is turned into a NoConnectionException with a
					// localized message, ending the Single with an error.
					if (response.response() == null) {
						throw new NoConnectionException(mContext.getString(R.string.error_network_unavailable));
					}
					return response.response();
				})
				.doOnEvent((response, throwable) -> {
					// Only a successful response updates the totals. A page total of 0 becomes 1,
					// so an empty wish list still reports one page.
					if (response != null && response.isSuccessful()) {
						mPagesCount = ResponseUtils.getTotalPagesCount(response);
						mItemsCount = ResponseUtils.getTotalItemsCount(response);
						if (mPagesCount == 0) {
							mPagesCount = 1;
						}
					}
				})
				.map(response -> {
					if (response == null) {
						throw new NoConnectionException(mContext.getString(R.string.error_network_unavailable));
					}
					return response;
				})
				.map(response -> response.body())
				.map(Base::getData)
				.map(shortShopItems -> {
					// mapShortShopItems2 converts the short item list, and the totals from the
					// headers are then set on the WishList.
					WishList wishList = new WishList(mShopItemMapper.mapShortShopItems2(shortShopItems));
					wishList.setPagesCount(mPagesCount);
					wishList.setItemsCount(mItemsCount);
					return wishList;
				});
	}

	@Override
	public Single<ShopItem> loadShopItemById(String id) {
		return mApiService.loadShopItemById(id)
				.map(Base::getData)
				.map(shopItemResponse -> mShopItemMapper.mapNetworkToDomain(shopItemResponse));
	}

	@Override
	public Completable addToWishList(String id) {
		return mApiService.addToWishList(id)
				.map(Base::getData)
				.map(response -> {
					// The counter changes inside map, so only after the request succeeds and the
					// envelope is unwrapped. An error skips it, and every new subscription sends
					// the request again and increments again.
					mGlobalInfoUtil.increaseFavoritesCount();
					return response;
				})
				.toCompletable();
	}

	@Override
	public Completable deleteFromWishList(String id) {
		return mApiService.deleteFromWishList(id)
				.map(Base::getData)
				.map(response -> {
					// Mirrors addToWishList: the favourites counter is decremented only when the
					// delete request returns data.
					mGlobalInfoUtil.decreaseFavoritesCount();
					return response;
				})
				.toCompletable();
	}
}
