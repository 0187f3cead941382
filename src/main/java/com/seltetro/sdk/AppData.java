package com.seltetro.sdk;

import android.app.ActivityManager;
import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Ignore;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.squareup.moshi.Json;

import java.util.Locale;

/** The host app part of a request */
class AppData {

    @Json(name = "app_id")
    @ColumnInfo(name = "app_id")
    String appId;
    @Json(name = "bundle_id")
    @ColumnInfo(name = "bundle_id")
    String bundleId;
    @Json(name = "app_name")
    @ColumnInfo(name = "app_name")
    String appName;
    @Json(name = "normalized_app_name")
    @ColumnInfo(name = "normalized_app_name")
    String normalizedAppName;
    @Json(name = "app_version")
    @ColumnInfo(name = "app_version")
    String appVersion;
    @Json(name = "sdk_version")
    @ColumnInfo(name = "sdk_version")
    String sdkVersion;
    @Json(name = "foreground")
    @ColumnInfo(name = "foreground")
    Boolean foreground;

    AppData() {
    }

    @Ignore
    AppData(Context context) {
        PackageManager pm = context.getPackageManager();
        bundleId = context.getPackageName();
        sdkVersion = "2.0.5";
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(bundleId, PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                appId = String.valueOf(applicationInfo.metaData.getInt("com.seltetro.APP_ID"));
            }
            appName = String.valueOf(pm.getApplicationLabel(applicationInfo));
            normalizedAppName = appName.toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "");
            appVersion = pm.getPackageInfo(bundleId, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SeltetroLog.debug("AppData", "Unable to read the app details", e);
        }
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        foreground = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
