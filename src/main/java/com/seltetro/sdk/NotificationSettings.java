/*
 * Moshi model for notification type and token, with a fallback defaultType.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class NotificationSettings {
    static final Integer defaultType = 2;

    @Json(name = "type")
    Integer type;

    @Json(name = "token")
    String token;
}
