package com.seltetro.sdk;

import android.arch.persistence.room.Embedded;

/**
 * A beacon of the inventory joined with its saved state (null until it is first detected).
 */
public class StoredBeacon {

    @Embedded
    public BeaconEntity entity;

    @Embedded
    public BeaconState state;

    /**
     * @return the saved state, created for the entity when there is none yet
     */
    public BeaconState obtainState() {
        if (state == null) {
            state = new BeaconState(entity.getInventoryId());
        }
        return state;
    }
}
