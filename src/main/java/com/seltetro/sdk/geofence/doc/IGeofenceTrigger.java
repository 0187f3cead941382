package com.seltetro.sdk.geofence.doc;

/**
 * Documents the details of a detected geofence.
 */
public interface IGeofenceTrigger {
}
