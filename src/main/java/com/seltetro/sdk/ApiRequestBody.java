package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.content.Context;
import android.location.Location;

import com.squareup.moshi.Json;

import java.util.UUID;

/** Common body of the backend requests: the event, device, app and location details */
class ApiRequestBody {

    @PrimaryKey
    @Json(name = "event_id")
    @ColumnInfo(name = "event_id")
    String eventId;

    @Json(name = "sdk_timestamp")
    @ColumnInfo(name = "sdk_timestamp")
    Long timestamp;

    @Json(name = "custom_id")
    @ColumnInfo(name = "custom_id")
    String customId;

    @Json(name = "device")
    @Embedded(prefix = "device_")
    DeviceData device;

    @Json(name = "app")
    @Embedded(prefix = "app_")
    AppData app;

    @Json(name = "geo")
    @Embedded(prefix = "geo_")
    GeoData geo;

    ApiRequestBody() {
    }

    @Ignore
    ApiRequestBody(Context context, Location location, boolean locationPermission) {
        this(context, location, null, locationPermission);
    }

    @Ignore
    ApiRequestBody(Context context, Location location, Float pressure, boolean locationPermission) {
        eventId = UUID.randomUUID().toString();
        timestamp = System.currentTimeMillis();
        device = new DeviceData(context, locationPermission, pressure);
        app = new AppData(context);
        if (location != null) {
            geo = new GeoData(location, pressure);
        }
    }
}
