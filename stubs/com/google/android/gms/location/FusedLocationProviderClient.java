/*
 * Stand-in for Play Services location (com.google.android.gms.location): requests location
 * updates. It also plays the device's location service: requests live in a process-wide
 * registry and the host delivers locations with deliverLocations(), which sends every
 * registered PendingIntent a LocationResult, as the device does.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Process;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FusedLocationProviderClient {

    private static final String TAG = "FusedLocationProvider";

    /** PendingIntent -> its request, in registration order. Guarded by itself. */
    private static final Map<PendingIntent, LocationRequest> REQUESTS = new LinkedHashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        Objects.requireNonNull(request, "request");
        Objects.requireNonNull(pendingIntent, "pendingIntent");
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return Tasks.forException(new SecurityException(
                    "Location updates require ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION"));
        }
        synchronized (REQUESTS) {
            REQUESTS.remove(pendingIntent);
            REQUESTS.put(pendingIntent, request.copy());
        }
        return Tasks.forResult(null);
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    // ---- host side: the device's location service ----

    /** The registered requests by PendingIntent, in registration order. */
    public static Map<PendingIntent, LocationRequest> getLocationRequests() {
        synchronized (REQUESTS) {
            return new LinkedHashMap<>(REQUESTS);
        }
    }

    /**
     * Delivers a batch of locations to every registered PendingIntent, as one LocationResult.
     *
     * @return the number of PendingIntents sent
     */
    public static int deliverLocations(Context context, List<Location> locations) {
        LocationResult result = LocationResult.create(locations);
        List<PendingIntent> targets;
        synchronized (REQUESTS) {
            targets = new ArrayList<>(REQUESTS.keySet());
        }
        int sent = 0;
        for (PendingIntent pendingIntent : targets) {
            Intent fillIn = new Intent();
            result.writeTo(fillIn);
            try {
                pendingIntent.send(context, 0, fillIn);
                sent++;
            } catch (PendingIntent.CanceledException e) {
                // The device forgets the requests of a PendingIntent that no longer exists.
                Log.w(TAG, "PendingIntent canceled, removing its location request");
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
