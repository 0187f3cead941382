package com.seltetro.sdk;

class TrackResponse {
  @com.d.a.e(a = "creative_type")
  int creativeType;

  @com.d.a.e(a = "tracked")
  String tracked;

  @com.d.a.e(a = "redirect")
  String redirect;

  @com.d.a.e(a = "notification")
  NotificationDto notification;

  @com.d.a.e(a = "snippet")
  String snippet;
}
