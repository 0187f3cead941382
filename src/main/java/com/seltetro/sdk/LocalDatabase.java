/*
 * Room database listing the inventory, state, hit, trigger and batched location tables, and
 * handing out one DAO per data area.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

/**
 * Changing a listed entity's columns needs a version above 9, plus a migration or fallback where
 * the database is built.
 */
@Database(entities = {
        GeofenceEntity.class,
        WifiEntity.class,
        BeaconEntity.class,
        GeofenceState.class,
        WifiState.class,
        BeaconState.class,
        TrackBody.class,
        AroundMeTrigger.class,
        BatchedLocation.class}, version = 9)
abstract class LocalDatabase extends RoomDatabase {

    public abstract GeofenceDao geofenceDao();

    public abstract WifiDao wifiDao();

    public abstract BeaconDao beaconDao();

    public abstract HitDao hitDao();

    public abstract AroundMeDao aroundMeDao();

    public abstract BatchedLocationDao batchedLocationDao();
}
