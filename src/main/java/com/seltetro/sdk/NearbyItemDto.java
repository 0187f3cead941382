package com.seltetro.sdk;

class NearbyItemDto {
    @com.d.a.e(a = "inventory_id")
    long inventoryId;

    @com.d.a.e(a = "inventory_type")
    int inventoryType;

    @com.d.a.e(a = "name")
    String name;

    @com.d.a.e(a = "latitude")
    Double latitude;

    @com.d.a.e(a = "longitude")
    Double longitude;

    @com.d.a.e(a = "dwell_interval")
    int dwellInterval;

    @com.d.a.e(a = "hover_interval")
    int hoverInterval;

    @com.d.a.e(a = "distance")
    float distance;

    @com.d.a.e(a = "ttl")
    Float ttl;

    @com.d.a.e(a = "radius")
    Float radius;

    @com.d.a.e(a = "ssid")
    String ssid;

    @com.d.a.e(a = "mac")
    String mac;

    @com.d.a.e(a = "beacon_id")
    String beaconId;

    @com.d.a.e(a = "major")
    Integer major;

    @com.d.a.e(a = "minor")
    Integer minor;

    @com.d.a.e(a = "namespace")
    String namespace;

    @com.d.a.e(a = "instance")
    String instance;
}
