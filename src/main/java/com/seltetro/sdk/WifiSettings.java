package com.seltetro.sdk;

import com.squareup.moshi.Json;

/**Object used to deserialize the wifi settings **/
class WifiSettings {

    /**
     * A field is null when its key is absent from the JSON.
     */
    @Json(name = "dwell_delay")
    Integer dwellDelay;
    @Json(name = "scan_interval")
    Integer scanInterval;
}
