/*
 * Loads a paged list of subscriptions and adds or removes item subscriptions through the API.
 * loadSubscriptions reads page and item totals from the raw HTTP response via ResponseUtils and
 * stores them in fields. It then maps the body and stamps those totals onto the SubscriptionsList.
 * The add and remove calls only strip the Base envelope and map a single item.
 */
package ru.selvatra.android.data.repositoies;

import android.content.Context;

import io.reactivex.Single;

import ru.selvatra.android.R;
import ru.selvatra.android.data.mapper.SubscribeItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.NoConnectionException;
import ru.selvatra.android.data.network.ResponseUtils;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.domain.models.subscribe.SubscribeItem;
import ru.selvatra.android.domain.models.subscribe.SubscriptionsList;
import ru.selvatra.android.domain.subscribe.ISubscribeItemRepository;

public class SubscribeItemItemRepository implements ISubscribeItemRepository {

	private IBoscoApiService mApiService;
	private Context mContext;
	private SubscribeItemMapper mSubscribeItemMapper;
	/**
	 * Both totals are written only by a successful loadSubscriptions response and read later in
	 * the same chain. They keep the last successful values when a request fails.
	 */
	private int mPagesCount;
	private int mItemsCount;

	public SubscribeItemItemRepository(Context context, IBoscoApiService apiService, SubscribeItemMapper subscribeItemMapper) {
		mContext = context;
		mApiService = apiService;
		mSubscribeItemMapper = subscribeItemMapper;
	}

	@Override
	public Single<SubscriptionsList> loadSubscriptions(int page, int count) {
		return mApiService.loadSubscriptions(page, count)
				.map(response -> {
					// A wrapper without an HTTP response becomes a NoConnectionException with the
					// localized "network unavailable" text, so the Single fails instead of passing
					// null down the chain.
					if (response.response() == null) {
						throw new NoConnectionException(mContext.getString(R.string.error_network_unavailable));
					}
					return response.response();
				})
				.doOnEvent((response, throwable) -> {
					if (response != null && response.isSuccessful()) {
						mPagesCount = ResponseUtils.getTotalPagesCount(response);
						mItemsCount = ResponseUtils.getTotalItemsCount(response);
						// A page total of 0 is raised to 1. For example, an empty result reports
						// pagesCount 1 together with whatever item total the headers gave.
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
				.map(subscriptionsResponse -> {
					// The totals are set after mapping because the mapper only sees the body, not
					// the headers.
					SubscriptionsList subscriptions = mSubscribeItemMapper.mapSubscriptions(subscriptionsResponse);
					subscriptions.setPagesCount(mPagesCount);
					subscriptions.setItemsCount(mItemsCount);
					return subscriptions;
				});
	}

	@Override
	public Single<SubscribeItem> addSubscribeItem(long shopId, String email) {
		return mApiService.addSubscribeItem(shopId, email)
				.map(Base::getData)
				.map(subscribeItemResponse -> mSubscribeItemMapper.mapSubscribeItem(subscribeItemResponse));
	}

	@Override
	public Single<SubscribeItem> addSubscribeItem(long shopId, int sizeId, String email) {
		return mApiService.addSubscribeItem(shopId, sizeId, email)
				.map(Base::getData)
				.map(subscribeItemResponse -> mSubscribeItemMapper.mapSubscribeItem(subscribeItemResponse));
	}

	@Override
	public Single<SubscribeItem> removeSubscribeItem(long shopId, int sizeId) {
		return mApiService.removeSubscribeItem(shopId, sizeId)
				.map(Base::getData)
				.map(subscribeItemResponse -> mSubscribeItemMapper.mapSubscribeItem(subscribeItemResponse));
	}
}
