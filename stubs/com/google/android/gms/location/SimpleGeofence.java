/*
 * Stand-in for Play Services location (com.google.android.gms.location): the Geofence
 * objects handed out by Geofence.Builder and GeofencingEvent.
 */
package com.google.android.gms.location;

import java.util.Locale;

final class SimpleGeofence implements Geofence {
    private final String requestId;
    private final int transitionTypes;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int loiteringDelayMillis;
    private final long expirationMillis;

    SimpleGeofence(String requestId, int transitionTypes, double latitude, double longitude,
            float radius, int loiteringDelayMillis, long expirationMillis) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.loiteringDelayMillis = loiteringDelayMillis;
        this.expirationMillis = expirationMillis;
    }

    /** A geofence known only by its id (an event naming a geofence that is no longer registered). */
    static Geofence idOnly(String requestId) {
        return new SimpleGeofence(requestId, 0, 0, 0, 0, 0, NEVER_EXPIRE);
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public int getTransitionTypes() {
        return transitionTypes;
    }

    long getExpirationMillis() {
        return expirationMillis;
    }

    @Override
    public String toString() {
        return String.format(Locale.US,
                "Geofence[%s transitions:%d %.6f, %.6f %.0fm, loitering delay %dms, expiration %dms]",
                requestId, transitionTypes, latitude, longitude, radius, loiteringDelayMillis,
                expirationMillis);
    }
}
