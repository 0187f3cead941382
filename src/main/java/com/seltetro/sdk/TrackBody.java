package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.content.Context;
import android.location.Location;

@Entity(tableName = "batched_hits")
class TrackBody extends ApiRequestBody {
  @com.d.a.e(a = "trigger")
  @Embedded(prefix = "trigger_")
  TriggerData trigger;

  @ColumnInfo(name = "expiration")
  long expiration;

  TrackBody() { }

  TrackBody(Context context, Location location, boolean locPerm, Integer triggerId, long timestamp) {
    super(context, location, locPerm);
    trigger = new TriggerData(triggerId);
    this.timestamp = timestamp;
  }

  TrackBody(Context context, StoredBeacon scannedBeacon, Location location, boolean enableRssi, long triggerExpiration) {
    super(context, location, enableRssi);
    trigger = new TriggerData(scannedBeacon, location);
    long expirationDuration = scannedBeacon.beacon.expiration == null ? triggerExpiration : scannedBeacon.beacon.expiration;
    expiration = scannedBeacon.beacon.timestamp + expirationDuration;
  }

  TrackBody(Context context, StoredGeofence storedFence, Location locPerm, boolean baroPerm, long triggerExpiration) {
    super(context, locPerm, baroPerm);
    trigger = new TriggerData(storedFence, locPerm);
    long expirationDuration = storedFence.geofence.expiration == null ? triggerExpiration : storedFence.geofence.expiration;
    expiration = storedFence.geofence.timestamp + expirationDuration;
  }

  TrackBody(Context context, StoredWifi storedWifi, Location location, Float pressure, boolean wifiPermission, long triggerExpiration) {
    super(context, location, pressure, wifiPermission);
    trigger = new TriggerData(storedWifi, location);
    long expirationDuration = storedWifi.wifi.expiration == null ? triggerExpiration : storedWifi.wifi.expiration;
    expiration = storedWifi.wifi.timestamp + expirationDuration;
  }
}
