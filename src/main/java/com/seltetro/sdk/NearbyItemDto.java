/*
 * Moshi model for one nearby inventory item of any kind. Geofence, SSID/MAC and beacon fields
 * share one class, and fields that don't apply to an item stay null.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class NearbyItemDto {
    @Json(name = "inventory_id")
    long inventoryId;

    @Json(name = "inventory_type")
    int inventoryType;

    @Json(name = "name")
    String name;

    @Json(name = "latitude")
    Double latitude;

    @Json(name = "longitude")
    Double longitude;

    /**
     * In seconds; InventoryEntity converts it to milliseconds.
     */
    @Json(name = "dwell_interval")
    int dwellInterval;

    @Json(name = "hover_interval")
    int hoverInterval;

    @Json(name = "distance")
    float distance;

    /**
     * Seconds, possibly fractional; InventoryEntity rounds it before converting.
     */
    @Json(name = "ttl")
    Float ttl;

    /**
     * GeofenceEntity reads null as a radius of 0.
     */
    @Json(name = "radius")
    Float radius;

    @Json(name = "ssid")
    String ssid;

    @Json(name = "mac")
    String mac;

    @Json(name = "beacon_id")
    String beaconId;

    @Json(name = "major")
    Integer major;

    @Json(name = "minor")
    Integer minor;

    @Json(name = "namespace")
    String namespace;

    @Json(name = "instance")
    String instance;
}
