/*
 * Declares setters and getters for timestamps, intervals, thresholds, feature switches, the user
 * token and the last known location. Some getters, such as getApiKey, getNearbyInterval,
 * getUploadInterval and isAutoStart, have no setter here, so implementations supply those values
 * without this interface setting them.
 */
package com.seltetro.sdk;

import android.location.Location;

/**
 * Centralizes key-value store access to SDK properties.
 */
public interface PreferencesManager {

    void setLastBootTime(long value);

    void setBatchTime(long value);

    void setLastLocationTime(long value);

    void setDwellTime(long value);

    void setHoverTime(long value);

    void setLastHitTime(long value);

    void setLastNearbyTime(long value);

    void setLastGeofenceTime(long value);

    void setLastSyncTime(long value);

    void setLastUploadTime(long value);

    void setWifiSyncTime(long value);

    void setBeaconSyncTime(long value);

    void setGeofenceSyncTime(long value);

    void setNotificationsEnabled(boolean enable);

    /**
     * Stores the whole Location, which getLastKnownLocation returns.
     */
    void setLastKnownLocation(Location location);

    void setTrackingEnabled(boolean enable);

    void setGeofenceEnabled(boolean enable);

    /**
     * Takes meters; this threshold has no matching getter in this interface, unlike setAccuracy.
     */
    void setAccuracyThreshold(float accuracyInMeters);

    /**
     * Takes seconds, while getSyncInterval returns a long whose unit this interface does not fix.
     */
    void setSyncInterval(long intervalInSeconds);

    /**
     * Takes meters; getAccuracy returns the stored value.
     */
    void setAccuracy(float accuracyInMeters);

    /**
     * Read back through getLocationThreshold; unlike the accuracy setters, no unit is named.
     */
    void setLocationThreshold(float threshold);

    void setLocationEnabled(boolean enabled);

    void setBeaconScanEnabled(boolean enabled);

    void setWifiScanEnabled(boolean enabled);

    /**
     * Read back through getUserToken.
     */
    void setUserToken(String userToken);

    long getLastNearbyTime();

    long getNearbyInterval();

    long getLastBootTime();

    float getAccuracy();

    long getBatchTime();

    boolean isAutoStart();

    long getWifiSyncTime();

    long getBeaconSyncTime();

    float getLocationThreshold();

    long getGeofenceSyncTime();

    boolean isBeaconScanEnabled();

    long getSyncInterval();

    String getUserToken();

    boolean isTrackingEnabled();

    boolean isGeofenceEnabled();

    long getDwellTime();

    long getHoverTime();

    Location getLastKnownLocation();

    long getLastHitTime();

    float getSpeedThreshold();

    long getLastSyncTime();

    long getLastUploadTime();

    long getUploadInterval();

    boolean isLocationEnabled();

    boolean isNotificationsEnabled();

    String getApiKey();

    boolean isWifiEnabled();

    boolean isDebugEnabled();

}
