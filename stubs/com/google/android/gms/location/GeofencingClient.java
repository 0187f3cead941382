/*
 * Stand-in for Play Services location (com.google.android.gms.location): adds and removes
 * geofences. It also plays the device's location service: the geofences live in a
 * process-wide registry, and the host reports transitions with fireTransition(), which
 * sends the registered PendingIntents as the device would.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GeofencingClient {

    private static final String TAG = "GeofencingClient";

    /** requestId -> registration, in registration order. Guarded by itself. */
    private static final Map<String, Registration> REGISTRY = new LinkedHashMap<>();

    private final Context context;

    GeofencingClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        Objects.requireNonNull(request, "request");
        Objects.requireNonNull(pendingIntent, "pendingIntent");
        int granted = context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                Process.myPid(), Process.myUid());
        if (granted != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new SecurityException(
                    "Adding geofences requires " + Manifest.permission.ACCESS_FINE_LOCATION));
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (REGISTRY) {
            for (Geofence geofence : request.getGeofences()) {
                long expiresAt = Long.MAX_VALUE;
                if (geofence instanceof SimpleGeofence) {
                    long duration = ((SimpleGeofence) geofence).getExpirationMillis();
                    if (duration >= 0) {
                        expiresAt = now + duration;
                    }
                }
                REGISTRY.remove(geofence.getRequestId());
                REGISTRY.put(geofence.getRequestId(),
                        new Registration(geofence, pendingIntent, expiresAt));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        Objects.requireNonNull(pendingIntent, "pendingIntent");
        removeAll(pendingIntent);
        return Tasks.forResult(null);
    }

    // ---- host side: the device's location service ----

    /** The geofences currently registered (expired ones left out), in registration order. */
    public static List<Geofence> getRegisteredGeofences() {
        List<Geofence> result = new ArrayList<>();
        synchronized (REGISTRY) {
            dropExpired();
            for (Registration registration : REGISTRY.values()) {
                result.add(registration.geofence);
            }
        }
        return result;
    }

    /**
     * Reports a transition of the given geofences, as the device does: every registered
     * geofence that asked for this transition is reported to the PendingIntent it was added
     * with, one send per PendingIntent. Ids that are not registered are ignored.
     *
     * @return the number of PendingIntents sent
     */
    public static int fireTransition(Context context, int transition, Location triggeringLocation,
            String... requestIds) {
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER
                && transition != Geofence.GEOFENCE_TRANSITION_EXIT
                && transition != Geofence.GEOFENCE_TRANSITION_DWELL) {
            throw new IllegalArgumentException("Unknown geofence transition: " + transition);
        }
        Set<String> ids = new LinkedHashSet<>();
        for (String id : requestIds) {
            ids.add(id);
        }
        Map<PendingIntent, ArrayList<String>> idsByIntent = new LinkedHashMap<>();
        synchronized (REGISTRY) {
            dropExpired();
            for (String id : ids) {
                Registration registration = REGISTRY.get(id);
                if (registration != null
                        && (registration.geofence.getTransitionTypes() & transition) != 0) {
                    ArrayList<String> group = idsByIntent.get(registration.pendingIntent);
                    if (group == null) {
                        group = new ArrayList<>();
                        idsByIntent.put(registration.pendingIntent, group);
                    }
                    group.add(id);
                }
            }
        }
        int sent = 0;
        for (Map.Entry<PendingIntent, ArrayList<String>> entry : idsByIntent.entrySet()) {
            Intent fillIn = GeofencingEvent.createFillIn(transition, entry.getValue(),
                    triggeringLocation);
            try {
                entry.getKey().send(context, 0, fillIn);
                sent++;
            } catch (PendingIntent.CanceledException e) {
                // The device drops the geofences of a PendingIntent that no longer exists.
                Log.w(TAG, "PendingIntent canceled, removing its geofences " + entry.getValue());
                removeAll(entry.getKey());
            }
        }
        return sent;
    }

    public static void reset() {
        synchronized (REGISTRY) {
            REGISTRY.clear();
        }
    }

    // ---- shared with GeofencingEvent ----

    /** The registered geofence with this id, or null. */
    static Geofence findRegistered(String requestId) {
        synchronized (REGISTRY) {
            Registration registration = REGISTRY.get(requestId);
            return registration != null ? registration.geofence : null;
        }
    }

    private static void removeAll(PendingIntent pendingIntent) {
        synchronized (REGISTRY) {
            Iterator<Registration> it = REGISTRY.values().iterator();
            while (it.hasNext()) {
                if (pendingIntent.equals(it.next().pendingIntent)) {
                    it.remove();
                }
            }
        }
    }

    /** Caller holds the REGISTRY lock. */
    private static void dropExpired() {
        long now = SystemClock.elapsedRealtime();
        Iterator<Registration> it = REGISTRY.values().iterator();
        while (it.hasNext()) {
            if (it.next().expiresAt <= now) {
                it.remove();
            }
        }
    }

    private static final class Registration {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final long expiresAt;

        Registration(Geofence geofence, PendingIntent pendingIntent, long expiresAt) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.expiresAt = expiresAt;
        }
    }
}
