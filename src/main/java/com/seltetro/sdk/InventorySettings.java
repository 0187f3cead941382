/*
 * Moshi model for inventory ttl and update_interval, each null when absent.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class InventorySettings {
    @Json(name = "ttl")
    Integer ttl;

    @Json(name = "update_interval")
    Integer updateInterval;
}
