/*
 * Room data access for the wifi inventory and its per-network scan state. Queries LEFT JOIN each
 * inventory row to its state row, so networks never scanned still appear with empty state fields.
 * replaceAll swaps the stored inventory for a new list.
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
abstract class WifiDao {

    /**
     * Runs as one transaction. Rows whose id is absent from the new list are deleted, then every
     * entry is inserted or replaced, so readers never see the table between the two steps.
     */
    @Transaction
    void replaceAll(List<WifiEntity> inventory) {
        List<Long> ids = new ArrayList<>(inventory.size());
        for(WifiEntity wifi : inventory) {
            ids.add(wifi.getInventoryId());
        }
        deleteNotIn(ids);
        insertAll(inventory);
    }

    /**
     * REPLACE overwrites an existing row with the same key, so repeated syncs update entries in
     * place, and a duplicate within one list keeps the later entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertAll(List<WifiEntity> inventory);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertState(WifiState state);

    @Query("SELECT wifi_inventory.*, wifis_state.* FROM wifi_inventory LEFT JOIN wifis_state ON(id = inventory_id)")
    abstract List<StoredWifi> findAll();

    /**
     * Filtering on a state column drops inventory rows with no state, because their joined values
     * are NULL.
     */
    @Query("SELECT wifi_inventory.*, wifis_state.* FROM wifi_inventory LEFT JOIN wifis_state ON(id = inventory_id) WHERE connection_status = :status")
    abstract List<StoredWifi> findByConnectionStatus(int status);

    @Query("SELECT wifi_inventory.*, wifis_state.* FROM wifi_inventory LEFT JOIN wifis_state ON(id = inventory_id) WHERE ssid = :ssid")
    abstract List<StoredWifi> findBySsid(String ssid);

    @Query("SELECT wifi_inventory.*, wifis_state.* FROM wifi_inventory LEFT JOIN wifis_state ON(id = inventory_id) WHERE proximity_status = :state AND ssid NOT IN(:ssids)")
    abstract List<StoredWifi> findByProximityExcludingSsids(Integer state, List<String> ssids);

    @Query("DELETE FROM wifi_inventory WHERE id NOT IN(:ids)")
    abstract void deleteNotIn(List<Long> ids);
}
