package com.seltetro.sdk;

/**
 * Gives the kits access to the stored inventory and hits.
 */
public class DataRepositories {

    private final WifiRepository wifiRepository;
    private final GeofenceRepository geofenceRepository;
    private final HitsRepository eventRepository;

    DataRepositories(WifiRepository wifiRepository, GeofenceRepository geofenceRepository,
                     HitsRepository eventRepository) {
        this.wifiRepository = wifiRepository;
        this.geofenceRepository = geofenceRepository;
        this.eventRepository = eventRepository;
    }

    public WifiRepository getWifiRepository() {
        return wifiRepository;
    }

    public GeofenceRepository getGeofenceRepository() {
        return geofenceRepository;
    }

    public HitsRepository getEventRepository() {
        return eventRepository;
    }
}
