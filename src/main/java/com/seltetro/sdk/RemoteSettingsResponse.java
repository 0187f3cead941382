/*
 * Holds the remote settings JSON as Moshi reads it: each top-level key maps to its own settings
 * object and "notifications" to a list. A key missing from the response leaves its field null.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Remote Settings response, including the notification settings.
 */
@SuppressWarnings("WeakerAccess")
class RemoteSettingsResponse {
  @Json(name = "wifi")
  WifiSettings wifi;

  @Json(name = "beacon")
  BeaconSettings beacon;

  @Json(name = "geofence")
  GeofenceSettings geofence;

  @Json(name = "location")
  LocationSettings location;

  @Json(name = "barometer")
  BarometerSettings barometer;

  @Json(name = "settings")
  SettingSettings settings;

  @Json(name = "hit")
  HitSettings hit;

  @Json(name = "inventory")
  InventorySettings inventory;

  @Json(name = "notifications")
  List<NotificationSettings> notifications;

}
