package com.seltetro.sdk;

import java.util.List;

/**
 * Remote Settings response, including the notification settings.
 */
@SuppressWarnings("WeakerAccess")
class RemoteSettingsResponse {
  @com.d.a.e(a = "wifi")
  WifiSettings wifi;

  @com.d.a.e(a = "beacon")
  BeaconSettings beacon;

  @com.d.a.e(a = "geofence")
  GeofenceSettings geofence;

  @com.d.a.e(a = "location")
  LocationSettings location;

  @com.d.a.e(a = "barometer")
  BarometerSettings barometer;

  @com.d.a.e(a = "settings")
  SettingSettings settings;

  @com.d.a.e(a = "hit")
  HitSettings hit;

  @com.d.a.e(a = "inventory")
  InventorySettings inventory;

  @com.d.a.e(a = "notifications")
  List<NotificationSettings> notifications;

}
