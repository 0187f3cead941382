/*
 * Holds the columns shared by inventory entity subclasses such as GeofenceEntity and builds them
 * from a server NearbyItemDto, converting intervals and ttl from seconds into milliseconds. Room
 * reads and writes rows through the public no-argument constructor and the setters and getters.
 * The DTO constructor is for subclasses building fresh rows from a server reply.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import java.util.concurrent.TimeUnit;

public abstract class InventoryEntity {

    /**
     * The server inventory_id is the primary key, so an item saved again with the same id
     * addresses the same row.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    protected long inventoryId;

    @ColumnInfo(name = "name")
    protected String name;

    @ColumnInfo(name = "latitude")
    protected double latitude;

    @ColumnInfo(name = "longitude")
    protected double longitude;

    /**
     * In milliseconds; 0 means the item has no dwell of its own, and GeofenceEntity.toGeofence
     * then uses its default.
     */
    @ColumnInfo(name = "dwell_millis")
    protected long dwellMillis;

    @ColumnInfo(name = "hover_millis")
    protected long hoverMillis;

    @ColumnInfo(name = "distance")
    protected float distance;

    /**
     * Local wall-clock time at which the row was built from the DTO, not a server time.
     */
    @ColumnInfo(name = "created_at")
    protected long createdAt;

    /**
     * Boxed so that a row can have no ttl at all; when set, it is in milliseconds.
     */
    @ColumnInfo(name = "ttl")
    protected Long ttl;

    public InventoryEntity() {}

    @Ignore
    InventoryEntity(NearbyItemDto dto) {
        this.inventoryId = dto.inventoryId;
        this.name = dto.name;
        this.latitude = dto.latitude;
        this.longitude = dto.longitude;
        // Seconds to milliseconds, e.g. a dwell_interval of 30 gives 30000.
        this.dwellMillis = TimeUnit.MILLISECONDS.convert(dto.dwellInterval, TimeUnit.SECONDS);
        this.hoverMillis = TimeUnit.MILLISECONDS.convert(dto.hoverInterval, TimeUnit.SECONDS);
        this.distance = dto.distance;
        this.createdAt = System.currentTimeMillis();

        if (dto.ttl != null) {
            // Fractional seconds are rounded first: 2.6 s becomes 3, then 3000 ms; a null ttl
            // leaves the field null.
            this.ttl = TimeUnit.MILLISECONDS.convert(Math.round(dto.ttl), TimeUnit.SECONDS);
        }
    }

    public void setInventoryId(long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHoverMillis(long hover) {
        this.hoverMillis = hover;
    }

    public void setDwellMillis(long dwell) {
        this.dwellMillis = dwell;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setTtl(Long ttl) {
        this.ttl = ttl;
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getDwellMillis() {
        return dwellMillis;
    }

    public long getHoverMillis() {
        return hoverMillis;
    }

    public float getDistance() {
        return distance;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Long getTtl() {
        return ttl;
    }
}
