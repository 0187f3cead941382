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
    private final int status;


    private final String entityId;
    private final String entityAddress;
    private final String stateName;

    WifiTrigger(WifiEntity entity, WifiState state) {
        super(entity, state);
        entityId = entity.getSsid();
        entityAddress = entity.getMac();

        if (state != null) {
            status = state.getConnectionStatus();
            stateName = state.getScannedMac();
        } else {
            status = 0;
            stateName = null;
        }
    }



    private WifiTrigger(Parcel in) {
        super(in);
        entityId = in.readString();
        entityAddress = in.readString();
        stateName = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(entityId);
        dest.writeString(entityAddress);
        dest.writeString(stateName);
        dest.writeInt(status);
    }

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

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionStatus {
    }

}
