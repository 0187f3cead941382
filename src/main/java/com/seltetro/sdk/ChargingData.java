/*
 * Charging status read from a battery-status intent, stored through Room and serialized by Moshi.
 * charging is true while charging or full, and source is an SDK code for the power source.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.content.Intent;
import android.os.BatteryManager;

import com.squareup.moshi.Json;

class ChargingData {

    @Json(name = "on")
    @ColumnInfo(name = "on")
    boolean charging;
    @Json(name = "source")
    @ColumnInfo(name = "source")
    Integer source;

    ChargingData() {
    }

    ChargingData(Intent batteryIntent) {
        charging = isCharging(batteryIntent);
        source = parseSource(batteryIntent);
    }

    /**
     * A null intent leaves the status unknown and a missing extra gives -1, so both report false;
     * a full battery counts as charging.
     */
    private boolean isCharging(Intent batteryIntent) {
        int status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        if (batteryIntent != null) {
            status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        }
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

    }

    /**
     * Maps AC to 1, USB to 2 and wireless to 3. Any other plug value, a missing extra or a null
     * intent gives 0.
     */
    private Integer parseSource(Intent batteryIntent) {
        if (batteryIntent != null) {
            int chargePlug = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            switch (chargePlug) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    return 1;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    return 2;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    return 3;
            }
        }
        return 0;
    }

}
