package com.seltetro.sdk;

class InventorySettings {
    @com.d.a.e(a = "ttl")
    Integer ttl;

    @com.d.a.e(a = "update_interval")
    Integer updateInterval;
}
