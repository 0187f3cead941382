package com.seltetro.sdk;

import java.util.List;

class NearbyResponse {

    @com.d.a.e(a = "wakeup")
    NearbyItemDto wakeup;

    @com.d.a.e(a = "threshold")
    float threshold;

    @com.d.a.e(a = "interval")
    int interval;

    @com.d.a.e(a = "inventory")
    List<NearbyItemDto> inventory;
}
