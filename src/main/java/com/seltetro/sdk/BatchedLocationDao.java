package com.seltetro.sdk;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
abstract class BatchedLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertAll(List<BatchedLocation> locations);

    @Delete
    abstract void deleteAll(List<BatchedLocation> locations);

    @Query("SELECT * FROM batched_locations ORDER BY sdk_timestamp")
    abstract List<BatchedLocation> getAll();
}
