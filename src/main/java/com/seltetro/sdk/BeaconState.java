/*
 * Room entity for the beacons_state table, holding the latest scan readings of one inventory
 * beacon on top of the InventoryEntityState fields. BeaconDao joins these rows to beacon_inventory
 * by inventory_id and upserts them with insertState. foundInPreviousScan is what
 * findByProximityStatus filters on and what resetFoundInPreviousScan clears. The other members are
 * plain accessors Room uses.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;

/**
 * Indexes the inherited last_event column.
 */
@Entity(tableName = "beacons_state", indices = {@Index("last_event")})
public class BeaconState extends InventoryEntityState {

    @ColumnInfo(name = "scanned_mac")
    private String scannedMac;
    // Boxed so that a beacon with no distance estimate stores NULL.
    @ColumnInfo(name = "proximity")
    private Double proximity;
    // Beacons with this flag set are left out of BeaconDao.findByProximityStatus.
    @ColumnInfo(name = "found_in_previous_scan")
    private boolean foundInPreviousScan;
    @ColumnInfo(name = "beacon_type")
    private String beaconType;
    @ColumnInfo(name = "rssi")
    private Integer rssi;
    @ColumnInfo(name = "manufacturer")
    private Integer manufacturer;
    @ColumnInfo(name = "bluetooth_name")
    private String bluetoothName;
    @ColumnInfo(name = "tx_power")
    private Integer txPower;

    // No-argument constructor that Room uses when reading rows.
    public BeaconState() {
        super();
    }

    // Binds the new state to the inventory row it describes; BeaconDao matches inventory_id
    // against beacon_inventory.id.
    @Ignore
    BeaconState(long inventoryId) {
        super(inventoryId);
    }

    public String getScannedMac() {
        return scannedMac;
    }

    public void setScannedMac(String scannedMac) {
        this.scannedMac = scannedMac;
    }

    public Double getProximity() {
        return proximity;
    }

    public void setProximity(Double proximity) {
        this.proximity = proximity;
    }

    public Integer getRssi() {
        return rssi;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }

    public void setManufacturer(Integer manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public String getBeaconType() {
        return beaconType;
    }

    public void setBeaconType(String beaconType) {
        this.beaconType = beaconType;
    }

    public boolean isFoundInPreviousScan() {
        return foundInPreviousScan;
    }

    public void setFoundInPreviousScan(boolean foundInPreviousScan) {
        this.foundInPreviousScan = foundInPreviousScan;
    }

    public Integer getManufacturer() {
        return manufacturer;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public Integer getTxPower() {
        return txPower;
    }

    public void setTxPower(Integer txPower) {
        this.txPower = txPower;
    }
}
