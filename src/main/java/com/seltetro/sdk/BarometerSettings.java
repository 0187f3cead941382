/*
 * Moshi-bound settings holding one enabled flag, left null when JSON omits it.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class BarometerSettings {

    @Json(name = "enabled")
    Boolean enabled;

}
