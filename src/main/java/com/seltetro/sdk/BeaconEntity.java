/*
 * Room entity for the beacon_inventory table, holding the identifiers of one known beacon on top
 * of the InventoryEntity fields. The code-side constructor copies them from a NearbyItemDto and
 * derives namespace and instance from the uuid when the DTO lacks them. The remaining members are
 * plain accessors Room uses.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;

/**
 * The uuid column is indexed because BeaconDao looks beacons up by uuid, major and minor.
 */
@Entity(tableName = "beacon_inventory", indices = {@Index("uuid")})
public class BeaconEntity extends InventoryEntity {

    @ColumnInfo(name = "uuid")
    private String uuid;
    @ColumnInfo(name = "major")
    private Integer major;
    @ColumnInfo(name = "minor")
    private Integer minor;
    @ColumnInfo(name = "mac")
    private String mac;
    @ColumnInfo(name = "namespace")
    private String namespace;
    @ColumnInfo(name = "instance")
    private String instance;

    public BeaconEntity() {
        super();
    }

    // Namespace and instance are only ever set as a pair; if neither source yields both, they stay
    // null.
    @Ignore
    BeaconEntity(NearbyItemDto item) {
        super(item);
        this.uuid = item.beaconId;
        this.major = item.major;
        this.minor = item.minor;
        this.mac = item.mac;
        // Explicit namespace and instance take precedence over anything parsed from the uuid.
        if (item.namespace != null && item.instance != null) {
            this.namespace = item.namespace;
            this.instance = item.instance;
        } else if (item.beaconId != null) {
            // parse from uuid
            String parsedUuid = item.beaconId.replace("-", "");
            // Removing the four hyphens from a 36-character uuid leaves 32 characters. Characters
            // 0 to 19 become the namespace and 20 to 31 the instance, and any other length leaves
            // both null.
            if (parsedUuid.length() == 32) {
                this.namespace = parsedUuid.substring(0, 20);
                this.instance = parsedUuid.substring(20, 32);
            }
        }
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getMajor() {
        return major;
    }

    public void setMajor(Integer major) {
        this.major = major;
    }

    public Integer getMinor() {
        return minor;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }
}
