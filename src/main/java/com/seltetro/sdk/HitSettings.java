package com.seltetro.sdk;

class HitSettings {
    @com.d.a.e(a = "upload_interval")
    Integer uploadInterval;

}
