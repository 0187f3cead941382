/*
 * Room entity for the around_me_triggers table, also serialized by Moshi, that records one nearby
 * Wi-Fi access point or Bluetooth beacon sighting together with the device location. Every
 * code-side constructor chains to the private one, which builds the geo data and timestamp from
 * the location and creates the trigger data with type 71. The caller's constructor then copies its
 * scan-specific fields into that trigger. Room itself uses the no-argument constructor, and the
 * @Ignore ones are for building records in code.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Build;

import com.squareup.moshi.Json;

@Entity(tableName = "around_me_triggers")
class AroundMeTrigger {

    /**
     * A boxed Long left null lets Room and SQLite assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    Long id;
    /**
     * The geo_ prefix keeps the embedded location columns apart from the trigger_ columns in the
     * same table.
     */
    @Json(name = "geo")
    @Embedded(prefix = "geo_")
    GeoData geo;
    @Json(name = "trigger")
    @Embedded(prefix = "trigger_")
    TriggerData trigger;
    /**
     * Copied from Location.getTime(), so it is the fix time in milliseconds since the epoch; it
     * stays 0 when no location is given.
     */
    @Json(name = "sdk_timestamp")
    @ColumnInfo(name = "sdk_timestamp")
    long sdkTimestamp;

    AroundMeTrigger() {
    }

    /**
     * A null location leaves geo null and sdkTimestamp 0, but trigger is always created so the
     * chaining constructors can fill it without a null check.
     */
    @Ignore
    private AroundMeTrigger(Location location, Float maxLocationAge) {
        if (location != null) {
            this.geo = new GeoData(location, maxLocationAge);
            this.sdkTimestamp = location.getTime();
        }
        this.trigger = new TriggerData();
        // Every record built through these constructors carries type code 71.
        this.trigger.triggerType = 71;
    }

    /**
     * The scan result is dereferenced directly, so it must not be null; level is the signal
     * strength in dBm.
     */
    @Ignore
    AroundMeTrigger(Location location, Float maxLocationAge, ScanResult scanResult) {
        this(location, maxLocationAge);
        this.trigger.ssid = scanResult.SSID;
        this.trigger.mac = scanResult.BSSID;
        this.trigger.rssi = scanResult.level;
        this.trigger.frequency = scanResult.frequency;
        this.trigger.capabilities = scanResult.capabilities;
        // These ScanResult fields exist only from API 23, so older devices leave them null or at
        // their defaults; the CharSequence names are converted to String for storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.trigger.centerFreq0 = scanResult.centerFreq0;
            this.trigger.centerFreq1 = scanResult.centerFreq1;
            this.trigger.venueName = scanResult.venueName != null ? scanResult.venueName.toString() : null;
            this.trigger.operatorName = scanResult.operatorFriendlyName != null ? scanResult.operatorFriendlyName.toString() : null;
            this.trigger.channelWidth = scanResult.channelWidth;
        }
    }

    /**
     * For a beacon identified by uuid, major and minor; no maximum location age is passed on.
     */
    @Ignore
    AroundMeTrigger(Location location, String uuid, Integer major, Integer minor, String mac, Integer rssi, Integer manufacturer, String bluetoothName, Integer txPower) {
        this(location, null);
        this.trigger.beaconId = uuid;
        this.trigger.major = major;
        this.trigger.minor = minor;
        this.trigger.mac = mac;
        this.trigger.rssi = rssi;
        this.trigger.manufacturer = manufacturer;
        this.trigger.bluetoothName = bluetoothName;
        this.trigger.txPower = txPower;
    }

    /**
     * For a beacon identified by a namespace and instance pair rather than uuid, major and minor.
     */
    @Ignore
    AroundMeTrigger(Location location, String ns, String instance, String mac, Integer rssi, Integer manufacturer, String bluetoothName, Integer txPower) {
        this(location, null);
        this.trigger.namespace = ns;
        this.trigger.instance = instance;
        this.trigger.mac = mac;
        this.trigger.rssi = rssi;
        this.trigger.manufacturer = manufacturer;
        this.trigger.bluetoothName = bluetoothName;
        this.trigger.txPower = txPower;
    }

}
