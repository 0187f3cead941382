/*
 * Holds the track call's JSON reply; creativeType defaults to 0 when absent, and the other fields
 * to null.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class TrackResponse {
  @Json(name = "creative_type")
  int creativeType;

  @Json(name = "tracked")
  String tracked;

  @Json(name = "redirect")
  String redirect;

  @Json(name = "notification")
  NotificationDto notification;

  @Json(name = "snippet")
  String snippet;
}
