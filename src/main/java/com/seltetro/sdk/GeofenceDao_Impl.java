package com.seltetro.sdk;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class GeofenceDao_Impl extends GeofenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGeofenceEntity;

  private final EntityInsertionAdapter __insertionAdapterOfGeofenceState;

  public GeofenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofenceEntity = new EntityInsertionAdapter<GeofenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `geofence_inventory`(`id`,`name`,`latitude`,`longitude`,`dwell_millis`,`hover_millis`,`distance`,`ttl`,`created_at`,`radius`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceEntity value) {
        stmt.bindLong(1, value.getInventoryId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getDwellMillis());
        stmt.bindLong(6, value.getHoverMillis());
        stmt.bindDouble(7, value.getDistance());
        if (value.getTtl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTtl());
        }
        stmt.bindLong(9, value.getCreatedAt());
        stmt.bindDouble(10, value.getRadius());
      }
    };
    this.__insertionAdapterOfGeofenceState = new EntityInsertionAdapter<GeofenceState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `geofences_state`(`inventory_id`,`last_event`,`last_event_timestamp`,`proximity_status`,`proximity_timestamp`,`dwell_reported`,`hover_reported`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceState value) {
        stmt.bindLong(1, value.getInventoryId());
        stmt.bindLong(2, value.getLastEvent());
        stmt.bindLong(3, value.getLastEventTimestamp());
        stmt.bindLong(4, value.getProximityStatus());
        stmt.bindLong(5, value.getProximityTimestamp());
        stmt.bindLong(6, value.isDwellReported() ? 1 : 0);
        stmt.bindLong(7, value.isHoverReported() ? 1 : 0);
      }
    };
  }

  @Override
  void insertAll(List<GeofenceEntity> inventory) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeofenceEntity.insert(inventory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertState(GeofenceState state) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeofenceState.insert(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void replaceAll(List<GeofenceEntity> inventory) {
    __db.beginTransaction();
    try {
      super.replaceAll(inventory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  List<StoredGeofence> getAll() {
    final String _sql = "SELECT * FROM geofence_inventory LEFT JOIN geofences_state ON(id = inventory_id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  StoredGeofence findById(long id) {
    final String _sql = "SELECT * FROM geofence_inventory LEFT JOIN geofences_state ON(id = inventory_id) WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<StoredGeofence> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  void deleteNotIn(List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM geofence_inventory WHERE id NOT IN(");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private List<StoredGeofence> __query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfDwellMillis = _cursor.getColumnIndexOrThrow("dwell_millis");
      final int _cursorIndexOfHoverMillis = _cursor.getColumnIndexOrThrow("hover_millis");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfRadius = _cursor.getColumnIndexOrThrow("radius");
      final int _cursorIndexOfStateInventoryId = _cursor.getColumnIndexOrThrow("inventory_id");
      final int _cursorIndexOfLastEvent = _cursor.getColumnIndexOrThrow("last_event");
      final int _cursorIndexOfLastEventTimestamp = _cursor.getColumnIndexOrThrow("last_event_timestamp");
      final int _cursorIndexOfProximityStatus = _cursor.getColumnIndexOrThrow("proximity_status");
      final int _cursorIndexOfProximityTimestamp = _cursor.getColumnIndexOrThrow("proximity_timestamp");
      final int _cursorIndexOfDwellReported = _cursor.getColumnIndexOrThrow("dwell_reported");
      final int _cursorIndexOfHoverReported = _cursor.getColumnIndexOrThrow("hover_reported");
      final List<StoredGeofence> _result = new ArrayList<StoredGeofence>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeofenceEntity _tmpEntity;
        if (_cursor.isNull(_cursorIndexOfInventoryId)) {
          _tmpEntity = null;
        } else {
          _tmpEntity = new GeofenceEntity();
          _tmpEntity.setInventoryId(_cursor.getLong(_cursorIndexOfInventoryId));
          _tmpEntity.setName(_cursor.getString(_cursorIndexOfName));
          _tmpEntity.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpEntity.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmpEntity.setDwellMillis(_cursor.getLong(_cursorIndexOfDwellMillis));
          _tmpEntity.setHoverMillis(_cursor.getLong(_cursorIndexOfHoverMillis));
          _tmpEntity.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
          _tmpEntity.setTtl(_cursor.isNull(_cursorIndexOfTtl) ? null : _cursor.getLong(_cursorIndexOfTtl));
          _tmpEntity.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmpEntity.setRadius(_cursor.getFloat(_cursorIndexOfRadius));
        }
        final GeofenceState _tmpState;
        if (_cursor.isNull(_cursorIndexOfStateInventoryId)) {
          _tmpState = null;
        } else {
          _tmpState = new GeofenceState();
          _tmpState.setInventoryId(_cursor.getLong(_cursorIndexOfStateInventoryId));
          _tmpState.setLastEvent(_cursor.getInt(_cursorIndexOfLastEvent));
          _tmpState.setLastEventTimestamp(_cursor.getLong(_cursorIndexOfLastEventTimestamp));
          _tmpState.setProximityStatus(_cursor.getInt(_cursorIndexOfProximityStatus));
          _tmpState.setProximityTimestamp(_cursor.getLong(_cursorIndexOfProximityTimestamp));
          _tmpState.setDwellReported(_cursor.getInt(_cursorIndexOfDwellReported) != 0);
          _tmpState.setHoverReported(_cursor.getInt(_cursorIndexOfHoverReported) != 0);
        }
        final StoredGeofence _item = new StoredGeofence();
        _item.entity = _tmpEntity;
        _item.state = _tmpState;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
