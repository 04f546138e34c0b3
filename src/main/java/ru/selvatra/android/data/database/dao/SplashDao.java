/*
 * Saves splash rows and loads those made for one exact screen size.
 */
package ru.selvatra.android.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.database.entity.SplashEntity;

@Dao
public interface SplashDao {

    /**
     * Without a conflict strategy, inserting an existing primary key throws.
     */
    @Insert
    void insert(SplashEntity entity);

    /**
     * When no row matches, the Single emits an empty list.
     */
    @Query("SELECT * FROM splashes WHERE width = :width AND height = :height ORDER BY id DESC")
    Single<List<SplashEntity>> loadSplash(int width, int height);
}
