package com.seltetro.sdk;

class NotificationSettings {
    static final Integer defaultType = 2;

    @com.d.a.e(a = "type")
    Integer type;

    @com.d.a.e(a = "token")
    String token;
}
