/*
 * Public, parcelable snapshot of a detected zone. It copies identity, name, coordinates and dwell
 * time from an inventory entity, and the last event and proximity status from its optional state.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * lets Android rebuild instances from that stream.
 */
package com.seltetro.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltetro.sdk.doc.ITrigger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class has details of the zone detected.
 */
public class Trigger implements Parcelable, ITrigger {

    /**Trigger event values */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {}


    /**Trigger connection values */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TriggerStatus {}


    /**
     * Both stay 0 when the trigger is built from an entity with no state.
     */
    private int lastEvent = 0;
    private int proximityStatus = 0;
    /**Inventory id of the zone */
    protected final long inventoryId;
    /**Name of the zone */
    protected final String name;
    /**Latitude of the zone*/
    protected final double latitude;
    /**Longitude of the zone*/
    protected final double longitude;
    protected final long dwellMillis;

    /**
     * Field order must mirror writeToParcel: long, String, double, double, long, int, int. Adding
     * or reordering a field on one side only shifts every later value.
     */
    protected Trigger(Parcel in) {
        inventoryId = in.readLong();
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        dwellMillis = in.readLong();
        lastEvent = in.readInt();
        proximityStatus = in.readInt();
    }

    protected Trigger(InventoryEntity entity, InventoryEntityState state) {
        this.inventoryId = entity.getInventoryId();
        this.name = entity.getName();
        this.latitude = entity.getLatitude();
        this.longitude = entity.getLongitude();
        this.dwellMillis = entity.getDwellMillis();
        if(state != null) {
            this.lastEvent = state.getLastEvent();
            this.proximityStatus = state.getProximityStatus();
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(inventoryId);
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeLong(dwellMillis);
        dest.writeInt(lastEvent);
        dest.writeInt(proximityStatus);
    }

    /* Parcelable interface implementation */
    public static final Creator<Trigger> CREATOR = new Creator<Trigger>() {
        @Override
        public Trigger createFromParcel(Parcel in) {
            return new Trigger(in);
        }

        @Override
        public Trigger[] newArray(int size) {
            return new Trigger[size];
        }
    };
}
