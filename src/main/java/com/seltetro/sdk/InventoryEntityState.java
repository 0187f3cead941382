/*
 * Holds per-item tracking state shared by state subclasses: the last event for an inventory id
 * with its time, the current proximity status with its time, and whether dwell and hover were
 * already reported. Room fills rows through the no-argument constructor and the setters. The id
 * constructor starts a fresh state with every other field at 0 or false.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

public abstract class InventoryEntityState {

    /**
     * Keyed by the inventory id itself, so there is one state row per inventory item.
     */
    @PrimaryKey
    @ColumnInfo(name = "inventory_id")
    protected long inventoryId;

    @ColumnInfo(name = "last_event")
    protected int lastEvent;

    @ColumnInfo(name = "last_event_timestamp")
    protected long lastEventTimestamp;

    @ColumnInfo(name = "proximity_status")
    private int proximityStatus;

    @ColumnInfo(name = "proximity_timestamp")
    private long proximityTimestamp;

    /**
     * Plain flags; nothing in this class clears them, so the code that sets them must also reset
     * them.
     */
    @ColumnInfo(name = "dwell_reported")
    private boolean dwellReported;

    @ColumnInfo(name = "hover_reported")
    private boolean hoverReported;

    public InventoryEntityState() {
    }

    @Ignore
    public InventoryEntityState(long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setProximityStatus(int proximityStatus) {
        this.proximityStatus = proximityStatus;
    }

    public void setProximityTimestamp(long proximityTimestamp) {
        this.proximityTimestamp = proximityTimestamp;
    }

    public void setLastEvent(int lastEvent) {
        this.lastEvent = lastEvent;
    }

    public void setLastEventTimestamp(long lastEventTimestamp) {
        this.lastEventTimestamp = lastEventTimestamp;
    }

    public void setHoverReported(boolean hoverReported) {
        this.hoverReported = hoverReported;
    }

    public void setInventoryId(long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setDwellReported(boolean dwellReported) {
        this.dwellReported = dwellReported;
    }

    public boolean isHoverReported() {
        return hoverReported;
    }

    public boolean isDwellReported() {
        return dwellReported;
    }

    public long getProximityTimestamp() {
        return proximityTimestamp;
    }

    public int getProximityStatus() {
        return proximityStatus;
    }

    public long getLastEventTimestamp() {
        return this.lastEventTimestamp;
    }

    public int getLastEvent() {
        return this.lastEvent;
    }

    public long getInventoryId() {
        return inventoryId;
    }
}
