/*
 * Local-database contract covering geofences and the pickup points linked to them, splash-screen
 * info keyed by country and city, search history, scan history and chat messages. Writes return
 * Completable and one-off reads return Single, while scan history and chat messages are exposed as
 * Observable and Flowable streams that can emit more than once.
 */
package ru.selvatra.android.domain.global;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.database.entity.ChatMessageEntity;
import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.domain.models.SplashScreenInfo;
import ru.selvatra.android.domain.models.search.BaseSearchItem;
import ru.selvatra.android.domain.models.search.RecentlySearchHeader;
import ru.selvatra.android.domain.models.search.SearchHistoryItem;

public interface IDatabaseRepository {

    Single<List<GeofenceEntity>> loadAllGeofences();

    Single<GeofenceEntity> getGeofenceEntityById(final int id);

    Single<PickupPointEntity> getShopByGeofenceId(final int geofenceId);

    Completable saveShops(final List<PickupPointEntity> shops);

    Completable saveGeofences(List<GeofenceEntity> geofenceEntityList);

    Completable updateGeofence(final GeofenceEntity geofenceEntity);

    /**
     * Splash info is stored per country and city pair, so loadSplashScreenInfo needs the same two
     * ids to read it back.
     */
    Completable saveSplashScreenInfo(SplashScreenInfo info, int countryId, int cityId);

    Single<SplashScreenInfo> loadSplashScreenInfo(int countryId, int cityId);

    /**
     * There are two overloads: one builds a history entry from a search item plus the query text,
     * and the other saves a SearchHistoryItem that is already built.
     */
    Completable saveSearchQuery(BaseSearchItem searchItem, String query);

    Completable saveSearchQuery(SearchHistoryItem historyItem);

    Single<RecentlySearchHeader> getRecentlySearchedItems();

    Observable<List<ScanHistoryEntity>> scanHistory();

    Completable saveScanHistoryEntity(ScanHistoryEntity entity);

    Completable removeScanHistoryEntity(ScanHistoryEntity entity);

    Flowable<List<ChatMessageEntity>> loadMessagesAsFlowable();

    Completable saveChatMessage(ChatMessageEntity message);

    Completable deleteAllMessages();
}
