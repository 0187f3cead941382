package com.seltetro.sdk;

class GeofenceSettings {
    @com.d.a.e(a = "dwell_delay")
    Integer dwellDelay;
}
