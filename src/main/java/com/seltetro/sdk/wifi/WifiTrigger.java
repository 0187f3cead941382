/*
 * Event payload sent in the hit broadcast. It adds the network's SSID and MAC from the entity, and
 * the connection status and scanned MAC from the state, to what Trigger carries. It is written to
 * a Parcel and rebuilt through CREATOR.
 */
package com.seltetro.sdk.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltetro.sdk.Trigger;
import com.seltetro.sdk.WifiEntity;
import com.seltetro.sdk.WifiState;
import com.seltetro.sdk.wifi.doc.IWifiTrigger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WifiTrigger extends Trigger implements Parcelable, IWifiTrigger {

    @ConnectionStatus
    private final int connectionStatus;


    private final String ssid;
    private final String mac;
    private final String scannedMac;

    WifiTrigger(WifiEntity entity, WifiState state) {
        super(entity, state);
        ssid = entity.getSsid();
        mac = entity.getMac();

        // A null state gives status 0 and no scanned MAC.
        if (state != null) {
            connectionStatus = state.getConnectionStatus();
            scannedMac = state.getScannedMac();
        } else {
            connectionStatus = 0;
            scannedMac = null;
        }
    }



    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass fields;
     * changing one order without the other corrupts the read.
     */
    private WifiTrigger(Parcel in) {
        super(in);
        ssid = in.readString();
        mac = in.readString();
        scannedMac = in.readString();
        connectionStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(ssid);
        dest.writeString(mac);
        dest.writeString(scannedMac);
        dest.writeInt(connectionStatus);
    }

    /**
     * Required by Parcelable to rebuild instances, for example from the broadcast extra.
     */
    public static final Creator<WifiTrigger> CREATOR = new Creator<WifiTrigger>() {
        @Override
        public WifiTrigger createFromParcel(Parcel source) {
            return new WifiTrigger(source);
        }

        @Override
        public WifiTrigger[] newArray(int size) {
            return new WifiTrigger[size];
        }
    };

    /**
     * Source-only marker on the status field; it lists no values and is absent from compiled
     * classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionStatus {
    }

}
