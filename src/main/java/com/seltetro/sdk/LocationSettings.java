package com.seltetro.sdk;

class LocationSettings {

    @com.d.a.e(a = "upload_interval")
    Integer uploadInterval;

    @com.d.a.e(a = "update_interval")
    Integer updateInterval;
}
