package com.seltetro.sdk;

import java.util.List;

/**
 * Stored geofence inventory and its states.
 */
public class GeofenceRepository {

    private final GeofenceDao geofenceDao;

    GeofenceRepository(LocalDatabase database) {
        this.geofenceDao = database.geofenceDao();
    }

    public StoredGeofence findById(long id) {
        return geofenceDao.findById(id);
    }

    public List<StoredGeofence> getAll() {
        return geofenceDao.getAll();
    }

    public void updateState(GeofenceState state) {
        geofenceDao.insertState(state);
    }
}
