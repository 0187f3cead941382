package com.seltetro.sdk;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * {@link HitsRepository} that keeps the hits and batched locations in the sdk database until they are uploaded.
 */
class DatabaseHitsRepository implements HitsRepository {

    /** How long a hit is kept for upload when its place has no ttl */
    static final long DEFAULT_HIT_EXPIRATION = TimeUnit.DAYS.toMillis(1);

    private final LocalDatabase database;
    private final PreferencesManager preferences;
    private final BarometerReader barometerReader;

    DatabaseHitsRepository(LocalDatabase database, PreferencesManager preferences, BarometerReader barometerReader) {
        this.database = database;
        this.preferences = preferences;
        this.barometerReader = barometerReader;
    }

    @Override
    public void saveGeofenceHit(Context context, StoredGeofence hit) {
        database.hitDao().insert(new TrackBody(context, hit, preferences.getLastKnownLocation(),
                PermissionUtils.hasLocationPermission(context), DEFAULT_HIT_EXPIRATION));
    }

    @Override
    public void saveWifiHit(Context context, StoredWifi hit) {
        database.hitDao().insert(new TrackBody(context, hit, preferences.getLastKnownLocation(),
                barometerReader.readPressure(), PermissionUtils.hasLocationPermission(context), DEFAULT_HIT_EXPIRATION));
    }

    @Override
    public void saveBeaconHit(Context context, StoredBeacon hit) {
        database.hitDao().insert(new TrackBody(context, hit, preferences.getLastKnownLocation(),
                PermissionUtils.hasLocationPermission(context), DEFAULT_HIT_EXPIRATION));
    }

    @Override
    public void saveLocations(List<Location> locations) {
        List<BatchedLocation> batch = new ArrayList<>(locations.size());
        for (Location location : locations) {
            batch.add(new BatchedLocation(location));
        }
        database.batchedLocationDao().insertAll(batch);
    }

    @Override
    public void saveHit(Context context, String hit) {
        long now = System.currentTimeMillis();
        TrackBody body = new TrackBody(context, preferences.getLastKnownLocation(),
                PermissionUtils.hasLocationPermission(context), null, now);
        body.customId = hit;
        body.expiration = now + DEFAULT_HIT_EXPIRATION;
        database.hitDao().insert(body);
    }

    @Override
    public boolean hasPendingHits(Context context) {
        return database.hitDao().count() > 0;
    }

    @Override
    public boolean hasPendingLocations(Context context) {
        return !database.batchedLocationDao().getAll().isEmpty();
    }
}
