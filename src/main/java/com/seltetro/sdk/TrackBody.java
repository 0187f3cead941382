/*
 * Builds the request body for a trigger hit. The same object is stored as a Room row in
 * batched_hits, with the trigger's fields embedded under a trigger_ column prefix. One constructor
 * takes a bare trigger type and an explicit timestamp. The beacon, geofence and wifi constructors
 * instead derive the trigger from the stored entity and compute an expiry.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.content.Context;
import android.location.Location;

import com.squareup.moshi.Json;

@Entity(tableName = "batched_hits")
class TrackBody extends ApiRequestBody {
  @Json(name = "trigger")
  @Embedded(prefix = "trigger_")
  TriggerData trigger;

  @ColumnInfo(name = "expiration")
  long expiration;

  /**
   * The empty constructor lets Room and Moshi create instances and fill the fields directly.
   */
  TrackBody() { }

  /**
   * expiration stays 0 here, unlike the other constructors; timestamp is a field inherited from
   * ApiRequestBody.
   */
  TrackBody(Context context, Location location, boolean locationPermission, Integer triggerType, long timestamp) {
    super(context, location, locationPermission);
    trigger = new TriggerData(triggerType);
    this.timestamp = timestamp;
  }

  TrackBody(Context context, StoredBeacon scannedBeacon, Location location, boolean locationPermission, long triggerExpiration) {
    super(context, location, locationPermission);
    trigger = new TriggerData(scannedBeacon, location);
    // The entity's ttl overrides the caller's default. With createdAt 1000, a null ttl and
    // triggerExpiration 500, expiration is 1500; with ttl 200 it is 1200.
    long expirationDuration = scannedBeacon.entity.getTtl() == null ? triggerExpiration : scannedBeacon.entity.getTtl();
    expiration = scannedBeacon.entity.getCreatedAt() + expirationDuration;
  }

  TrackBody(Context context, StoredGeofence storedFence, Location location, boolean locationPermission, long triggerExpiration) {
    super(context, location, locationPermission);
    trigger = new TriggerData(storedFence, location);
    long expirationDuration = storedFence.entity.getTtl() == null ? triggerExpiration : storedFence.entity.getTtl();
    expiration = storedFence.entity.getCreatedAt() + expirationDuration;
  }

  TrackBody(Context context, StoredWifi storedWifi, Location location, Float pressure, boolean locationPermission, long triggerExpiration) {
    // Only the wifi variant passes barometric pressure to the base body.
    super(context, location, pressure, locationPermission);
    trigger = new TriggerData(storedWifi, location);
    long expirationDuration = storedWifi.entity.getTtl() == null ? triggerExpiration : storedWifi.entity.getTtl();
    expiration = storedWifi.entity.getCreatedAt() + expirationDuration;
  }
}
