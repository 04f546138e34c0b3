/*
 * Turns subscription network responses into domain objects. A subscribe result keeps only its
 * success value, and a subscriptions list maps its items through the shared ShopItemMapper's
 * second short-item path, so a null items list becomes an empty list.
 */
package ru.selvatra.android.data.mapper;

import ru.selvatra.android.data.network.models.profile.SubscriptionsResponse;
import ru.selvatra.android.data.network.models.subscribe.SubscribeItemResponse;
import ru.selvatra.android.domain.models.subscribe.SubscribeItem;
import ru.selvatra.android.domain.models.subscribe.SubscriptionsList;

public class SubscribeItemMapper {

    private ShopItemMapper mShopItemMapper;

    public SubscribeItemMapper(ShopItemMapper shopItemMapper) {
        mShopItemMapper = shopItemMapper;
    }

    public SubscribeItem mapSubscribeItem(SubscribeItemResponse response) {
        return new SubscribeItem(response.getSuccess());
    }

    public SubscriptionsList mapSubscriptions(SubscriptionsResponse response) {
        return new SubscriptionsList(mShopItemMapper.mapShortShopItems2(response.getItems()));
    }
}
