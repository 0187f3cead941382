package com.seltetro.sdk;

import android.arch.persistence.room.Embedded;

/**
 * A wifi of the inventory joined with its saved state (null until it is first detected).
 */
public class StoredWifi {

    @Embedded
    public WifiEntity entity;

    @Embedded
    public WifiState state;

    /**
     * @return the saved state, created for the entity when there is none yet
     */
    public WifiState obtainState() {
        if (state == null) {
            state = new WifiState(entity.getInventoryId());
        }
        return state;
    }
}
