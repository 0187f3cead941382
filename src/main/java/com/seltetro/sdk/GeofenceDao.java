package com.seltetro.sdk;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import java.util.ArrayList;
import java.util.List;

@Dao
abstract class GeofenceDao {

    @Transaction
    void replaceAll(List<GeofenceEntity> inventory) {
        List<Long> ids = new ArrayList<>(inventory.size());
        for (GeofenceEntity geofence : inventory) {
            ids.add(geofence.getInventoryId());
        }
        deleteNotIn(ids);
        insertAll(inventory);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertAll(List<GeofenceEntity> inventory);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertState(GeofenceState state);

    @Query("SELECT * FROM geofence_inventory LEFT JOIN geofences_state ON(id = inventory_id)")
    abstract List<StoredGeofence> getAll();

    @Query("SELECT * FROM geofence_inventory LEFT JOIN geofences_state ON(id = inventory_id) WHERE id = :id LIMIT 1")
    abstract StoredGeofence findById(long id);

    @Query("DELETE FROM geofence_inventory WHERE id NOT IN(:ids)")
    abstract void deleteNotIn(List<Long> ids);
}
