/*
 * Battery snapshot read from a battery-status intent and the power manager, stored through Room
 * and serialized by Moshi. The @Ignore constructor fills every field through its own parser, each
 * with its own result when the intent is null.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Ignore;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;

import com.squareup.moshi.Json;

class BatteryData {

    @Json(name = "level")
    @ColumnInfo(name = "level")
    Integer level;
    @Json(name = "health")
    @ColumnInfo(name = "health")
    Integer health;
    @Json(name = "temperature")
    @ColumnInfo(name = "temperature")
    Integer temperature;
    @Json(name = "technology")
    @ColumnInfo(name = "technology")
    String technology;
    @Json(name = "voltage")
    @ColumnInfo(name = "voltage")
    int voltage;
    @Json(name = "saver")
    @ColumnInfo(name = "saver")
    boolean powerSaver;

    BatteryData() {
    }

    @Ignore
    BatteryData(Context context, Intent batteryIntent) {
        level = parseLevel(batteryIntent);
        health = parseHealth(batteryIntent);
        temperature = parseTemperature(batteryIntent);
        technology = parseTechnology(batteryIntent);
        voltage = parseVoltage(batteryIntent);
        powerSaver = isPowerSaveMode(context);
    }

    /**
     * Returns the raw EXTRA_LEVEL value, which is not scaled against EXTRA_SCALE. A missing extra
     * or null intent gives -1, which becomes null.
     */
    private Integer parseLevel(Intent batteryIntent) {
        int level = -1;
        if (batteryIntent != null) {
            level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        }
        return level >= 0 ? level : null;
    }

    /**
     * Maps health to 1 for BATTERY_HEALTH_GOOD and 2 for any other value, including a missing
     * extra. It stays 0 only when the intent is null.
     */
    private Integer parseHealth(Intent batteryIntent) {
        int health = 0;
        if (batteryIntent != null) {
            health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
                health = 1;
            } else {
                health = 2;
            }
        }
        return health;
    }

    /**
     * EXTRA_TEMPERATURE is in tenths of a degree Celsius; for example 315 gives 31.5, which
     * truncates to 31. A null intent gives -1 and a missing extra gives 0.
     */
    private int parseTemperature(Intent batteryIntent) {
        if (batteryIntent != null) {
            return (int) (batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0);
        } else {
            return -1;
        }
    }

    private String parseTechnology(Intent batteryIntent) {
        return batteryIntent == null ? null : batteryIntent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    }

    /**
     * A null intent gives -1, and an intent without EXTRA_VOLTAGE gives 0.
     */
    private int parseVoltage(Intent batteryIntent) {
        return batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) : -1;
    }

    /**
     * isPowerSaveMode exists only from API 21, so older devices report false.
     */
    private boolean isPowerSaveMode(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && powerManager != null && powerManager.isPowerSaveMode();
    }

}
