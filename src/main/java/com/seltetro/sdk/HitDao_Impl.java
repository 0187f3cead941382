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
public class HitDao_Impl extends HitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTrackBody;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTrackBody;

  public HitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackBody = new EntityInsertionAdapter<TrackBody>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `batched_hits`(`event_id`,`sdk_timestamp`,`custom_id`,`expiration`,`device_device_id`,`device_lmt`,`device_device_type`,`device_make`,`device_model`,`device_screen_width`,`device_screen_height`,`device_sd_card_mounted`,`device_locale`,`device_os`,`device_os_version`,`device_timezone`,`device_location`,`device_ip`,`device_bluetooth`,`device_wifi`,`device_nfc`,`device_pressure`,`device_battery_level`,`device_battery_health`,`device_battery_saver`,`device_battery_temperature`,`device_battery_technology`,`device_battery_voltage`,`device_charging_on`,`device_charging_source`,`device_carrier_country_code`,`device_carrier_name`,`app_app_id`,`app_bundle_id`,`app_app_name`,`app_normalized_app_name`,`app_app_version`,`app_sdk_version`,`app_foreground`,`geo_provider`,`geo_latitude`,`geo_longitude`,`geo_accuracy`,`geo_bearing`,`geo_pressure`,`geo_altitudevalue`,`geo_altitudeaccuracy`,`geo_speedvalue`,`geo_speedaccuracy`,`trigger_trigger_type`,`trigger_inventory_id`,`trigger_beacon_id`,`trigger_major`,`trigger_minor`,`trigger_namespace`,`trigger_instance`,`trigger_rssi`,`trigger_bluetooth_name`,`trigger_manufactuer`,`trigger_tx_power`,`trigger_ssid`,`trigger_capabilities`,`trigger_mac`,`trigger_frequency`,`trigger_center_freq_0`,`trigger_center_freq_1`,`trigger_venue_name`,`trigger_operator_name`,`trigger_channel_width`,`trigger_trigger_code`,`trigger_trigger_variant`,`trigger_tag_id`,`trigger_tac`,`trigger_proximity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackBody value) {
        if (value.eventId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventId);
        }
        if (value.timestamp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.timestamp);
        }
        if (value.customId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.customId);
        }
        stmt.bindLong(4, value.expiration);
        final DeviceData _tmpDevice = value.device;
        if (_tmpDevice != null) {
          if (_tmpDevice.deviceId == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpDevice.deviceId);
          }
          if (_tmpDevice.limitAdTracking == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpDevice.limitAdTracking ? 1 : 0);
          }
          if (_tmpDevice.deviceType == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpDevice.deviceType);
          }
          if (_tmpDevice.make == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpDevice.make);
          }
          if (_tmpDevice.model == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDevice.model);
          }
          if (_tmpDevice.screenWidth == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpDevice.screenWidth);
          }
          if (_tmpDevice.screenHeight == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpDevice.screenHeight);
          }
          if (_tmpDevice.sdCardMounted == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpDevice.sdCardMounted ? 1 : 0);
          }
          if (_tmpDevice.locale == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDevice.locale);
          }
          if (_tmpDevice.os == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDevice.os);
          }
          if (_tmpDevice.osVersion == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDevice.osVersion);
          }
          if (_tmpDevice.timezone == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDevice.timezone);
          }
          if (_tmpDevice.location == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpDevice.location ? 1 : 0);
          }
          if (_tmpDevice.ip == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDevice.ip);
          }
          if (_tmpDevice.bluetooth == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpDevice.bluetooth ? 1 : 0);
          }
          if (_tmpDevice.wifi == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpDevice.wifi ? 1 : 0);
          }
          if (_tmpDevice.nfc == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpDevice.nfc ? 1 : 0);
          }
          if (_tmpDevice.pressure == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindDouble(22, _tmpDevice.pressure);
          }
          final BatteryData _tmpDeviceBattery = _tmpDevice.battery;
          if (_tmpDeviceBattery != null) {
            if (_tmpDeviceBattery.level == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindLong(23, _tmpDeviceBattery.level);
            }
            if (_tmpDeviceBattery.health == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpDeviceBattery.health);
            }
            stmt.bindLong(25, _tmpDeviceBattery.powerSaver ? 1 : 0);
            if (_tmpDeviceBattery.temperature == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmpDeviceBattery.temperature);
            }
            if (_tmpDeviceBattery.technology == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpDeviceBattery.technology);
            }
            stmt.bindLong(28, _tmpDeviceBattery.voltage);
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
          final ChargingData _tmpDeviceCharging = _tmpDevice.charging;
          if (_tmpDeviceCharging != null) {
            stmt.bindLong(29, _tmpDeviceCharging.charging ? 1 : 0);
            if (_tmpDeviceCharging.source == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpDeviceCharging.source);
            }
          } else {
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
          final CarrierInfo _tmpDeviceCarrier = _tmpDevice.carrier;
          if (_tmpDeviceCarrier != null) {
            if (_tmpDeviceCarrier.countryCode == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpDeviceCarrier.countryCode);
            }
            if (_tmpDeviceCarrier.operatorName == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpDeviceCarrier.operatorName);
            }
          } else {
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
        } else {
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
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        final AppData _tmpApp = value.app;
        if (_tmpApp != null) {
          if (_tmpApp.appId == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpApp.appId);
          }
          if (_tmpApp.bundleId == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpApp.bundleId);
          }
          if (_tmpApp.appName == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpApp.appName);
          }
          if (_tmpApp.normalizedAppName == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpApp.normalizedAppName);
          }
          if (_tmpApp.appVersion == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpApp.appVersion);
          }
          if (_tmpApp.sdkVersion == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpApp.sdkVersion);
          }
          if (_tmpApp.foreground == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmpApp.foreground ? 1 : 0);
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        final GeoData _tmpGeo = value.geo;
        if (_tmpGeo != null) {
          if (_tmpGeo.provider == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpGeo.provider);
          }
          stmt.bindDouble(41, _tmpGeo.latitude);
          stmt.bindDouble(42, _tmpGeo.longitude);
          if (_tmpGeo.accuracy == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindDouble(43, _tmpGeo.accuracy);
          }
          if (_tmpGeo.bearing == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindDouble(44, _tmpGeo.bearing);
          }
          if (_tmpGeo.pressure == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindDouble(45, _tmpGeo.pressure);
          }
          final GeoDataValue _tmpGeoAltitude = _tmpGeo.altitude;
          if (_tmpGeoAltitude != null) {
            stmt.bindDouble(46, _tmpGeoAltitude.value);
            if (_tmpGeoAltitude.accuracy == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindDouble(47, _tmpGeoAltitude.accuracy);
            }
          } else {
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
          final GeoDataValue _tmpGeoSpeed = _tmpGeo.speed;
          if (_tmpGeoSpeed != null) {
            stmt.bindDouble(48, _tmpGeoSpeed.value);
            if (_tmpGeoSpeed.accuracy == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindDouble(49, _tmpGeoSpeed.accuracy);
            }
          } else {
            stmt.bindNull(48);
            stmt.bindNull(49);
          }
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        final TriggerData _tmpTrigger = value.trigger;
        if (_tmpTrigger != null) {
          if (_tmpTrigger.triggerType == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpTrigger.triggerType);
          }
          if (_tmpTrigger.inventoryId == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindLong(51, _tmpTrigger.inventoryId);
          }
          if (_tmpTrigger.beaconId == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpTrigger.beaconId);
          }
          if (_tmpTrigger.major == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindLong(53, _tmpTrigger.major);
          }
          if (_tmpTrigger.minor == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _tmpTrigger.minor);
          }
          if (_tmpTrigger.namespace == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpTrigger.namespace);
          }
          if (_tmpTrigger.instance == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpTrigger.instance);
          }
          if (_tmpTrigger.rssi == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmpTrigger.rssi);
          }
          if (_tmpTrigger.bluetoothName == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpTrigger.bluetoothName);
          }
          if (_tmpTrigger.manufacturer == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmpTrigger.manufacturer);
          }
          if (_tmpTrigger.txPower == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmpTrigger.txPower);
          }
          if (_tmpTrigger.ssid == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpTrigger.ssid);
          }
          if (_tmpTrigger.capabilities == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpTrigger.capabilities);
          }
          if (_tmpTrigger.mac == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpTrigger.mac);
          }
          if (_tmpTrigger.frequency == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindLong(64, _tmpTrigger.frequency);
          }
          if (_tmpTrigger.centerFreq0 == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindLong(65, _tmpTrigger.centerFreq0);
          }
          if (_tmpTrigger.centerFreq1 == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindLong(66, _tmpTrigger.centerFreq1);
          }
          if (_tmpTrigger.venueName == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpTrigger.venueName);
          }
          if (_tmpTrigger.operatorName == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpTrigger.operatorName);
          }
          if (_tmpTrigger.channelWidth == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindLong(69, _tmpTrigger.channelWidth);
          }
          if (_tmpTrigger.triggerCode == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpTrigger.triggerCode);
          }
          if (_tmpTrigger.triggerVariant == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpTrigger.triggerVariant);
          }
          if (_tmpTrigger.tagId == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, _tmpTrigger.tagId);
          }
          if (_tmpTrigger.tac == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpTrigger.tac);
          }
          if (_tmpTrigger.proximity == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindDouble(74, _tmpTrigger.proximity);
          }
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
      }
    };
    this.__deletionAdapterOfTrackBody = new EntityDeletionOrUpdateAdapter<TrackBody>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `batched_hits` WHERE `event_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackBody value) {
        if (value.eventId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventId);
        }
      }
    };
  }

  @Override
  void insert(TrackBody hit) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackBody.insert(hit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteAll(List<TrackBody> hits) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrackBody.handleMultiple(hits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int count() {
    final String _sql = "SELECT COUNT(*) FROM batched_hits";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<TrackBody> getAll() {
    final String _sql = "SELECT * FROM batched_hits";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfSdkTimestamp = _cursor.getColumnIndexOrThrow("sdk_timestamp");
      final int _cursorIndexOfCustomId = _cursor.getColumnIndexOrThrow("custom_id");
      final int _cursorIndexOfExpiration = _cursor.getColumnIndexOrThrow("expiration");
      final int _cursorIndexOfDeviceDeviceId = _cursor.getColumnIndexOrThrow("device_device_id");
      final int _cursorIndexOfDeviceLmt = _cursor.getColumnIndexOrThrow("device_lmt");
      final int _cursorIndexOfDeviceDeviceType = _cursor.getColumnIndexOrThrow("device_device_type");
      final int _cursorIndexOfDeviceMake = _cursor.getColumnIndexOrThrow("device_make");
      final int _cursorIndexOfDeviceModel = _cursor.getColumnIndexOrThrow("device_model");
      final int _cursorIndexOfDeviceScreenWidth = _cursor.getColumnIndexOrThrow("device_screen_width");
      final int _cursorIndexOfDeviceScreenHeight = _cursor.getColumnIndexOrThrow("device_screen_height");
      final int _cursorIndexOfDeviceSdCardMounted = _cursor.getColumnIndexOrThrow("device_sd_card_mounted");
      final int _cursorIndexOfDeviceLocale = _cursor.getColumnIndexOrThrow("device_locale");
      final int _cursorIndexOfDeviceOs = _cursor.getColumnIndexOrThrow("device_os");
      final int _cursorIndexOfDeviceOsVersion = _cursor.getColumnIndexOrThrow("device_os_version");
      final int _cursorIndexOfDeviceTimezone = _cursor.getColumnIndexOrThrow("device_timezone");
      final int _cursorIndexOfDeviceLocation = _cursor.getColumnIndexOrThrow("device_location");
      final int _cursorIndexOfDeviceIp = _cursor.getColumnIndexOrThrow("device_ip");
      final int _cursorIndexOfDeviceBluetooth = _cursor.getColumnIndexOrThrow("device_bluetooth");
      final int _cursorIndexOfDeviceWifi = _cursor.getColumnIndexOrThrow("device_wifi");
      final int _cursorIndexOfDeviceNfc = _cursor.getColumnIndexOrThrow("device_nfc");
      final int _cursorIndexOfDevicePressure = _cursor.getColumnIndexOrThrow("device_pressure");
      final int _cursorIndexOfDeviceBatteryLevel = _cursor.getColumnIndexOrThrow("device_battery_level");
      final int _cursorIndexOfDeviceBatteryHealth = _cursor.getColumnIndexOrThrow("device_battery_health");
      final int _cursorIndexOfDeviceBatterySaver = _cursor.getColumnIndexOrThrow("device_battery_saver");
      final int _cursorIndexOfDeviceBatteryTemperature = _cursor.getColumnIndexOrThrow("device_battery_temperature");
      final int _cursorIndexOfDeviceBatteryTechnology = _cursor.getColumnIndexOrThrow("device_battery_technology");
      final int _cursorIndexOfDeviceBatteryVoltage = _cursor.getColumnIndexOrThrow("device_battery_voltage");
      final int _cursorIndexOfDeviceChargingOn = _cursor.getColumnIndexOrThrow("device_charging_on");
      final int _cursorIndexOfDeviceChargingSource = _cursor.getColumnIndexOrThrow("device_charging_source");
      final int _cursorIndexOfDeviceCarrierCountryCode = _cursor.getColumnIndexOrThrow("device_carrier_country_code");
      final int _cursorIndexOfDeviceCarrierName = _cursor.getColumnIndexOrThrow("device_carrier_name");
      final int _cursorIndexOfAppAppId = _cursor.getColumnIndexOrThrow("app_app_id");
      final int _cursorIndexOfAppBundleId = _cursor.getColumnIndexOrThrow("app_bundle_id");
      final int _cursorIndexOfAppAppName = _cursor.getColumnIndexOrThrow("app_app_name");
      final int _cursorIndexOfAppNormalizedAppName = _cursor.getColumnIndexOrThrow("app_normalized_app_name");
      final int _cursorIndexOfAppAppVersion = _cursor.getColumnIndexOrThrow("app_app_version");
      final int _cursorIndexOfAppSdkVersion = _cursor.getColumnIndexOrThrow("app_sdk_version");
      final int _cursorIndexOfAppForeground = _cursor.getColumnIndexOrThrow("app_foreground");
      final int _cursorIndexOfGeoProvider = _cursor.getColumnIndexOrThrow("geo_provider");
      final int _cursorIndexOfGeoLatitude = _cursor.getColumnIndexOrThrow("geo_latitude");
      final int _cursorIndexOfGeoLongitude = _cursor.getColumnIndexOrThrow("geo_longitude");
      final int _cursorIndexOfGeoAccuracy = _cursor.getColumnIndexOrThrow("geo_accuracy");
      final int _cursorIndexOfGeoBearing = _cursor.getColumnIndexOrThrow("geo_bearing");
      final int _cursorIndexOfGeoPressure = _cursor.getColumnIndexOrThrow("geo_pressure");
      final int _cursorIndexOfGeoAltitudevalue = _cursor.getColumnIndexOrThrow("geo_altitudevalue");
      final int _cursorIndexOfGeoAltitudeaccuracy = _cursor.getColumnIndexOrThrow("geo_altitudeaccuracy");
      final int _cursorIndexOfGeoSpeedvalue = _cursor.getColumnIndexOrThrow("geo_speedvalue");
      final int _cursorIndexOfGeoSpeedaccuracy = _cursor.getColumnIndexOrThrow("geo_speedaccuracy");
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
      final List<TrackBody> _result = new ArrayList<TrackBody>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrackBody _item = new TrackBody();
        _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        _item.timestamp = _cursor.isNull(_cursorIndexOfSdkTimestamp) ? null : _cursor.getLong(_cursorIndexOfSdkTimestamp);
        _item.customId = _cursor.getString(_cursorIndexOfCustomId);
        _item.expiration = _cursor.getLong(_cursorIndexOfExpiration);
        final DeviceData _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDeviceDeviceId) && _cursor.isNull(_cursorIndexOfDeviceLmt) && _cursor.isNull(_cursorIndexOfDeviceDeviceType) && _cursor.isNull(_cursorIndexOfDeviceMake) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfDeviceScreenWidth) && _cursor.isNull(_cursorIndexOfDeviceScreenHeight) && _cursor.isNull(_cursorIndexOfDeviceSdCardMounted) && _cursor.isNull(_cursorIndexOfDeviceLocale) && _cursor.isNull(_cursorIndexOfDeviceOs) && _cursor.isNull(_cursorIndexOfDeviceOsVersion) && _cursor.isNull(_cursorIndexOfDeviceTimezone) && _cursor.isNull(_cursorIndexOfDeviceLocation) && _cursor.isNull(_cursorIndexOfDeviceIp) && _cursor.isNull(_cursorIndexOfDeviceBluetooth) && _cursor.isNull(_cursorIndexOfDeviceWifi) && _cursor.isNull(_cursorIndexOfDeviceNfc) && _cursor.isNull(_cursorIndexOfDevicePressure) && _cursor.isNull(_cursorIndexOfDeviceBatteryLevel) && _cursor.isNull(_cursorIndexOfDeviceBatteryHealth) && _cursor.isNull(_cursorIndexOfDeviceBatterySaver) && _cursor.isNull(_cursorIndexOfDeviceBatteryTemperature) && _cursor.isNull(_cursorIndexOfDeviceBatteryTechnology) && _cursor.isNull(_cursorIndexOfDeviceBatteryVoltage) && _cursor.isNull(_cursorIndexOfDeviceChargingOn) && _cursor.isNull(_cursorIndexOfDeviceChargingSource) && _cursor.isNull(_cursorIndexOfDeviceCarrierCountryCode) && _cursor.isNull(_cursorIndexOfDeviceCarrierName)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = new DeviceData();
          _tmpDevice.deviceId = _cursor.getString(_cursorIndexOfDeviceDeviceId);
          _tmpDevice.limitAdTracking = _cursor.isNull(_cursorIndexOfDeviceLmt) ? null : _cursor.getInt(_cursorIndexOfDeviceLmt) != 0;
          _tmpDevice.deviceType = _cursor.isNull(_cursorIndexOfDeviceDeviceType) ? null : _cursor.getInt(_cursorIndexOfDeviceDeviceType);
          _tmpDevice.make = _cursor.getString(_cursorIndexOfDeviceMake);
          _tmpDevice.model = _cursor.getString(_cursorIndexOfDeviceModel);
          _tmpDevice.screenWidth = _cursor.isNull(_cursorIndexOfDeviceScreenWidth) ? null : _cursor.getInt(_cursorIndexOfDeviceScreenWidth);
          _tmpDevice.screenHeight = _cursor.isNull(_cursorIndexOfDeviceScreenHeight) ? null : _cursor.getInt(_cursorIndexOfDeviceScreenHeight);
          _tmpDevice.sdCardMounted = _cursor.isNull(_cursorIndexOfDeviceSdCardMounted) ? null : _cursor.getInt(_cursorIndexOfDeviceSdCardMounted) != 0;
          _tmpDevice.locale = _cursor.getString(_cursorIndexOfDeviceLocale);
          _tmpDevice.os = _cursor.getString(_cursorIndexOfDeviceOs);
          _tmpDevice.osVersion = _cursor.getString(_cursorIndexOfDeviceOsVersion);
          _tmpDevice.timezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
          _tmpDevice.location = _cursor.isNull(_cursorIndexOfDeviceLocation) ? null : _cursor.getInt(_cursorIndexOfDeviceLocation) != 0;
          _tmpDevice.ip = _cursor.getString(_cursorIndexOfDeviceIp);
          _tmpDevice.bluetooth = _cursor.isNull(_cursorIndexOfDeviceBluetooth) ? null : _cursor.getInt(_cursorIndexOfDeviceBluetooth) != 0;
          _tmpDevice.wifi = _cursor.isNull(_cursorIndexOfDeviceWifi) ? null : _cursor.getInt(_cursorIndexOfDeviceWifi) != 0;
          _tmpDevice.nfc = _cursor.isNull(_cursorIndexOfDeviceNfc) ? null : _cursor.getInt(_cursorIndexOfDeviceNfc) != 0;
          _tmpDevice.pressure = _cursor.isNull(_cursorIndexOfDevicePressure) ? null : _cursor.getFloat(_cursorIndexOfDevicePressure);
          final BatteryData _tmpDeviceBattery;
          if (_cursor.isNull(_cursorIndexOfDeviceBatteryLevel) && _cursor.isNull(_cursorIndexOfDeviceBatteryHealth) && _cursor.isNull(_cursorIndexOfDeviceBatterySaver) && _cursor.isNull(_cursorIndexOfDeviceBatteryTemperature) && _cursor.isNull(_cursorIndexOfDeviceBatteryTechnology) && _cursor.isNull(_cursorIndexOfDeviceBatteryVoltage)) {
            _tmpDeviceBattery = null;
          } else {
            _tmpDeviceBattery = new BatteryData();
            _tmpDeviceBattery.level = _cursor.isNull(_cursorIndexOfDeviceBatteryLevel) ? null : _cursor.getInt(_cursorIndexOfDeviceBatteryLevel);
            _tmpDeviceBattery.health = _cursor.isNull(_cursorIndexOfDeviceBatteryHealth) ? null : _cursor.getInt(_cursorIndexOfDeviceBatteryHealth);
            _tmpDeviceBattery.powerSaver = _cursor.getInt(_cursorIndexOfDeviceBatterySaver) != 0;
            _tmpDeviceBattery.temperature = _cursor.isNull(_cursorIndexOfDeviceBatteryTemperature) ? null : _cursor.getInt(_cursorIndexOfDeviceBatteryTemperature);
            _tmpDeviceBattery.technology = _cursor.getString(_cursorIndexOfDeviceBatteryTechnology);
            _tmpDeviceBattery.voltage = _cursor.getInt(_cursorIndexOfDeviceBatteryVoltage);
          }
          _tmpDevice.battery = _tmpDeviceBattery;
          final ChargingData _tmpDeviceCharging;
          if (_cursor.isNull(_cursorIndexOfDeviceChargingOn) && _cursor.isNull(_cursorIndexOfDeviceChargingSource)) {
            _tmpDeviceCharging = null;
          } else {
            _tmpDeviceCharging = new ChargingData();
            _tmpDeviceCharging.charging = _cursor.getInt(_cursorIndexOfDeviceChargingOn) != 0;
            _tmpDeviceCharging.source = _cursor.isNull(_cursorIndexOfDeviceChargingSource) ? null : _cursor.getInt(_cursorIndexOfDeviceChargingSource);
          }
          _tmpDevice.charging = _tmpDeviceCharging;
          final CarrierInfo _tmpDeviceCarrier;
          if (_cursor.isNull(_cursorIndexOfDeviceCarrierCountryCode) && _cursor.isNull(_cursorIndexOfDeviceCarrierName)) {
            _tmpDeviceCarrier = null;
          } else {
            _tmpDeviceCarrier = new CarrierInfo();
            _tmpDeviceCarrier.countryCode = _cursor.getString(_cursorIndexOfDeviceCarrierCountryCode);
            _tmpDeviceCarrier.operatorName = _cursor.getString(_cursorIndexOfDeviceCarrierName);
          }
          _tmpDevice.carrier = _tmpDeviceCarrier;
        }
        _item.device = _tmpDevice;
        final AppData _tmpApp;
        if (_cursor.isNull(_cursorIndexOfAppAppId) && _cursor.isNull(_cursorIndexOfAppBundleId) && _cursor.isNull(_cursorIndexOfAppAppName) && _cursor.isNull(_cursorIndexOfAppNormalizedAppName) && _cursor.isNull(_cursorIndexOfAppAppVersion) && _cursor.isNull(_cursorIndexOfAppSdkVersion) && _cursor.isNull(_cursorIndexOfAppForeground)) {
          _tmpApp = null;
        } else {
          _tmpApp = new AppData();
          _tmpApp.appId = _cursor.getString(_cursorIndexOfAppAppId);
          _tmpApp.bundleId = _cursor.getString(_cursorIndexOfAppBundleId);
          _tmpApp.appName = _cursor.getString(_cursorIndexOfAppAppName);
          _tmpApp.normalizedAppName = _cursor.getString(_cursorIndexOfAppNormalizedAppName);
          _tmpApp.appVersion = _cursor.getString(_cursorIndexOfAppAppVersion);
          _tmpApp.sdkVersion = _cursor.getString(_cursorIndexOfAppSdkVersion);
          _tmpApp.foreground = _cursor.isNull(_cursorIndexOfAppForeground) ? null : _cursor.getInt(_cursorIndexOfAppForeground) != 0;
        }
        _item.app = _tmpApp;
        final GeoData _tmpGeo;
        if (_cursor.isNull(_cursorIndexOfGeoProvider) && _cursor.isNull(_cursorIndexOfGeoLatitude) && _cursor.isNull(_cursorIndexOfGeoLongitude) && _cursor.isNull(_cursorIndexOfGeoAccuracy) && _cursor.isNull(_cursorIndexOfGeoBearing) && _cursor.isNull(_cursorIndexOfGeoPressure) && _cursor.isNull(_cursorIndexOfGeoAltitudevalue) && _cursor.isNull(_cursorIndexOfGeoAltitudeaccuracy) && _cursor.isNull(_cursorIndexOfGeoSpeedvalue) && _cursor.isNull(_cursorIndexOfGeoSpeedaccuracy)) {
          _tmpGeo = null;
        } else {
          _tmpGeo = new GeoData();
          _tmpGeo.provider = _cursor.getString(_cursorIndexOfGeoProvider);
          _tmpGeo.latitude = _cursor.getDouble(_cursorIndexOfGeoLatitude);
          _tmpGeo.longitude = _cursor.getDouble(_cursorIndexOfGeoLongitude);
          _tmpGeo.accuracy = _cursor.isNull(_cursorIndexOfGeoAccuracy) ? null : _cursor.getFloat(_cursorIndexOfGeoAccuracy);
          _tmpGeo.bearing = _cursor.isNull(_cursorIndexOfGeoBearing) ? null : _cursor.getFloat(_cursorIndexOfGeoBearing);
          _tmpGeo.pressure = _cursor.isNull(_cursorIndexOfGeoPressure) ? null : _cursor.getFloat(_cursorIndexOfGeoPressure);
          final GeoDataValue _tmpGeoAltitude;
          if (_cursor.isNull(_cursorIndexOfGeoAltitudevalue) && _cursor.isNull(_cursorIndexOfGeoAltitudeaccuracy)) {
            _tmpGeoAltitude = null;
          } else {
            _tmpGeoAltitude = new GeoDataValue();
            _tmpGeoAltitude.value = _cursor.getDouble(_cursorIndexOfGeoAltitudevalue);
            _tmpGeoAltitude.accuracy = _cursor.isNull(_cursorIndexOfGeoAltitudeaccuracy) ? null : _cursor.getFloat(_cursorIndexOfGeoAltitudeaccuracy);
          }
          _tmpGeo.altitude = _tmpGeoAltitude;
          final GeoDataValue _tmpGeoSpeed;
          if (_cursor.isNull(_cursorIndexOfGeoSpeedvalue) && _cursor.isNull(_cursorIndexOfGeoSpeedaccuracy)) {
            _tmpGeoSpeed = null;
          } else {
            _tmpGeoSpeed = new GeoDataValue();
            _tmpGeoSpeed.value = _cursor.getDouble(_cursorIndexOfGeoSpeedvalue);
            _tmpGeoSpeed.accuracy = _cursor.isNull(_cursorIndexOfGeoSpeedaccuracy) ? null : _cursor.getFloat(_cursorIndexOfGeoSpeedaccuracy);
          }
          _tmpGeo.speed = _tmpGeoSpeed;
        }
        _item.geo = _tmpGeo;
        final TriggerData _tmpTrigger;
        if (_cursor.isNull(_cursorIndexOfTriggerTriggerType) && _cursor.isNull(_cursorIndexOfTriggerInventoryId) && _cursor.isNull(_cursorIndexOfTriggerBeaconId) && _cursor.isNull(_cursorIndexOfTriggerMajor) && _cursor.isNull(_cursorIndexOfTriggerMinor) && _cursor.isNull(_cursorIndexOfTriggerNamespace) && _cursor.isNull(_cursorIndexOfTriggerInstance) && _cursor.isNull(_cursorIndexOfTriggerRssi) && _cursor.isNull(_cursorIndexOfTriggerBluetoothName) && _cursor.isNull(_cursorIndexOfTriggerManufactuer) && _cursor.isNull(_cursorIndexOfTriggerTxPower) && _cursor.isNull(_cursorIndexOfTriggerSsid) && _cursor.isNull(_cursorIndexOfTriggerCapabilities) && _cursor.isNull(_cursorIndexOfTriggerMac) && _cursor.isNull(_cursorIndexOfTriggerFrequency) && _cursor.isNull(_cursorIndexOfTriggerCenterFreq0) && _cursor.isNull(_cursorIndexOfTriggerCenterFreq1) && _cursor.isNull(_cursorIndexOfTriggerVenueName) && _cursor.isNull(_cursorIndexOfTriggerOperatorName) && _cursor.isNull(_cursorIndexOfTriggerChannelWidth) && _cursor.isNull(_cursorIndexOfTriggerTriggerCode) && _cursor.isNull(_cursorIndexOfTriggerTriggerVariant) && _cursor.isNull(_cursorIndexOfTriggerTagId) && _cursor.isNull(_cursorIndexOfTriggerTac) && _cursor.isNull(_cursorIndexOfTriggerProximity)) {
          _tmpTrigger = null;
        } else {
          _tmpTrigger = new TriggerData();
          _tmpTrigger.triggerType = _cursor.isNull(_cursorIndexOfTriggerTriggerType) ? null : _cursor.getInt(_cursorIndexOfTriggerTriggerType);
          _tmpTrigger.inventoryId = _cursor.isNull(_cursorIndexOfTriggerInventoryId) ? null : _cursor.getLong(_cursorIndexOfTriggerInventoryId);
          _tmpTrigger.beaconId = _cursor.getString(_cursorIndexOfTriggerBeaconId);
          _tmpTrigger.major = _cursor.isNull(_cursorIndexOfTriggerMajor) ? null : _cursor.getInt(_cursorIndexOfTriggerMajor);
          _tmpTrigger.minor = _cursor.isNull(_cursorIndexOfTriggerMinor) ? null : _cursor.getInt(_cursorIndexOfTriggerMinor);
          _tmpTrigger.namespace = _cursor.getString(_cursorIndexOfTriggerNamespace);
          _tmpTrigger.instance = _cursor.getString(_cursorIndexOfTriggerInstance);
          _tmpTrigger.rssi = _cursor.isNull(_cursorIndexOfTriggerRssi) ? null : _cursor.getInt(_cursorIndexOfTriggerRssi);
          _tmpTrigger.bluetoothName = _cursor.getString(_cursorIndexOfTriggerBluetoothName);
          _tmpTrigger.manufacturer = _cursor.isNull(_cursorIndexOfTriggerManufactuer) ? null : _cursor.getInt(_cursorIndexOfTriggerManufactuer);
          _tmpTrigger.txPower = _cursor.isNull(_cursorIndexOfTriggerTxPower) ? null : _cursor.getInt(_cursorIndexOfTriggerTxPower);
          _tmpTrigger.ssid = _cursor.getString(_cursorIndexOfTriggerSsid);
          _tmpTrigger.capabilities = _cursor.getString(_cursorIndexOfTriggerCapabilities);
          _tmpTrigger.mac = _cursor.getString(_cursorIndexOfTriggerMac);
          _tmpTrigger.frequency = _cursor.isNull(_cursorIndexOfTriggerFrequency) ? null : _cursor.getInt(_cursorIndexOfTriggerFrequency);
          _tmpTrigger.centerFreq0 = _cursor.isNull(_cursorIndexOfTriggerCenterFreq0) ? null : _cursor.getInt(_cursorIndexOfTriggerCenterFreq0);
          _tmpTrigger.centerFreq1 = _cursor.isNull(_cursorIndexOfTriggerCenterFreq1) ? null : _cursor.getInt(_cursorIndexOfTriggerCenterFreq1);
          _tmpTrigger.venueName = _cursor.getString(_cursorIndexOfTriggerVenueName);
          _tmpTrigger.operatorName = _cursor.getString(_cursorIndexOfTriggerOperatorName);
          _tmpTrigger.channelWidth = _cursor.isNull(_cursorIndexOfTriggerChannelWidth) ? null : _cursor.getInt(_cursorIndexOfTriggerChannelWidth);
          _tmpTrigger.triggerCode = _cursor.getString(_cursorIndexOfTriggerTriggerCode);
          _tmpTrigger.triggerVariant = _cursor.getString(_cursorIndexOfTriggerTriggerVariant);
          _tmpTrigger.tagId = _cursor.getString(_cursorIndexOfTriggerTagId);
          _tmpTrigger.tac = _cursor.getString(_cursorIndexOfTriggerTac);
          _tmpTrigger.proximity = _cursor.isNull(_cursorIndexOfTriggerProximity) ? null : _cursor.getFloat(_cursorIndexOfTriggerProximity);
        }
        _item.trigger = _tmpTrigger;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
