package com.seltetro.sdk;

import android.arch.persistence.room.Embedded;

/**
 * A geofence of the inventory joined with its saved state (null until it is first detected).
 */
public class StoredGeofence {

    @Embedded
    public GeofenceEntity entity;

    @Embedded
    public GeofenceState state;

    /**
     * @return the saved state, created for the entity when there is none yet
     */
    public GeofenceState obtainState() {
        if (state == null) {
            state = new GeofenceState(entity.getInventoryId());
        }
        return state;
    }
}
