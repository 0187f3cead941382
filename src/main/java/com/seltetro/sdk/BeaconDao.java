/*
 * Room DAO over the beacon inventory and its per-beacon scan state. Reads join beacon_inventory to
 * beacons_state on inventory id, so each StoredBeacon carries both halves. syncBeacons replaces
 * the inventory with a new list inside one transaction, and insertState upserts a state row.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import java.util.ArrayList;
import java.util.List;

@Dao
abstract class BeaconDao {

    /**
     * The LEFT JOIN also returns inventory beacons that have no state row yet, with their state
     * columns null.
     */
    @Query("SELECT * FROM beacon_inventory LEFT JOIN beacons_state ON(id = inventory_id)")
    abstract List<StoredBeacon> getAll();

    /**
     * Only beacons not seen in the previous scan match, even when their status equals the one
     * given.
     */
    @Query("SELECT * FROM beacon_inventory LEFT JOIN beacons_state ON(id = inventory_id) WHERE proximity_status = :status AND NOT(found_in_previous_scan)")
    abstract List<StoredBeacon> findByProximityStatus(int status);

    @Query("SELECT * FROM beacon_inventory LEFT JOIN beacons_state ON(id = inventory_id) WHERE namespace = :namespace AND instance = :instance LIMIT 1")
    abstract StoredBeacon findByNamespaceInstance(String namespace, String instance);

    @Query("SELECT * FROM beacon_inventory LEFT JOIN beacons_state ON(id = inventory_id) WHERE uuid = :uuid AND major = :major AND minor = :minor LIMIT 1")
    abstract StoredBeacon findByUuidMajorMinor(String uuid, Integer major, Integer minor);

    @Transaction
    void syncBeacons(List<BeaconEntity> beacons) {
        List<Long> ids = new ArrayList<>(beacons.size());
        for (BeaconEntity beaconEntity : beacons) {
            ids.add(beaconEntity.getInventoryId());
        }
        deleteNotIn(ids);
        insertAll(beacons);
    }

    @Query("UPDATE beacons_state SET found_in_previous_scan = 'FALSE'")
    abstract void resetFoundInPreviousScan();

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertAll(List<BeaconEntity> beacons);

    @Query("DELETE FROM beacon_inventory WHERE id NOT IN(:ids)")
    abstract void deleteNotIn(List<Long> ids);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertState(BeaconState beaconState);
}
