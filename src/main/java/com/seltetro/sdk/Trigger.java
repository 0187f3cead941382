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


    private int proximityStatus = 0;
    private int connectionStatus = 0;
    /**Inventory id of the zone */
    protected final long inventoryId;
    /**Name of the zone */
    protected final String address;
    /**Latitude of the zone*/
    protected final double latitude;
    /**Longitude of the zone*/
    protected final double longitude;
    protected final long timestamp;

    protected Trigger(Parcel in) {
        inventoryId = in.readLong();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        timestamp = in.readLong();
        proximityStatus = in.readInt();
        connectionStatus = in.readInt();
    }

    protected Trigger(InventoryEntity entity, InventoryEntityState state) {
        this.inventoryId = entity.getInventoryId();
        this.address = entity.getName();
        this.latitude = entity.getLatitude();
        this.longitude = entity.getLongitude();
        this.timestamp = entity.getDwellMillis();
        if(state != null) {
            this.proximityStatus = state.getLastEvent();
            this.connectionStatus = state.getProximityStatus();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(inventoryId);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeLong(timestamp);
        dest.writeInt(proximityStatus);
        dest.writeInt(connectionStatus);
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
