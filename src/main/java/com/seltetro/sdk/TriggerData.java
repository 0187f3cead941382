/*
 * Flattens one stored beacon, geofence or wifi record, together with the device's current
 * location, into a single row used both as JSON and as database columns. Every field is boxed, so
 * anything a constructor does not fill stays null. Each constructor copies inventory data from the
 * entity first, then lets the scanned state override or add to it. When the scan gives no
 * distance, proximity is the straight-line distance in meters from the current location to the
 * item's stored coordinates.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.location.Location;

import com.squareup.moshi.Json;

class TriggerData {

    @ColumnInfo(name = "inventory_id")
    @Json(name = "inventory_id")
    Long inventoryId;
    @ColumnInfo(name = "beacon_id")
    @Json(name = "beacon_id")
    String beaconId;
    @ColumnInfo(name = "major")
    @Json(name = "major")
    Integer major;
    @ColumnInfo(name = "minor")
    @Json(name = "minor")
    Integer minor;
    @ColumnInfo(name = "namespace")
    @Json(name = "namespace")
    String namespace;
    @ColumnInfo(name = "instance")
    @Json(name = "instance")
    String instance;
    @ColumnInfo(name = "mac")
    @Json(name = "mac")
    String mac;
    @ColumnInfo(name = "proximity")
    @Json(name = "proximity")
    Float proximity;
    @ColumnInfo(name = "rssi")
    @Json(name="rssi")
    Integer rssi;
    @ColumnInfo(name = "manufactuer")
    @Json(name="manufactuer")
    Integer manufacturer;
    @ColumnInfo(name = "bluetooth_name")
    @Json(name="bluetooth_name")
    String bluetoothName;
    @ColumnInfo(name = "tx_power")
    @Json(name = "tx_power")
    Integer txPower;
    @ColumnInfo(name = "tag_id")
    @Json(name = "tag_id")
    String tagId;
    @ColumnInfo(name = "trigger_type")
    @Json(name = "trigger_type")
    Integer triggerType;
    @ColumnInfo(name = "ssid")
    @Json(name = "ssid")
    String ssid;
    //Wifi fields
    @ColumnInfo(name = "capabilities")
    @Json(name = "capabilities")
    String capabilities;
    @ColumnInfo(name = "frequency")
    @Json(name = "frequency")
    Integer frequency;
    @ColumnInfo(name = "center_freq_0")
    @Json(name = "center_freq_0")
    Integer centerFreq0;
    @ColumnInfo(name = "center_freq_1")
    @Json(name = "center_freq_1")
    Integer centerFreq1;
    @ColumnInfo(name = "venue_name")
    @Json(name = "venue_name")
    String venueName;
    @ColumnInfo(name = "operator_name")
    @Json(name = "operator_name")
    String operatorName;
    @ColumnInfo(name = "channel_width")
    @Json(name = "channel_width")
    Integer channelWidth;
    @ColumnInfo(name = "tac")
    @Json(name = "tac")
    String tac;
    @ColumnInfo(name = "trigger_variant")
    @Json(name = "trigger_variant")
    String triggerVariant;
    @ColumnInfo(name = "trigger_code")
    @Json(name = "trigger_code")
    String triggerCode;

    /**
     * Leaves every field null.
     */
    TriggerData() {}

    TriggerData(StoredBeacon compositeBeacon, Location location) {
        if(compositeBeacon != null) {
            // A null entity or state is skipped, so a partial record yields a partial payload
            // rather than an exception.
            if(compositeBeacon.entity != null) {
                this.inventoryId = compositeBeacon.entity.getInventoryId();
                this.beaconId = compositeBeacon.entity.getUuid();
                this.major = compositeBeacon.entity.getMajor();
                this.minor = compositeBeacon.entity.getMinor();
                this.namespace = compositeBeacon.entity.getNamespace();
                this.instance = compositeBeacon.entity.getInstance();
                this.mac = compositeBeacon.entity.getMac();
            }
            if(compositeBeacon.state != null) {
                // A MAC seen during the scan replaces the inventory MAC; if the scan saw none, the
                // entity's value is kept.
                if(compositeBeacon.state.getScannedMac() != null) {
                    this.mac = compositeBeacon.state.getScannedMac();
                }
                // A scanned proximity wins, e.g. a state value of 2.5 becomes 2.5f. Only when it
                // is null and both entity and location exist is a distance computed; otherwise
                // proximity stays null.
                if(compositeBeacon.state.getProximity() != null) {
                    this.proximity = (float) compositeBeacon.state.getProximity().doubleValue();
                } else {
                    //Sometimes the scanned beacon does not include a proximity, so calculate distance if we have current location
                    if (compositeBeacon.entity != null && location != null) {
                        Location auxLoc = new Location("aux");
                        auxLoc.setLatitude(compositeBeacon.entity.getLatitude());
                        auxLoc.setLongitude(compositeBeacon.entity.getLongitude());
                        // distanceTo returns meters as a float, so a beacon stored 100 meters away
                        // gives a proximity close to 100.
                        this.proximity = location.distanceTo(auxLoc);
                    }
                }
                this.rssi = compositeBeacon.state.getRssi();
                this.manufacturer = compositeBeacon.state.getManufacturer();
                this.bluetoothName = compositeBeacon.state.getBluetoothName();
                this.txPower = compositeBeacon.state.getTxPower();
                // triggerType carries the state's last event.
                this.triggerType = compositeBeacon.state.getLastEvent();
            }
        }
    }

    TriggerData(StoredGeofence compositeGeofence, Location location) {
        if(compositeGeofence != null) {
            if(compositeGeofence.entity != null) {
                this.inventoryId = compositeGeofence.entity.getInventoryId();
                // Geofences have no scanned distance, so proximity comes from the location when
                // one is given and stays null otherwise.
                if(location != null) {
                    Location auxLoc = new Location("aux");
                    auxLoc.setLatitude(compositeGeofence.entity.getLatitude());
                    auxLoc.setLongitude(compositeGeofence.entity.getLongitude());
                    this.proximity = location.distanceTo(auxLoc);
                }
            }
            if(compositeGeofence.state != null) {
                this.triggerType = compositeGeofence.state.getLastEvent();
            }
        }
    }

    TriggerData(StoredWifi compositeWifi, Location location) {
        if(compositeWifi != null) {
            if(compositeWifi.entity != null) {
                this.inventoryId = compositeWifi.entity.getInventoryId();
                this.ssid = compositeWifi.entity.getSsid();
                this.mac = compositeWifi.entity.getMac();
                if(location != null) {
                    Location auxLoc = new Location("aux");
                    auxLoc.setLatitude(compositeWifi.entity.getLatitude());
                    auxLoc.setLongitude(compositeWifi.entity.getLongitude());
                    this.proximity = location.distanceTo(auxLoc);
                }
            }
            if(compositeWifi.state != null) {
                // As for beacons, a scanned BSSID overrides the stored MAC.
                if(compositeWifi.state.getScannedMac() != null) {
                    this.mac = compositeWifi.state.getScannedMac();
                }
                this.capabilities = compositeWifi.state.getCapabilities();
                // The wifi signal level fills the rssi field that beacons also use.
                this.rssi = compositeWifi.state.getLevel();
                this.frequency = compositeWifi.state.getFrequency();
                this.centerFreq0 = compositeWifi.state.getCenterFreq0();
                this.centerFreq1 = compositeWifi.state.getCenterFreq1();
                this.venueName = compositeWifi.state.getVenueName();
                this.operatorName = compositeWifi.state.getOperatorFriendlyName();
                this.channelWidth = compositeWifi.state.getChannelWidth();
                this.triggerType = compositeWifi.state.getLastEvent();
            }
        }
    }

    /**
     * Carries only an event type, with no inventory data.
     */
    TriggerData(Integer type) {
        this.triggerType = type;
    }
}
