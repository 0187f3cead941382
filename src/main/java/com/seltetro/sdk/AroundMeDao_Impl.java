package com.seltetro.sdk;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class AroundMeDao_Impl extends AroundMeDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfAroundMeTrigger;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAroundMeTrigger;
  public AroundMeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAroundMeTrigger = new EntityInsertionAdapter<AroundMeTrigger>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `around_me_triggers`(`id`,`sdk_timestamp`,`trigger_trigger_type`,`trigger_inventory_id`,`trigger_beacon_id`,`trigger_major`,`trigger_minor`,`trigger_namespace`,`trigger_instance`,`trigger_rssi`,`trigger_bluetooth_name`,`trigger_manufactuer`,`trigger_tx_power`,`trigger_ssid`,`trigger_capabilities`,`trigger_mac`,`trigger_frequency`,`trigger_center_freq_0`,`trigger_center_freq_1`,`trigger_venue_name`,`trigger_operator_name`,`trigger_channel_width`,`trigger_trigger_code`,`trigger_trigger_variant`,`trigger_tag_id`,`trigger_tac`,`trigger_proximity`,`geo_provider`,`geo_latitude`,`geo_longitude`,`geo_accuracy`,`geo_bearing`,`geo_pressure`,`geo_altitudevalue`,`geo_altitudeaccuracy`,`geo_speedvalue`,`geo_speedaccuracy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, AroundMeTrigger value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.sdkTimestamp);
        final TriggerData _tmptrigger;
        _tmptrigger = value.trigger;
        if (_tmptrigger != null) {
          if (_tmptrigger.triggerType == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmptrigger.triggerType);
          }
          if (_tmptrigger.inventoryId == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmptrigger.inventoryId);
          }
          if (_tmptrigger.beaconId == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmptrigger.beaconId);
          }
          if (_tmptrigger.major == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmptrigger.major);
          }
          if (_tmptrigger.minor == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmptrigger.minor);
          }
          if (_tmptrigger.namespace == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmptrigger.namespace);
          }
          if (_tmptrigger.instance == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmptrigger.instance);
          }
          if (_tmptrigger.rssi == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmptrigger.rssi);
          }
          if (_tmptrigger.bluetoothName == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmptrigger.bluetoothName);
          }
          if (_tmptrigger.manufacturer == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmptrigger.manufacturer);
          }
          if (_tmptrigger.txPower == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmptrigger.txPower);
          }
          if (_tmptrigger.ssid == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmptrigger.ssid);
          }
          if (_tmptrigger.capabilities == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmptrigger.capabilities);
          }
          if (_tmptrigger.mac == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmptrigger.mac);
          }
          if (_tmptrigger.frequency == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmptrigger.frequency);
          }
          if (_tmptrigger.centerFreq0 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmptrigger.centerFreq0);
          }
          if (_tmptrigger.centerFreq1 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmptrigger.centerFreq1);
          }
          if (_tmptrigger.venueName == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmptrigger.venueName);
          }
          if (_tmptrigger.operatorName == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmptrigger.operatorName);
          }
          if (_tmptrigger.channelWidth == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmptrigger.channelWidth);
          }
          if (_tmptrigger.triggerCode == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmptrigger.triggerCode);
          }
          if (_tmptrigger.triggerVariant == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmptrigger.triggerVariant);
          }
          if (_tmptrigger.tagId == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmptrigger.tagId);
          }
          if (_tmptrigger.tac == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmptrigger.tac);
          }
          if (_tmptrigger.proximity == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindDouble(27, _tmptrigger.proximity);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        final GeoData _tmpgeo;
        _tmpgeo = value.geo;
        if (_tmpgeo != null) {
          if (_tmpgeo.provider == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpgeo.provider);
          }
          stmt.bindDouble(29, _tmpgeo.latitude);
          stmt.bindDouble(30, _tmpgeo.longitude);
          if (_tmpgeo.accuracy == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindDouble(31, _tmpgeo.accuracy);
          }
          if (_tmpgeo.bearing == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindDouble(32, _tmpgeo.bearing);
          }
          if (_tmpgeo.pressure == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindDouble(33, _tmpgeo.pressure);
          }
          final GeoDataValue _tmpaltitude;
          _tmpaltitude = _tmpgeo.altitude;
          if (_tmpaltitude != null) {
            stmt.bindDouble(34, _tmpaltitude.value);
            if (_tmpaltitude.accuracy == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindDouble(35, _tmpaltitude.accuracy);
            }
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          final GeoDataValue _tmpspeed;
          _tmpspeed = _tmpgeo.speed;
          if (_tmpspeed != null) {
            stmt.bindDouble(36, _tmpspeed.value);
            if (_tmpspeed.accuracy == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindDouble(37, _tmpspeed.accuracy);
            }
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    this.__deletionAdapterOfAroundMeTrigger = new EntityDeletionOrUpdateAdapter<AroundMeTrigger>(__db) {
      public String createQuery() {
        return "DELETE FROM `around_me_triggers` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, AroundMeTrigger value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  @Override
  List<AroundMeTrigger> getAllTriggers() {
    final String _sql = "SELECT * FROM around_me_triggers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSdkTimestamp = _cursor.getColumnIndexOrThrow("sdk_timestamp");
      final int _cursorIndexOfTriggerTriggerType = _cursor.getColumnIndexOrThrow("trigger_trigger_type");
      final int _cursorIndexOfTriggerInventoryId = _cursor.getColumnIndexOrThrow("trigger_inventory_id");
      final int _cursorIndexOfTriggerBeaconId = _cursor.getColumnIndexOrThrow("trigger_beacon_id");
      final int _cursorIndexOfTriggerMajor = _cursor.getColumnIndexOrThrow("trigger_major");
      final int _cursorIndexOfTriggerMinor = _cursor.getColumnIndexOrThrow("trigger_minor");
      final int _cursorIndexOfTriggerNamespace = _cursor.getColumnIndexOrThrow("trigger_namespace");
      final int _cursorIndexOfTriggerInstance = _cursor.getColumnIndexOrThrow("trigger_instance");
      final int _cursorIndexOfTriggerRssi = _cursor.getColumnIndexOrThrow("trigger_rssi");
      final int _cursorIndexOfTriggerBluetoothName = _cursor.getColumnIndexOrThrow("trigger_bluetooth_name");
      final int _cursorIndexOfTriggerManufactuer = _cursor.getColumnIndexOrThrow("trigger_manufactuer");
      final int _cursorIndexOfTriggerTxPower = _cursor.getColumnIndexOrThrow("trigger_tx_power");
      final int _cursorIndexOfTriggerSsid = _cursor.getColumnIndexOrThrow("trigger_ssid");
      final int _cursorIndexOfTriggerCapabilities = _cursor.getColumnIndexOrThrow("trigger_capabilities");
      final int _cursorIndexOfTriggerMac = _cursor.getColumnIndexOrThrow("trigger_mac");
      final int _cursorIndexOfTriggerFrequency = _cursor.getColumnIndexOrThrow("trigger_frequency");
      final int _cursorIndexOfTriggerCenterFreq0 = _cursor.getColumnIndexOrThrow("trigger_center_freq_0");
      final int _cursorIndexOfTriggerCenterFreq1 = _cursor.getColumnIndexOrThrow("trigger_center_freq_1");
      final int _cursorIndexOfTriggerVenueName = _cursor.getColumnIndexOrThrow("trigger_venue_name");
      final int _cursorIndexOfTriggerOperatorName = _cursor.getColumnIndexOrThrow("trigger_operator_name");
      final int _cursorIndexOfTriggerChannelWidth = _cursor.getColumnIndexOrThrow("trigger_channel_width");
      final int _cursorIndexOfTriggerTriggerCode = _cursor.getColumnIndexOrThrow("trigger_trigger_code");
      final int _cursorIndexOfTriggerTriggerVariant = _cursor.getColumnIndexOrThrow("trigger_trigger_variant");
      final int _cursorIndexOfTriggerTagId = _cursor.getColumnIndexOrThrow("trigger_tag_id");
      final int _cursorIndexOfTriggerTac = _cursor.getColumnIndexOrThrow("trigger_tac");
      final int _cursorIndexOfTriggerProximity = _cursor.getColumnIndexOrThrow("trigger_proximity");
      final int _cursorIndexOfGeoProvider = _cursor.getColumnIndexOrThrow("geo_provider");
      final int _cursorIndexOfGeoLatitude = _cursor.getColumnIndexOrThrow("geo_latitude");
      final int _cursorIndexOfGeoLongitude = _cursor.getColumnIndexOrThrow("geo_longitude");
      final int _cursorIndexOfGeoAccuracy = _cursor.getColumnIndexOrThrow("geo_accuracy");
      final int _cursorIndexOfGeoBearing = _cursor.getColumnIndexOrThrow("geo_bearing");
      final int _cursorIndexOfGeoPressure = _cursor.getColumnIndexOrThrow("geo_pressure");
      final int _cursorIndexOfGeoAltitudeValue = _cursor.getColumnIndexOrThrow("geo_altitudevalue");
      final int _cursorIndexOfGeoAltitudeAccuracy = _cursor.getColumnIndexOrThrow("geo_altitudeaccuracy");
      final int _cursorIndexOfGeoSpeedValue = _cursor.getColumnIndexOrThrow("geo_speedvalue");
      final int _cursorIndexOfGeoSpeedAccuracy = _cursor.getColumnIndexOrThrow("geo_speedaccuracy");
      final List<AroundMeTrigger> _result = new ArrayList<AroundMeTrigger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TriggerData _tmpTrigger;
        if (_cursor.isNull(_cursorIndexOfTriggerTriggerType) && _cursor.isNull(_cursorIndexOfTriggerInventoryId) && _cursor.isNull(_cursorIndexOfTriggerBeaconId) && _cursor.isNull(_cursorIndexOfTriggerMajor) && _cursor.isNull(_cursorIndexOfTriggerMinor) && _cursor.isNull(_cursorIndexOfTriggerNamespace) && _cursor.isNull(_cursorIndexOfTriggerInstance) && _cursor.isNull(_cursorIndexOfTriggerRssi) && _cursor.isNull(_cursorIndexOfTriggerBluetoothName) && _cursor.isNull(_cursorIndexOfTriggerManufactuer) && _cursor.isNull(_cursorIndexOfTriggerTxPower) && _cursor.isNull(_cursorIndexOfTriggerSsid) && _cursor.isNull(_cursorIndexOfTriggerCapabilities) && _cursor.isNull(_cursorIndexOfTriggerMac) && _cursor.isNull(_cursorIndexOfTriggerFrequency) && _cursor.isNull(_cursorIndexOfTriggerCenterFreq0) && _cursor.isNull(_cursorIndexOfTriggerCenterFreq1) && _cursor.isNull(_cursorIndexOfTriggerVenueName) && _cursor.isNull(_cursorIndexOfTriggerOperatorName) && _cursor.isNull(_cursorIndexOfTriggerChannelWidth) && _cursor.isNull(_cursorIndexOfTriggerTriggerCode) && _cursor.isNull(_cursorIndexOfTriggerTriggerVariant) && _cursor.isNull(_cursorIndexOfTriggerTagId) && _cursor.isNull(_cursorIndexOfTriggerTac) && _cursor.isNull(_cursorIndexOfTriggerProximity)) {
          _tmpTrigger = null;
        } else {
          _tmpTrigger = new TriggerData();
          if (_cursor.isNull(_cursorIndexOfTriggerTriggerType)) {
            _tmpTrigger.triggerType = null;
          } else {
            _tmpTrigger.triggerType = _cursor.getInt(_cursorIndexOfTriggerTriggerType);
          }
          if (_cursor.isNull(_cursorIndexOfTriggerInventoryId)) {
            _tmpTrigger.inventoryId = null;
          } else {
            _tmpTrigger.inventoryId = _cursor.getLong(_cursorIndexOfTriggerInventoryId);
          }
          _tmpTrigger.beaconId = _cursor.getString(_cursorIndexOfTriggerBeaconId);
          if (_cursor.isNull(_cursorIndexOfTriggerMajor)) {
            _tmpTrigger.major = null;
          } else {
            _tmpTrigger.major = _cursor.getInt(_cursorIndexOfTriggerMajor);
          }
          if (_cursor.isNull(_cursorIndexOfTriggerMinor)) {
            _tmpTrigger.minor = null;
          } else {
            _tmpTrigger.minor = _cursor.getInt(_cursorIndexOfTriggerMinor);
          }
          _tmpTrigger.namespace = _cursor.getString(_cursorIndexOfTriggerNamespace);
          _tmpTrigger.instance = _cursor.getString(_cursorIndexOfTriggerInstance);
          if (_cursor.isNull(_cursorIndexOfTriggerRssi)) {
            _tmpTrigger.rssi = null;
          } else {
            _tmpTrigger.rssi = _cursor.getInt(_cursorIndexOfTriggerRssi);
          }
          _tmpTrigger.bluetoothName = _cursor.getString(_cursorIndexOfTriggerBluetoothName);
          if (_cursor.isNull(_cursorIndexOfTriggerManufactuer)) {
            _tmpTrigger.manufacturer = null;
          } else {
            _tmpTrigger.manufacturer = _cursor.getInt(_cursorIndexOfTriggerManufactuer);
          }
          if (_cursor.isNull(_cursorIndexOfTriggerTxPower)) {
            _tmpTrigger.txPower = null;
          } else {
            _tmpTrigger.txPower = _cursor.getInt(_cursorIndexOfTriggerTxPower);
          }
          _tmpTrigger.ssid = _cursor.getString(_cursorIndexOfTriggerSsid);
          _tmpTrigger.capabilities = _cursor.getString(_cursorIndexOfTriggerCapabilities);
          _tmpTrigger.mac = _cursor.getString(_cursorIndexOfTriggerMac);
          if (_cursor.isNull(_cursorIndexOfTriggerFrequency)) {
            _tmpTrigger.frequency = null;
          } else {
            _tmpTrigger.frequency = _cursor.getInt(_cursorIndexOfTriggerFrequency);
          }
          if (_cursor.isNull(_cursorIndexOfTriggerCenterFreq0)) {
            _tmpTrigger.centerFreq0 = null;
          } else {
            _tmpTrigger.centerFreq0 = _cursor.getInt(_cursorIndexOfTriggerCenterFreq0);
          }
          if (_cursor.isNull(_cursorIndexOfTriggerCenterFreq1)) {
            _tmpTrigger.centerFreq1 = null;
          } else {
            _tmpTrigger.centerFreq1 = _cursor.getInt(_cursorIndexOfTriggerCenterFreq1);
          }
          _tmpTrigger.venueName = _cursor.getString(_cursorIndexOfTriggerVenueName);
          _tmpTrigger.operatorName = _cursor.getString(_cursorIndexOfTriggerOperatorName);
          if (_cursor.isNull(_cursorIndexOfTriggerChannelWidth)) {
            _tmpTrigger.channelWidth = null;
          } else {
            _tmpTrigger.channelWidth = _cursor.getInt(_cursorIndexOfTriggerChannelWidth);
          }
          _tmpTrigger.triggerCode = _cursor.getString(_cursorIndexOfTriggerTriggerCode);
          _tmpTrigger.triggerVariant = _cursor.getString(_cursorIndexOfTriggerTriggerVariant);
          _tmpTrigger.tagId = _cursor.getString(_cursorIndexOfTriggerTagId);
          _tmpTrigger.tac = _cursor.getString(_cursorIndexOfTriggerTac);
          if (_cursor.isNull(_cursorIndexOfTriggerProximity)) {
            _tmpTrigger.proximity = null;
          } else {
            _tmpTrigger.proximity = _cursor.getFloat(_cursorIndexOfTriggerProximity);
          }
        }
        final GeoData _tmpGeo;
        if (_cursor.isNull(_cursorIndexOfGeoProvider) && _cursor.isNull(_cursorIndexOfGeoLatitude) && _cursor.isNull(_cursorIndexOfGeoLongitude) && _cursor.isNull(_cursorIndexOfGeoAccuracy) && _cursor.isNull(_cursorIndexOfGeoBearing) && _cursor.isNull(_cursorIndexOfGeoPressure) && _cursor.isNull(_cursorIndexOfGeoAltitudeValue) && _cursor.isNull(_cursorIndexOfGeoAltitudeAccuracy) && _cursor.isNull(_cursorIndexOfGeoSpeedValue) && _cursor.isNull(_cursorIndexOfGeoSpeedAccuracy)) {
          _tmpGeo = null;
        } else {
          final GeoDataValue _tmpAltitude;
          if (_cursor.isNull(_cursorIndexOfGeoAltitudeValue) && _cursor.isNull(_cursorIndexOfGeoAltitudeAccuracy)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = new GeoDataValue();
            _tmpAltitude.value = _cursor.getDouble(_cursorIndexOfGeoAltitudeValue);
            if (_cursor.isNull(_cursorIndexOfGeoAltitudeAccuracy)) {
              _tmpAltitude.accuracy = null;
            } else {
              _tmpAltitude.accuracy = _cursor.getFloat(_cursorIndexOfGeoAltitudeAccuracy);
            }
          }
          final GeoDataValue _tmpSpeed;
          if (_cursor.isNull(_cursorIndexOfGeoSpeedValue) && _cursor.isNull(_cursorIndexOfGeoSpeedAccuracy)) {
            _tmpSpeed = null;
          } else {
            _tmpSpeed = new GeoDataValue();
            _tmpSpeed.value = _cursor.getDouble(_cursorIndexOfGeoSpeedValue);
            if (_cursor.isNull(_cursorIndexOfGeoSpeedAccuracy)) {
              _tmpSpeed.accuracy = null;
            } else {
              _tmpSpeed.accuracy = _cursor.getFloat(_cursorIndexOfGeoSpeedAccuracy);
            }
          }
          _tmpGeo = new GeoData();
          _tmpGeo.provider = _cursor.getString(_cursorIndexOfGeoProvider);
          _tmpGeo.latitude = _cursor.getDouble(_cursorIndexOfGeoLatitude);
          _tmpGeo.longitude = _cursor.getDouble(_cursorIndexOfGeoLongitude);
          if (_cursor.isNull(_cursorIndexOfGeoAccuracy)) {
            _tmpGeo.accuracy = null;
          } else {
            _tmpGeo.accuracy = _cursor.getFloat(_cursorIndexOfGeoAccuracy);
          }
          if (_cursor.isNull(_cursorIndexOfGeoBearing)) {
            _tmpGeo.bearing = null;
          } else {
            _tmpGeo.bearing = _cursor.getFloat(_cursorIndexOfGeoBearing);
          }
          if (_cursor.isNull(_cursorIndexOfGeoPressure)) {
            _tmpGeo.pressure = null;
          } else {
            _tmpGeo.pressure = _cursor.getFloat(_cursorIndexOfGeoPressure);
          }
          _tmpGeo.altitude = _tmpAltitude;
          _tmpGeo.speed = _tmpSpeed;
        }
        final AroundMeTrigger _item;
        _item = new AroundMeTrigger();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.sdkTimestamp = _cursor.getLong(_cursorIndexOfSdkTimestamp);
        _item.trigger = _tmpTrigger;
        _item.geo = _tmpGeo;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  void insertTrigger(AroundMeTrigger trigger) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAroundMeTrigger.insert(trigger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteTriggers(List<AroundMeTrigger> list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAroundMeTrigger.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  boolean existsByBeaconMajorMinor(String beaconId, Integer major, Integer minor) {
    final String _sql = "SELECT 1 FROM around_me_triggers WHERE trigger_beacon_id = ? AND trigger_major = ? AND trigger_minor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (beaconId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beaconId);
    }
    _argIndex = 2;
    if (major == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, major);
    }
    _argIndex = 3;
    if (minor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, minor);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  boolean existsByNamespaceInstance(String namespace, String instance) {
    final String _sql = "SELECT 1 FROM around_me_triggers WHERE trigger_namespace = ? AND trigger_instance = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (namespace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namespace);
    }
    _argIndex = 2;
    if (instance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instance);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  boolean existsBySsidMac(String ssid, String mac) {
    final String _sql = "SELECT 1 FROM around_me_triggers WHERE trigger_ssid = ? AND trigger_mac = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ssid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssid);
    }
    _argIndex = 2;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
