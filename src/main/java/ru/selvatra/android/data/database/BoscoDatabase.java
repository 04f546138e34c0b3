/*
 * Declares the Room database, where the six entity classes become its tables and each abstract
 * method returns a DAO whose implementation Room generates. There are five DAOs and none for
 * PickupPointEntity, so its rows are written and read through GeofencesDao. With exportSchema
 * false no schema file is written, so each change to an entity needs the version raised by hand or
 * Room refuses to open the database.
 */
package ru.selvatra.android.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ru.selvatra.android.data.database.dao.ChatMessagesDao;
import ru.selvatra.android.data.database.dao.GeofencesDao;
import ru.selvatra.android.data.database.dao.RecentlySearchDao;
import ru.selvatra.android.data.database.dao.ScanHistoryDao;
import ru.selvatra.android.data.database.dao.SplashDao;
import ru.selvatra.android.data.database.entity.ChatMessageEntity;
import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.data.database.entity.RecentlySearchEntity;
import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.data.database.entity.SplashEntity;

/**
 * Opened as "bosco_db" by ApplicationModule with fallbackToDestructiveMigration, so raising the
 * version drops the stored rows.
 */
@Database(entities = {
        GeofenceEntity.class,
        PickupPointEntity.class,
        RecentlySearchEntity.class,
        SplashEntity.class,
        ScanHistoryEntity.class,
        ChatMessageEntity.class
}, version = 7, exportSchema = false)
public abstract class BoscoDatabase extends RoomDatabase {

    public abstract GeofencesDao geofencesDao();

    public abstract RecentlySearchDao recentlySearchDao();

    public abstract SplashDao splashDao();

    public abstract ScanHistoryDao scanHistoryDao();

    public abstract ChatMessagesDao chatMessagesDao();
}
