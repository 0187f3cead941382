/*
 * Moshi model for the hit upload_interval setting, null when absent.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class HitSettings {
    @Json(name = "upload_interval")
    Integer uploadInterval;

}
