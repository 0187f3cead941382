/*
 * Moshi model carrying only a notification's body text.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class NotificationDto {
    @Json(name = "body")
    String body;
}
