package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Ignore;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.squareup.moshi.Json;

import java.util.Locale;
import java.util.TimeZone;

/** The device part of a request */
class DeviceData {

    @Json(name = "device_id")
    @ColumnInfo(name = "device_id")
    String deviceId;
    @Json(name = "lmt")
    @ColumnInfo(name = "lmt")
    Boolean limitAdTracking;
    @Json(name = "device_type")
    @ColumnInfo(name = "device_type")
    Integer deviceType;
    @Json(name = "make")
    @ColumnInfo(name = "make")
    String make;
    @Json(name = "model")
    @ColumnInfo(name = "model")
    String model;
    @Json(name = "screen_width")
    @ColumnInfo(name = "screen_width")
    Integer screenWidth;
    @Json(name = "screen_height")
    @ColumnInfo(name = "screen_height")
    Integer screenHeight;
    @Json(name = "sd_card_mounted")
    @ColumnInfo(name = "sd_card_mounted")
    Boolean sdCardMounted;
    @Json(name = "locale")
    @ColumnInfo(name = "locale")
    String locale;
    @Json(name = "os")
    @ColumnInfo(name = "os")
    String os;
    @Json(name = "os_version")
    @ColumnInfo(name = "os_version")
    String osVersion;
    @Json(name = "timezone")
    @ColumnInfo(name = "timezone")
    String timezone;
    @Json(name = "location")
    @ColumnInfo(name = "location")
    Boolean location;
    @Json(name = "ip")
    @ColumnInfo(name = "ip")
    String ip;
    @Json(name = "bluetooth")
    @ColumnInfo(name = "bluetooth")
    Boolean bluetooth;
    @Json(name = "wifi")
    @ColumnInfo(name = "wifi")
    Boolean wifi;
    @Json(name = "nfc")
    @ColumnInfo(name = "nfc")
    Boolean nfc;
    @Json(name = "pressure")
    @ColumnInfo(name = "pressure")
    Float pressure;
    @Json(name = "battery")
    @Embedded(prefix = "battery_")
    BatteryData battery;
    @Json(name = "charging")
    @Embedded(prefix = "charging_")
    ChargingData charging;
    @Json(name = "carrier")
    @Embedded(prefix = "carrier_")
    CarrierInfo carrier;

    DeviceData() {
    }

    @Ignore
    DeviceData(Context context, boolean locationPermission, Float pressure) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        PackageManager pm = context.getPackageManager();
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        deviceId = Seltetro.getSdkId();
        // OpenRTB device types: 4 phone, 5 tablet
        deviceType = context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 5 : 4;
        make = Build.MANUFACTURER;
        model = Build.MODEL;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        sdCardMounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        locale = Locale.getDefault().toString();
        os = "android";
        osVersion = Build.VERSION.RELEASE;
        timezone = TimeZone.getDefault().getID();
        location = locationPermission;
        bluetooth = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
        wifi = wifiManager != null && wifiManager.isWifiEnabled();
        nfc = pm.hasSystemFeature(PackageManager.FEATURE_NFC);
        this.pressure = pressure;
        battery = new BatteryData(context, batteryIntent);
        charging = new ChargingData(batteryIntent);
        carrier = new CarrierInfo(context);
    }
}
