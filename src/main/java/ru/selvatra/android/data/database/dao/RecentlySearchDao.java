/*
 * Keeps recent searches in Room, listed newest first by updatedAt and found by item id or by query
 * text.
 */
package ru.selvatra.android.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.database.entity.RecentlySearchEntity;

@Dao
public interface RecentlySearchDao {

    @Query("SELECT * FROM recently_search ORDER BY updatedAt DESC")
    Single<List<RecentlySearchEntity>> getAllRecentlySearchQueries();

    /**
     * Both finders fail with an error instead of emitting null when nothing matches, since a Room
     * Single cannot be empty.
     */
    @Query("SELECT * FROM recently_search WHERE searchItemId = :id LIMIT 1")
    Single<RecentlySearchEntity> findEntityById(String id);

    @Query("SELECT * FROM recently_search WHERE searchQueryValue = :value LIMIT 1")
    Single<RecentlySearchEntity> findEntityByValue(String value);

    /**
     * REPLACE overwrites a row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentlySearchEntity entity);
}
