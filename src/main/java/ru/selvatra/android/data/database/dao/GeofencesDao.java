/*
 * Stores geofences and pickup points in Room, with lookups of one geofence by id and of one pickup
 * point by its geofence.
 */
package ru.selvatra.android.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;

@Dao
public interface GeofencesDao {

    @Query("SELECT * FROM geofences")
    Single<List<GeofenceEntity>> getAllGeofences();

    /**
     * The Single fails with EmptyResultSetException when no row has this mId.
     */
    @Query("SELECT * FROM geofences WHERE mId = :id")
    Single<GeofenceEntity> getGeofenceById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<GeofenceEntity> geofences);

    /**
     * Matches the row by primary key, and if none exists nothing is written.
     */
    @Update
    void update(GeofenceEntity geofence);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertShops(List<PickupPointEntity> shops);

    /**
     * When several points share a geofence, LIMIT 1 returns one of them with no stated order.
     */
    @Query("SELECT * FROM pickup_points WHERE geofenceId = :geofenceId LIMIT 1")
    Single<PickupPointEntity> getShopByGeofenceId(int geofenceId);
}
