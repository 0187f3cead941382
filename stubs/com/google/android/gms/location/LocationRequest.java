/*
 * Stand-in for Play Services location (com.google.android.gms.location): how often and how
 * precisely location updates are wanted, and how long they may be batched.
 */
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long intervalMillis = 60 * 60 * 1000L;
    private long fastestIntervalMillis = intervalMillis / 6;
    private boolean fastestIntervalSet;
    private long maxWaitTimeMillis;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        if (priority != PRIORITY_HIGH_ACCURACY && priority != PRIORITY_BALANCED_POWER_ACCURACY
                && priority != PRIORITY_LOW_POWER) {
            throw new IllegalArgumentException("invalid quality: " + priority);
        }
        this.priority = priority;
        return this;
    }

    /** Sets the wanted interval; unless set explicitly, the fastest interval follows at a sixth of it. */
    public LocationRequest setInterval(long millis) {
        checkNotNegative(millis);
        this.intervalMillis = millis;
        if (!fastestIntervalSet) {
            this.fastestIntervalMillis = millis / 6;
        }
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        checkNotNegative(millis);
        this.fastestIntervalMillis = millis;
        this.fastestIntervalSet = true;
        return this;
    }

    public LocationRequest setMaxWaitTime(long millis) {
        checkNotNegative(millis);
        this.maxWaitTimeMillis = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return intervalMillis;
    }

    public long getMaxWaitTime() {
        return maxWaitTimeMillis;
    }

    LocationRequest copy() {
        LocationRequest copy = new LocationRequest();
        copy.priority = priority;
        copy.intervalMillis = intervalMillis;
        copy.fastestIntervalMillis = fastestIntervalMillis;
        copy.fastestIntervalSet = fastestIntervalSet;
        copy.maxWaitTimeMillis = maxWaitTimeMillis;
        return copy;
    }

    private static void checkNotNegative(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    @Override
    public String toString() {
        return "LocationRequest[priority=" + priority + " interval=" + intervalMillis
                + "ms fastest=" + fastestIntervalMillis + "ms maxWait=" + maxWaitTimeMillis + "ms]";
    }
}
