package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.location.Location;
import android.os.Build;

/** A location received in a batch, kept until it is uploaded */
@Entity(tableName = "batched_locations")
class BatchedLocation {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    long id;
    @ColumnInfo(name = "latitude")
    double latitude;
    @ColumnInfo(name = "longitude")
    double longitude;
    @ColumnInfo(name = "accuracy")
    Float accuracy;
    @ColumnInfo(name = "bearing")
    float bearing;
    @ColumnInfo(name = "altitude")
    double altitude;
    @ColumnInfo(name = "altitude_accuracy")
    Float altitudeAccuracy;
    @ColumnInfo(name = "speed")
    Float speed;
    @ColumnInfo(name = "speed_accuracy")
    Float speedAccuracy;
    @ColumnInfo(name = "sdk_timestamp")
    long sdkTimestamp;
    @ColumnInfo(name = "provider")
    String provider;

    BatchedLocation() {
    }

    @Ignore
    BatchedLocation(Location location) {
        boolean oreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        accuracy = location.hasAccuracy() ? location.getAccuracy() : null;
        bearing = location.getBearing();
        altitude = location.getAltitude();
        altitudeAccuracy = oreo && location.hasVerticalAccuracy() ? location.getVerticalAccuracyMeters() : null;
        speed = location.hasSpeed() ? location.getSpeed() : null;
        speedAccuracy = oreo && location.hasSpeedAccuracy() ? location.getSpeedAccuracyMetersPerSecond() : null;
        sdkTimestamp = location.getTime();
        provider = location.getProvider();
    }

    /** @return the stored values as a {@link Location} */
    Location toLocation() {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        if (accuracy != null) {
            location.setAccuracy(accuracy);
        }
        location.setBearing(bearing);
        location.setAltitude(altitude);
        if (speed != null) {
            location.setSpeed(speed);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (altitudeAccuracy != null) {
                location.setVerticalAccuracyMeters(altitudeAccuracy);
            }
            if (speedAccuracy != null) {
                location.setSpeedAccuracyMetersPerSecond(speedAccuracy);
            }
        }
        location.setTime(sdkTimestamp);
        return location;
    }
}
