/*
 * Stand-in for Play Services location (com.google.android.gms.location): reads a geofence
 * transition out of the Intent the location service sent (see GeofencingClient.fireTransition).
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {

    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCE_LIST = "com.google.android.location.intent.extra.geofence_list";
    static final String EXTRA_TRIGGERING_LOCATION =
            "com.google.android.location.intent.extra.triggering_location";
    static final String EXTRA_ERROR_CODE = "gms_error_code";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggeringGeofences,
            Location triggeringLocation) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    /** Reads the event from an Intent; null when the intent is null. */
    @SuppressWarnings("deprecation")
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, -1);
        int transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        List<Geofence> geofences = null;
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_GEOFENCE_LIST);
        if (ids != null) {
            geofences = new ArrayList<>(ids.size());
            for (String id : ids) {
                Geofence registered = GeofencingClient.findRegistered(id);
                geofences.add(registered != null ? registered : SimpleGeofence.idOnly(id));
            }
        }
        Location location = intent.getParcelableExtra(EXTRA_TRIGGERING_LOCATION);
        return new GeofencingEvent(errorCode, transition, geofences, location);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    /** The transition (Geofence.GEOFENCE_TRANSITION_*), or -1 when the intent has none. */
    public int getGeofenceTransition() {
        return transition;
    }

    /** The geofences that triggered, or null when the intent has none. */
    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }

    /** The fill-in Intent the location service sends for a transition. */
    static Intent createFillIn(int transition, ArrayList<String> requestIds, Location location) {
        Intent fillIn = new Intent();
        fillIn.putExtra(EXTRA_TRANSITION, transition);
        fillIn.putStringArrayListExtra(EXTRA_GEOFENCE_LIST, new ArrayList<>(requestIds));
        if (location != null) {
            fillIn.putExtra(EXTRA_TRIGGERING_LOCATION, location);
        }
        return fillIn;
    }
}
