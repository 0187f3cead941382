/*
 * Moshi-bound beacon scan and timing settings. Each value is boxed, so it stays null when the JSON
 * omits it.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class BeaconSettings {

    @Json(name = "dwell_delay")
    Integer dwellDelay;
    @Json(name = "hover_delay")
    Integer hoverDelay;
    @Json(name = "report_delay")
    Integer reportDelay;
    @Json(name = "scan_interval")
    Integer scanInterval;
    @Json(name = "scan_duration")
    Integer scanDuration;
    @Json(name = "near_distance")
    Integer nearDistance;

}
