/*
 * Storage contract for geofence, Wi-Fi and beacon hits, raw string hits and batched locations,
 * with checks for whether hits or locations still wait to be sent.
 */
package com.seltetro.sdk;

import android.content.Context;
import android.location.Location;

import java.util.List;

public interface HitsRepository {

    void saveGeofenceHit(Context context, StoredGeofence hit);

    void saveWifiHit(Context context, StoredWifi hit);

    void saveBeaconHit(Context context, StoredBeacon hit);

    void saveLocations(List<Location> locations);

    void saveHit(Context context, String hit);

    boolean hasPendingHits(Context context);

    boolean hasPendingLocations(Context context);
}
