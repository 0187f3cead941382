/*
 * Stand-in for Play Services location (com.google.android.gms.location): requests location
 * updates. It plays the device's location service too: requests live in a process-wide registry
 * and the host delivers a batch with deliverLocations(), which sends every registered
 * PendingIntent a LocationResult, as the device does.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final Map<PendingIntent, LocationRequest> REQUESTS = new LinkedHashMap<>();

    FusedLocationProviderClient() {
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        synchronized (REQUESTS) {
            REQUESTS.put(pendingIntent, request);
        }
        return Tasks.forResult(null);
    }

    /** Host side: the registered requests by PendingIntent. */
    public static Map<PendingIntent, LocationRequest> getLocationRequests() {
        synchronized (REQUESTS) {
            return new LinkedHashMap<>(REQUESTS);
        }
    }

    /**
     * Host side: delivers a batch of locations to every registered PendingIntent. A request whose
     * PendingIntent was cancelled is dropped, as the device does, and the others still get the batch.
     *
     * @return the number of PendingIntents sent
     */
    public static int deliverLocations(Context context, List<Location> locations) {
        List<PendingIntent> targets;
        synchronized (REQUESTS) {
            targets = new ArrayList<>(REQUESTS.keySet());
        }
        int sent = 0;
        for (PendingIntent pendingIntent : targets) {
            Intent fillIn = new Intent().putParcelableArrayListExtra(LocationResult.EXTRA_LOCATIONS, new ArrayList<>(locations));
            try {
                pendingIntent.send(context, 0, fillIn);
                sent++;
            } catch (PendingIntent.CanceledException e) {
                synchronized (REQUESTS) {
                    REQUESTS.remove(pendingIntent);
                }
            }
        }
        return sent;
    }

    public static void reset() {
        synchronized (REQUESTS) {
            REQUESTS.clear();
        }
    }
}
