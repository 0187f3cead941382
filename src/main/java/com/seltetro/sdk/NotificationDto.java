package com.seltetro.sdk;

class NotificationDto {
    @com.d.a.e(a = "body")
    String body;
}
