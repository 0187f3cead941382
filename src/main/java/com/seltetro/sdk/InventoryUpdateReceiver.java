/*
 * Receives geofencing broadcasts addressed to it through getPendingIntent. On an exit transition
 * it starts an inventory refresh from the triggering location and then a hit upload, both without
 * callbacks.
 */
package com.seltetro.sdk;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Detects location transition changes for a registered geofence and triggers dispatching
 * a nearby inventory update request.
 */
public class InventoryUpdateReceiver extends BroadcastReceiver {

    private static final String ACTION_INVENTORY_GEOFENCING_EVENT = "com.seltetro.sdk.core.action.ACTION_INVENTORY_GEOFENCING_EVENT";


    public static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, InventoryUpdateReceiver.class);
        intent.setAction(ACTION_INVENTORY_GEOFENCING_EVENT);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // registering again reuses it instead of adding a second one.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null intents and other actions are ignored.
        if (intent != null && ACTION_INVENTORY_GEOFENCING_EVENT.equals(intent.getAction())) {
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
            // Every other transition type is ignored; only leaving the geofence triggers work.
            if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT) {
                Location location = geofencingEvent.getTriggeringLocation();
                SdkCore sdk = Seltetro.getInstance();
                if (sdk != null) {
                    // Refresh is started first, then pending hits are pushed; neither result is
                    // awaited here.
                    sdk.updateInventory(context, location, null);
                    sdk.pushHits(context, null);
                }
            }
        }
    }
}
