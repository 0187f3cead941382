/*
 * Room row holding the latest scan data for one inventoried wifi network, created for an inventory
 * id passed to the parent state class. updateFromScanResult copies fields from an Android
 * ScanResult, and the getters feed TriggerData. The indices cover last_event and
 * connection_status; findByConnectionStatus in WifiDao filters on the latter.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.net.wifi.ScanResult;
import android.os.Build;

@Entity(indices = {@Index(value = "last_event"), @Index(value = "connection_status")}, tableName = "wifis_state")
public class WifiState extends InventoryEntityState {

    //Wifi fields
    @ColumnInfo(name = "scanned_mac")
    private String scannedMac;
    @ColumnInfo(name = "level")
    private Integer level;
    @ColumnInfo(name = "frequency")
    private Integer frequency;
    @ColumnInfo(name = "center_freq0")
    private Integer centerFreq0;
    @ColumnInfo(name = "center_freq1")
    private Integer centerFreq1;
    @ColumnInfo(name = "venue_name")
    private String venueName;
    @ColumnInfo(name = "operator_friendly_name")
    private String operatorFriendlyName;
    // This is a primitive int, so an unset status reads as 0 while the other fields stay null.
    @ColumnInfo(name = "connection_status")
    private int connectionStatus;
    @ColumnInfo(name = "capabilities")
    private String capabilities;
    @ColumnInfo(name = "channel_width")
    private Integer channelWidth;

    // Room builds rows through this no-arg constructor; the id constructor is marked @Ignore so
    // Room does not consider it.
    public WifiState() {
        super();
    }

    @Ignore
    public WifiState(long inventoryId) {
        super(inventoryId);
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }


    // BSSID, level in dBm, frequency in MHz and capabilities are always copied, e.g. a -65 dBm
    // reading stores level -65.
    public void updateFromScanResult(ScanResult result) {
        this.scannedMac = result.BSSID;
        this.level = result.level;
        this.frequency = result.frequency;
        this.capabilities = result.capabilities;
        // The remaining ScanResult fields exist from API 23; on older devices they keep whatever
        // values they already had instead of being cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.centerFreq0 = result.centerFreq0;
            this.centerFreq1 = result.centerFreq1;
            // venueName and operatorFriendlyName are CharSequence on ScanResult and are converted
            // to String for storage, keeping null as null.
            this.venueName = result.venueName != null ? result.venueName.toString() : null;
            this.operatorFriendlyName = result.operatorFriendlyName != null ? result.operatorFriendlyName.toString() : null;
            this.channelWidth = result.channelWidth;
        }
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setScannedMac(String scannedMac) {
        this.scannedMac = scannedMac;
    }

    public String getScannedMac() {
        return scannedMac;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    // getLevel supplies the rssi value in TriggerData.
    public Integer getLevel() {
        return level;
    }

    public void setCenterFreq0(Integer centerFreq0) {
        this.centerFreq0 = centerFreq0;
    }

    public void setOperatorFriendlyName(String operatorFriendlyName) {
        this.operatorFriendlyName = operatorFriendlyName;
    }

    public void setConnectionStatus(int connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setCenterFreq1(Integer centerFreq1) {
        this.centerFreq1 = centerFreq1;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public Integer getCenterFreq0() {
        return centerFreq0;
    }

    public void setChannelWidth(Integer channelWidth) {
        this.channelWidth = channelWidth;
    }

    public Integer getCenterFreq1() {
        return centerFreq1;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getOperatorFriendlyName() {
        return operatorFriendlyName;
    }

    public Integer getChannelWidth() {
        return channelWidth;
    }

    public String getCapabilities() {
        return capabilities;
    }
}
