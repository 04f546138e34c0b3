/*
 * Exposes the Room tables of BoscoDatabase through RxJava types: recent searches, geofences and
 * shops, scan history, chat messages and splash-screen info. Writes are wrapped in
 * Completable.fromAction or Completable.create, so they run only on subscription and any exception
 * they throw reaches the subscriber as onError. A recent search is saved as an upsert: an existing
 * row gets a new updatedAt and is inserted again, while the EmptyResultSetException that Room
 * raises for a missing row leads to a new entity. Splash reads check that the cached image file
 * really exists before handing its path on.
 */
package ru.selvatra.android.data.repositoies;

import android.text.TextUtils;

import androidx.room.EmptyResultSetException;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.database.BoscoDatabase;
import ru.selvatra.android.data.database.dao.ChatMessagesDao;
import ru.selvatra.android.data.database.entity.ChatMessageEntity;
import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.data.database.entity.RecentlySearchEntity;
import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.data.database.entity.SplashEntity;
import ru.selvatra.android.data.mapper.DatabaseMapper;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.models.SplashScreenInfo;
import ru.selvatra.android.domain.models.onboard.OnboardInfo;
import ru.selvatra.android.domain.models.search.BaseSearchItem;
import ru.selvatra.android.domain.models.search.RecentlySearchHeader;
import ru.selvatra.android.domain.models.search.SearchHistoryItem;
import ru.selvatra.android.presentation.utils.Utils;

public class DatabaseRepository implements IDatabaseRepository {
    private BoscoDatabase mBoscoDatabase;
    private DatabaseMapper mDatabaseMapper;
    private ChatMessagesDao mChatMessagesDao;

    public DatabaseRepository(BoscoDatabase boscoDatabase) {
        mBoscoDatabase = boscoDatabase;
        mDatabaseMapper = new DatabaseMapper();
        // The chat DAO is fetched once here and reused by deleteAllMessages and
        // loadMessagesAsFlowable.
        mChatMessagesDao = mBoscoDatabase.chatMessagesDao();
    }

    @Override
    public Single<RecentlySearchHeader> getRecentlySearchedItems() {
        // Flattens the stored list, maps each entity to a domain item and collects them again; an
        // empty table yields a header with an empty list.
        return mBoscoDatabase.recentlySearchDao().getAllRecentlySearchQueries()
                .flatMapObservable(Observable::fromIterable)
                .map(recentlySearchEntity -> mDatabaseMapper.mapDatabaseToDomain(recentlySearchEntity))
                .toList()
                .map(RecentlySearchHeader::new);
    }

    @Override
    public Completable saveSearchQuery(BaseSearchItem value, String type) {
        // The row is looked up by the type string, and value is used only when no row exists. Any
        // error other than EmptyResultSetException is passed on unchanged.
        return mBoscoDatabase.recentlySearchDao().findEntityById(type)
                .flatMapCompletable(recentlySearchEntity -> {
                    recentlySearchEntity.setUpdatedAt(System.currentTimeMillis());
                    return saveSearch(recentlySearchEntity);
                })
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof EmptyResultSetException) {
                        return saveSearch(mDatabaseMapper.createNewEntity(value));
                    } else {
                        return Completable.error(throwable);
                    }
                });
    }

    @Override
    public Completable saveSearchQuery(SearchHistoryItem value) {
        // Same upsert as the overload above, but the row is matched by the query text of the
        // history item.
        return mBoscoDatabase.recentlySearchDao().findEntityByValue(value.getQuery())
                .flatMapCompletable(recentlySearchEntity -> {
                    recentlySearchEntity.setUpdatedAt(System.currentTimeMillis());
                    return saveSearch(recentlySearchEntity);
                })
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof EmptyResultSetException) {
                        return saveSearch(mDatabaseMapper.createNewEntity(value));
                    } else {
                        return Completable.error(throwable);
                    }
                });
    }

    @Override
    public Single<GeofenceEntity> getGeofenceEntityById(int id) {
        return mBoscoDatabase.geofencesDao().getGeofenceById(id);
    }

    @Override
    public Completable saveGeofences(List<GeofenceEntity> list) {
        // The insert runs when the Completable is subscribed, not when this method is called.
        return Completable.fromAction(() -> mBoscoDatabase.geofencesDao().insert(list));
    }

    @Override
    public Completable saveShops(List<PickupPointEntity> list) {
        // Shops are written through the geofences DAO, next to the geofences they belong to.
        return Completable.fromAction(() -> mBoscoDatabase.geofencesDao().insertShops(list));
    }

    @Override
    public Single<PickupPointEntity> getShopByGeofenceId(int id) {
        return mBoscoDatabase.geofencesDao().getShopByGeofenceId(id);
    }

    @Override
    public Completable updateGeofence(GeofenceEntity geofenceEntity) {
        return Completable.fromAction(() -> mBoscoDatabase.geofencesDao().update(geofenceEntity));
    }

    @Override
    public Single<List<GeofenceEntity>> loadAllGeofences() {
        return mBoscoDatabase.geofencesDao().getAllGeofences();
    }

    @Override
    public Observable<List<ScanHistoryEntity>> scanHistory() {
        return mBoscoDatabase.scanHistoryDao().loadHistory().toObservable();
    }

    @Override
    public Completable removeScanHistoryEntity(ScanHistoryEntity entity) {
        return Completable.fromAction(() -> mBoscoDatabase.scanHistoryDao().delete(entity));
    }

    @Override
    public Completable saveScanHistoryEntity(ScanHistoryEntity entity) {
        return Completable.fromAction(() -> mBoscoDatabase.scanHistoryDao().insert(entity));
    }

    @Override
    public Completable saveChatMessage(ChatMessageEntity entity) {
        return Completable.fromAction(() -> mBoscoDatabase.chatMessagesDao().saveMessage(entity));
    }

    @Override
    public Completable deleteAllMessages() {
        // Reads the current messages and hands each emitted list to dropMessagesTable, so deletion
        // happens only after the read succeeds.
        return mChatMessagesDao.getAllMessages()
                .flatMapCompletable(chatMessageEntities -> Completable.fromAction(() -> mChatMessagesDao.dropMessagesTable(chatMessageEntities)));
    }

    @Override
    public Flowable<List<ChatMessageEntity>> loadMessagesAsFlowable() {
        return mChatMessagesDao.loadChatMessages();
    }

    private Completable saveSearch(RecentlySearchEntity entity) {
        // Catches insert failures so they are reported through the emitter instead of escaping the
        // create callback.
        return Completable.create(emitter -> {
            try {
                mBoscoDatabase.recentlySearchDao().insert(entity);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public Completable saveSplashScreenInfo(SplashScreenInfo screenInfo, int width, int height) {
        return Completable.create(emitter -> {
            try {
                // Width and height are stored with the entry so that loadSplashScreenInfo can find
                // the image for the same screen size.
                mBoscoDatabase.splashDao().insert(mapSsiToSplashEntity(screenInfo, width, height));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    private SplashEntity mapSsiToSplashEntity(SplashScreenInfo screenInfo, int width, int height) {
        return new SplashEntity(screenInfo.getVersion(), screenInfo.getImageUrl(), screenInfo.getImage(), screenInfo.getActiveTo(), width, height);
    }

    @Override
    public Single<SplashScreenInfo> loadSplashScreenInfo(int width, int height) {
        // Only the first matching entry is used; when none exists, an empty SplashScreenInfo is
        // returned instead of an error.
        return mBoscoDatabase.splashDao().loadSplash(width, height)
                .map(this::mapSplashEntityToInfo)
                .map(splashScreenInfos -> splashScreenInfos.isEmpty() ? new SplashScreenInfo() : splashScreenInfos.get(0));
    }

    private List<SplashScreenInfo> mapSplashEntityToInfo(List<SplashEntity> splashEntities) {
        List<SplashScreenInfo> splashScreenInfos = new ArrayList<>(splashEntities.size());

        for (SplashEntity entity : splashEntities) {
            final File file = new File(entity.getPath());
            String path = null;
            // The stored path is kept only for a non-empty regular file. A missing or zero-length
            // file gives a null path, while the image URL is still passed on.
            if (file.isFile() && file.length() != 0) {
                path = entity.getPath();
            }
            splashScreenInfos.add(new SplashScreenInfo(entity.getSplashId(), entity.getImageUrl(), path, entity.getDateActiveTo()));
        }
        return splashScreenInfos;
    }

    /**
     * Changes the caller's list in place: items with an empty image are removed, iterating over a
     * copy so that removing does not break the loop.
     */
    private Single<OnboardInfo> mapOnboardItemsToItem(List<OnboardInfo.Item> items) {

        final List<OnboardInfo.Item> copy = new ArrayList<>(items);

        for (final OnboardInfo.Item item : copy) {
            if (TextUtils.isEmpty(item.getImage())) {
                items.remove(item);
            }
        }

        // Fewer than two usable items gives an empty OnboardInfo. With more, a null goes in at
        // index 1, so three items with one imageless become [first, null, second].
        if (Utils.isEmpty(items) || items.size() < 2) {
            return Single.just(new OnboardInfo(new ArrayList<>()));
        } else {
            // null placeholder at position 1
            items.add(1, null);
        }

        return Single.just(new OnboardInfo(items));
    }
}
