/*
 * Moshi model for location upload and update intervals, each null when absent.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class LocationSettings {

    @Json(name = "upload_interval")
    Integer uploadInterval;

    @Json(name = "update_interval")
    Integer updateInterval;
}
