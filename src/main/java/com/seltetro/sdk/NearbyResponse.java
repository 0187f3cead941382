/*
 * Moshi model for the nearby inventory reply: a wakeup item, threshold, interval and the item
 * list.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

import java.util.List;

class NearbyResponse {

    @Json(name = "wakeup")
    NearbyItemDto wakeup;

    @Json(name = "threshold")
    float threshold;

    @Json(name = "interval")
    int interval;

    @Json(name = "inventory")
    List<NearbyItemDto> inventory;
}
