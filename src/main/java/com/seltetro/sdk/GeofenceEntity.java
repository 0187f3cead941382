/*
 * Stores a circular geofence inventory item in the geofence_inventory table, adding a radius to
 * the shared inventory columns. toGeofence turns a stored row into a Play Services Geofence keyed
 * by the inventory id.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;

import com.google.android.gms.location.Geofence;

import java.util.concurrent.TimeUnit;

@Entity(tableName = "geofence_inventory")
public class GeofenceEntity extends InventoryEntity {

    @ColumnInfo(name = "radius")
    private float radius;

    public GeofenceEntity() {
    }

    @Ignore
    GeofenceEntity(NearbyItemDto dto) {
        super(dto);
        // A missing radius becomes 0 instead of failing on unboxing.
        this.radius = dto.radius != null ? dto.radius : 0;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public Geofence toGeofence(long defaultDwell) {
        Geofence.Builder builder = new Geofence.Builder();
        builder.setRequestId(String.valueOf(inventoryId));
        builder.setCircularRegion(latitude, longitude, radius);
        builder.setTransitionTypes(7);
        // A stored dwell of 0 or less falls back to defaultDwell, for example 0 with a default of
        // 30000 gives a 30000 ms loitering delay.
        builder.setLoiteringDelay((int) (dwellMillis > 0 ? dwellMillis : defaultDwell));
        // Each built geofence expires after one day, which is 86,400,000 ms.
        builder.setExpirationDuration(TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS));
        return builder.build();
    }
}
