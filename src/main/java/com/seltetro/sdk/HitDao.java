package com.seltetro.sdk;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
abstract class HitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(TrackBody hit);

    @Query("SELECT * FROM batched_hits")
    abstract List<TrackBody> getAll();

    @Query("SELECT COUNT(*) FROM batched_hits")
    abstract int count();

    @Delete
    abstract void deleteAll(List<TrackBody> hits);
}
