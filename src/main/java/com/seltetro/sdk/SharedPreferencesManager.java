package com.seltetro.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import java.util.concurrent.TimeUnit;

/**
 * {@link PreferencesManager} kept in the sdk's own {@link SharedPreferences}.
 * Intervals are in seconds, dwell and hover times in milliseconds.
 */
class SharedPreferencesManager implements PreferencesManager {

    private static final String KEY_LAST_BOOT_TIME = "last_boot_time";
    private static final String KEY_BATCH_TIME = "batch_time";
    private static final String KEY_LAST_LOCATION_TIME = "last_location_time";
    private static final String KEY_DWELL_TIME = "dwell_time";
    private static final String KEY_HOVER_TIME = "hover_time";
    private static final String KEY_LAST_HIT_TIME = "last_hit_time";
    private static final String KEY_LAST_NEARBY_TIME = "last_nearby_time";
    private static final String KEY_LAST_GEOFENCE_TIME = "last_geofence_time";
    private static final String KEY_LAST_SYNC_TIME = "last_sync_time";
    private static final String KEY_LAST_UPLOAD_TIME = "last_upload_time";
    private static final String KEY_WIFI_SYNC_TIME = "wifi_sync_time";
    private static final String KEY_BEACON_SYNC_TIME = "beacon_sync_time";
    private static final String KEY_GEOFENCE_SYNC_TIME = "geofence_sync_time";
    private static final String KEY_NOTIFICATIONS_ENABLED = "notifications_enabled";
    private static final String KEY_TRACKING_ENABLED = "tracking_enabled";
    private static final String KEY_GEOFENCE_ENABLED = "geofence_enabled";
    private static final String KEY_ACCURACY_THRESHOLD = "accuracy_threshold";
    private static final String KEY_SYNC_INTERVAL = "sync_interval";
    private static final String KEY_ACCURACY = "accuracy";
    private static final String KEY_LOCATION_THRESHOLD = "location_threshold";
    private static final String KEY_LOCATION_ENABLED = "location_enabled";
    private static final String KEY_BEACON_SCAN_ENABLED = "beacon_scan_enabled";
    private static final String KEY_WIFI_SCAN_ENABLED = "wifi_scan_enabled";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_LOCATION_PROVIDER = "location_provider";
    private static final String KEY_LOCATION_LATITUDE = "location_latitude";
    private static final String KEY_LOCATION_LONGITUDE = "location_longitude";
    private static final String KEY_LOCATION_ACCURACY = "location_accuracy";
    private static final String KEY_LOCATION_TIMESTAMP = "location_timestamp";

    private static final long DEFAULT_DWELL_MILLIS = TimeUnit.MINUTES.toMillis(5);
    private static final long DEFAULT_SYNC_INTERVAL = TimeUnit.HOURS.toSeconds(12);
    private static final long DEFAULT_NEARBY_INTERVAL = TimeUnit.HOURS.toSeconds(1);
    private static final long DEFAULT_UPLOAD_INTERVAL = TimeUnit.MINUTES.toSeconds(15);
    private static final long DEFAULT_BATCH_TIME = TimeUnit.MINUTES.toSeconds(30);
    private static final long DEFAULT_SCAN_INTERVAL = TimeUnit.MINUTES.toSeconds(5);
    private static final float DEFAULT_ACCURACY = 100f;
    private static final float DEFAULT_SPEED_THRESHOLD = 30f;

    private final SharedPreferences preferences;
    private final SeltetroConfig config;
    private final String apiKey;

    SharedPreferencesManager(Context context, SeltetroConfig config, String apiKey) {
        this.preferences = context.getSharedPreferences("com.seltetro.sdk.preferences", Context.MODE_PRIVATE);
        this.config = config;
        this.apiKey = apiKey;
    }

    private void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    private void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void setLastBootTime(long value) {
        putLong(KEY_LAST_BOOT_TIME, value);
    }

    @Override
    public void setBatchTime(long value) {
        putLong(KEY_BATCH_TIME, value);
    }

    @Override
    public void setLastLocationTime(long value) {
        putLong(KEY_LAST_LOCATION_TIME, value);
    }

    @Override
    public void setDwellTime(long value) {
        putLong(KEY_DWELL_TIME, value);
    }

    @Override
    public void setHoverTime(long value) {
        putLong(KEY_HOVER_TIME, value);
    }

    @Override
    public void setLastHitTime(long value) {
        putLong(KEY_LAST_HIT_TIME, value);
    }

    @Override
    public void setLastNearbyTime(long value) {
        putLong(KEY_LAST_NEARBY_TIME, value);
    }

    @Override
    public void setLastGeofenceTime(long value) {
        putLong(KEY_LAST_GEOFENCE_TIME, value);
    }

    @Override
    public void setLastSyncTime(long value) {
        putLong(KEY_LAST_SYNC_TIME, value);
    }

    @Override
    public void setLastUploadTime(long value) {
        putLong(KEY_LAST_UPLOAD_TIME, value);
    }

    @Override
    public void setWifiSyncTime(long value) {
        putLong(KEY_WIFI_SYNC_TIME, value);
    }

    @Override
    public void setBeaconSyncTime(long value) {
        putLong(KEY_BEACON_SYNC_TIME, value);
    }

    @Override
    public void setGeofenceSyncTime(long value) {
        putLong(KEY_GEOFENCE_SYNC_TIME, value);
    }

    @Override
    public void setNotificationsEnabled(boolean enable) {
        putBoolean(KEY_NOTIFICATIONS_ENABLED, enable);
    }

    @Override
    public void setLastKnownLocation(Location location) {
        preferences.edit()
                .putString(KEY_LOCATION_PROVIDER, location.getProvider())
                .putLong(KEY_LOCATION_LATITUDE, Double.doubleToRawLongBits(location.getLatitude()))
                .putLong(KEY_LOCATION_LONGITUDE, Double.doubleToRawLongBits(location.getLongitude()))
                .putFloat(KEY_LOCATION_ACCURACY, location.getAccuracy())
                .putLong(KEY_LOCATION_TIMESTAMP, location.getTime())
                .apply();
    }

    @Override
    public void setTrackingEnabled(boolean enable) {
        putBoolean(KEY_TRACKING_ENABLED, enable);
    }

    @Override
    public void setGeofenceEnabled(boolean enable) {
        putBoolean(KEY_GEOFENCE_ENABLED, enable);
    }

    @Override
    public void setAccuracyThreshold(float accuracyInMeters) {
        putFloat(KEY_ACCURACY_THRESHOLD, accuracyInMeters);
    }

    @Override
    public void setSyncInterval(long intervalInSeconds) {
        putLong(KEY_SYNC_INTERVAL, intervalInSeconds);
    }

    @Override
    public void setAccuracy(float accuracyInMeters) {
        putFloat(KEY_ACCURACY, accuracyInMeters);
    }

    @Override
    public void setLocationThreshold(float threshold) {
        putFloat(KEY_LOCATION_THRESHOLD, threshold);
    }

    @Override
    public void setLocationEnabled(boolean enabled) {
        putBoolean(KEY_LOCATION_ENABLED, enabled);
    }

    @Override
    public void setBeaconScanEnabled(boolean enabled) {
        putBoolean(KEY_BEACON_SCAN_ENABLED, enabled);
    }

    @Override
    public void setWifiScanEnabled(boolean enabled) {
        putBoolean(KEY_WIFI_SCAN_ENABLED, enabled);
    }

    @Override
    public void setUserToken(String userToken) {
        preferences.edit().putString(KEY_USER_TOKEN, userToken).apply();
    }

    @Override
    public long getLastNearbyTime() {
        return preferences.getLong(KEY_LAST_NEARBY_TIME, 0);
    }

    @Override
    public long getNearbyInterval() {
        return DEFAULT_NEARBY_INTERVAL;
    }

    @Override
    public long getLastBootTime() {
        return preferences.getLong(KEY_LAST_BOOT_TIME, 0);
    }

    @Override
    public float getAccuracy() {
        return preferences.getFloat(KEY_ACCURACY, DEFAULT_ACCURACY);
    }

    @Override
    public long getBatchTime() {
        return preferences.getLong(KEY_BATCH_TIME, DEFAULT_BATCH_TIME);
    }

    @Override
    public boolean isAutoStart() {
        return config.getAutoStart();
    }

    @Override
    public long getWifiSyncTime() {
        return preferences.getLong(KEY_WIFI_SYNC_TIME, DEFAULT_SCAN_INTERVAL);
    }

    @Override
    public long getBeaconSyncTime() {
        return preferences.getLong(KEY_BEACON_SYNC_TIME, DEFAULT_SCAN_INTERVAL);
    }

    @Override
    public float getLocationThreshold() {
        return preferences.getFloat(KEY_LOCATION_THRESHOLD, 0f);
    }

    @Override
    public long getGeofenceSyncTime() {
        return preferences.getLong(KEY_GEOFENCE_SYNC_TIME, DEFAULT_NEARBY_INTERVAL);
    }

    @Override
    public boolean isBeaconScanEnabled() {
        return preferences.getBoolean(KEY_BEACON_SCAN_ENABLED, true);
    }

    @Override
    public long getSyncInterval() {
        return preferences.getLong(KEY_SYNC_INTERVAL, DEFAULT_SYNC_INTERVAL);
    }

    @Override
    public String getUserToken() {
        return preferences.getString(KEY_USER_TOKEN, null);
    }

    @Override
    public boolean isTrackingEnabled() {
        return preferences.getBoolean(KEY_TRACKING_ENABLED, true);
    }

    @Override
    public boolean isGeofenceEnabled() {
        return preferences.getBoolean(KEY_GEOFENCE_ENABLED, true);
    }

    @Override
    public long getDwellTime() {
        return preferences.getLong(KEY_DWELL_TIME, DEFAULT_DWELL_MILLIS);
    }

    @Override
    public long getHoverTime() {
        return preferences.getLong(KEY_HOVER_TIME, DEFAULT_DWELL_MILLIS);
    }

    @Override
    public Location getLastKnownLocation() {
        if (!preferences.contains(KEY_LOCATION_TIMESTAMP)) {
            return null;
        }
        Location location = new Location(preferences.getString(KEY_LOCATION_PROVIDER, null));
        location.setLatitude(Double.longBitsToDouble(preferences.getLong(KEY_LOCATION_LATITUDE, 0)));
        location.setLongitude(Double.longBitsToDouble(preferences.getLong(KEY_LOCATION_LONGITUDE, 0)));
        location.setAccuracy(preferences.getFloat(KEY_LOCATION_ACCURACY, 0f));
        location.setTime(preferences.getLong(KEY_LOCATION_TIMESTAMP, 0));
        return location;
    }

    @Override
    public long getLastHitTime() {
        return preferences.getLong(KEY_LAST_HIT_TIME, 0);
    }

    @Override
    public float getSpeedThreshold() {
        return DEFAULT_SPEED_THRESHOLD;
    }

    @Override
    public long getLastSyncTime() {
        return preferences.getLong(KEY_LAST_SYNC_TIME, 0);
    }

    @Override
    public long getLastUploadTime() {
        return preferences.getLong(KEY_LAST_UPLOAD_TIME, 0);
    }

    @Override
    public long getUploadInterval() {
        return DEFAULT_UPLOAD_INTERVAL;
    }

    @Override
    public boolean isLocationEnabled() {
        return preferences.getBoolean(KEY_LOCATION_ENABLED, true);
    }

    @Override
    public boolean isNotificationsEnabled() {
        return preferences.getBoolean(KEY_NOTIFICATIONS_ENABLED, true);
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public boolean isWifiEnabled() {
        return preferences.getBoolean(KEY_WIFI_SCAN_ENABLED, true);
    }

    @Override
    public boolean isDebugEnabled() {
        return config.getVerboseLogging();
    }
}
