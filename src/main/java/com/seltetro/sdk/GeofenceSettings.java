/*
 * Moshi model for the geofence dwell_delay setting, null when absent.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class GeofenceSettings {
    @Json(name = "dwell_delay")
    Integer dwellDelay;
}
