package com.seltetro.sdk;

class BarometerSettings {

    @com.d.a.e(a = "enabled")
    Boolean enabled;

}
