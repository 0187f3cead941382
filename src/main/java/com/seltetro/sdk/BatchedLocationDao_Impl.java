/*
 * Room DAO implementation that stores BatchedLocation rows in the batched_locations table.
 * insertAll and deleteAll each run their Room adapter inside one transaction, so a list is applied
 * whole or not at all. getAll reads every row, oldest sdk_timestamp first, and maps each cursor
 * row to a new BatchedLocation. Nullable columns are kept null in both directions.
 */
package com.seltetro.sdk;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class BatchedLocationDao_Impl extends BatchedLocationDao {
  /**
   * Shared database handle; every statement and transaction below goes through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBatchedLocation;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBatchedLocation;

  public BatchedLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every insert.
    this.__insertionAdapterOfBatchedLocation = new EntityInsertionAdapter<BatchedLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite generates a fresh id, while OR
        // REPLACE overwrites an existing row with the same id. For example, id 0 inserts a new
        // row, but id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `batched_locations`(`id`,`latitude`,`longitude`,`accuracy`,`bearing`,`altitude`,`altitude_accuracy`,`speed`,`speed_accuracy`,`sdk_timestamp`,`provider`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchedLocation value) {
        // Column indexes start at 1 and follow the column list in the INSERT statement above.
        stmt.bindLong(1, value.id);
        stmt.bindDouble(2, value.latitude);
        stmt.bindDouble(3, value.longitude);
        // Accuracy, altitude accuracy, speed, speed accuracy and provider are boxed and may be
        // null, so each is bound as SQL NULL instead of being unboxed.
        if (value.accuracy == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.accuracy);
        }
        // Bearing and altitude are primitives and are always bound as numbers.
        stmt.bindDouble(5, value.bearing);
        stmt.bindDouble(6, value.altitude);
        if (value.altitudeAccuracy == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.altitudeAccuracy);
        }
        if (value.speed == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.speed);
        }
        if (value.speedAccuracy == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.speedAccuracy);
        }
        stmt.bindLong(10, value.sdkTimestamp);
        if (value.provider == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.provider);
        }
      }
    };
    // Deletes only by primary key, so the other fields of the passed objects are ignored.
    this.__deletionAdapterOfBatchedLocation = new EntityDeletionOrUpdateAdapter<BatchedLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `batched_locations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchedLocation value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  void insertAll(List<BatchedLocation> locations) {
    // Ending the transaction without setTransactionSuccessful rolls back, so an exception while
    // inserting part of the list leaves none of it stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBatchedLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteAll(List<BatchedLocation> locations) {
    __db.beginTransaction();
    try {
      // Runs the delete once per element, matching each row by its id.
      __deletionAdapterOfBatchedLocation.handleMultiple(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  List<BatchedLocation> getAll() {
    // Sorting by sdk_timestamp returns locations in fix-time order, not insertion order.
    final String _sql = "SELECT * FROM batched_locations ORDER BY sdk_timestamp";
    // The query has no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAccuracy = _cursor.getColumnIndexOrThrow("accuracy");
      final int _cursorIndexOfBearing = _cursor.getColumnIndexOrThrow("bearing");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfAltitudeAccuracy = _cursor.getColumnIndexOrThrow("altitude_accuracy");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfSpeedAccuracy = _cursor.getColumnIndexOrThrow("speed_accuracy");
      final int _cursorIndexOfSdkTimestamp = _cursor.getColumnIndexOrThrow("sdk_timestamp");
      final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
      // Sized to the row count so the list does not grow while rows are added.
      final List<BatchedLocation> _result = new ArrayList<BatchedLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatchedLocation _item;
        _item = new BatchedLocation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final Float _tmpAccuracy;
        // isNull is checked first so that a stored NULL comes back as null rather than a number.
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        }
        _item.accuracy = _tmpAccuracy;
        final float _tmpBearing;
        _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
        _item.bearing = _tmpBearing;
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.altitude = _tmpAltitude;
        final Float _tmpAltitudeAccuracy;
        if (_cursor.isNull(_cursorIndexOfAltitudeAccuracy)) {
          _tmpAltitudeAccuracy = null;
        } else {
          _tmpAltitudeAccuracy = _cursor.getFloat(_cursorIndexOfAltitudeAccuracy);
        }
        _item.altitudeAccuracy = _tmpAltitudeAccuracy;
        final Float _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        }
        _item.speed = _tmpSpeed;
        final Float _tmpSpeedAccuracy;
        if (_cursor.isNull(_cursorIndexOfSpeedAccuracy)) {
          _tmpSpeedAccuracy = null;
        } else {
          _tmpSpeedAccuracy = _cursor.getFloat(_cursorIndexOfSpeedAccuracy);
        }
        _item.speedAccuracy = _tmpSpeedAccuracy;
        final long _tmpSdkTimestamp;
        _tmpSdkTimestamp = _cursor.getLong(_cursorIndexOfSdkTimestamp);
        _item.sdkTimestamp = _tmpSdkTimestamp;
        final String _tmpProvider;
        // Provider is read with getString, which yields null for a NULL column, so it needs no
        // isNull check.
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        _item.provider = _tmpProvider;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
