/*
 * Gives Room access to scan_history, as a live newest-first list plus insert and delete.
 */
package ru.selvatra.android.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import ru.selvatra.android.data.database.entity.ScanHistoryEntity;

@Dao
public interface ScanHistoryDao {

    /**
     * The Flowable re-emits the whole list after every insert or delete.
     */
    @Query("SELECT * FROM scan_history ORDER BY scannedAt DESC")
    Flowable<List<ScanHistoryEntity>> loadHistory();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ScanHistoryEntity entity);

    /**
     * Deletes by shopItemId alone.
     */
    @Delete
    void delete(ScanHistoryEntity entity);
}
