/*
 * Stand-in for Play Services location (com.google.android.gms.location): a batch of locations
 * delivered in an Intent (see FusedLocationProviderClient.deliverLocations).
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.List;

public class LocationResult {

    static final String EXTRA_LOCATIONS = "com.google.android.gms.location.EXTRA_LOCATION_RESULT";

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_LOCATIONS);
    }

    /** Reads the result out of an Intent, or null when it carries none */
    @SuppressWarnings("deprecation")
    public static LocationResult extractResult(Intent intent) {
        List<Location> locations = hasResult(intent) ? intent.<Location>getParcelableArrayListExtra(EXTRA_LOCATIONS) : null;
        return locations != null ? new LocationResult(locations) : null;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
