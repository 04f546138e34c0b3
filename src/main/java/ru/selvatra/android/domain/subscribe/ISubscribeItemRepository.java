/*
 * Remote subscription operations. They fetch one page of the list with a chosen page size, and add
 * a subscription for a whole item or for one size id. Removal always names a size id.
 */
package ru.selvatra.android.domain.subscribe;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.subscribe.SubscribeItem;
import ru.selvatra.android.domain.models.subscribe.SubscriptionsList;

public interface ISubscribeItemRepository {

    Single<SubscriptionsList> loadSubscriptions(int pageNumber, int perPageNumber);

    Single<SubscribeItem> addSubscribeItem(long id, String email);

    Single<SubscribeItem> addSubscribeItem(long id, int getSizeId, String email);

    Single<SubscribeItem> removeSubscribeItem(long id, int getSizeId);
}
