/*
 * Broadcast receiver that gets batched location updates from the fused location provider and
 * forwards them to the running SDK instance. createPendingIntent builds the intent to register
 * with the location API, and onReceive unpacks the LocationResult and passes its locations to
 * reportLocations.
 */
package com.seltetro.sdk;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public class BatchedLocationsReceiver extends BroadcastReceiver {

    /**
     * FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code, 0, and
     * intent, so only the newest one stays valid.
     */
    public static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, BatchedLocationsReceiver.class);
        intent.setAction("com.seltetro.sdk.core.action.ACTION_LOCATION_UPDATE_RECEIVED");
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without a location result are ignored.
        if (LocationResult.hasResult(intent)) {
            LocationResult result = LocationResult.extractResult(intent);
            if (result != null) {
                List<Location> locations = result.getLocations();

                // If getInstance returns null, this batch of locations is dropped.
                SdkCore sdkCore = Seltetro.getInstance();
                if (sdkCore != null) {
                    sdkCore.reportLocations(locations);
                }
            }
        }
    }
}
