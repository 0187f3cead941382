package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;

@Entity(tableName = "wifi_inventory", indices = {@Index("ssid")})
public class WifiEntity extends InventoryEntity {

    @ColumnInfo(name = "ssid")
    private String ssid;
    @ColumnInfo(name = "mac")
    private String mac;

    public WifiEntity() {
        super();
    }

    @Ignore
    WifiEntity(NearbyItemDto item) {
        super(item);
        this.ssid = item.ssid;
        this.mac = item.mac;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
