/*
 * Stand-in for Play Services location (com.google.android.gms.location): adds and removes
 * geofences. It plays the device's location service too: the geofences live in a process-wide
 * registry, and the host reports transitions with fireTransition(), which sends the registered
 * PendingIntents as the device would.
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

public class GeofencingClient {

    /** request id -> registration, in registration order */
    private static final Map<String, Registration> REGISTRY = new LinkedHashMap<>();

    GeofencingClient() {
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (REGISTRY) {
            for (Geofence geofence : request.getGeofences()) {
                REGISTRY.remove(geofence.getRequestId());
                REGISTRY.put(geofence.getRequestId(), new Registration(geofence, request.getInitialTrigger(), pendingIntent));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (REGISTRY) {
            REGISTRY.values().removeIf(registration -> registration.pendingIntent.equals(pendingIntent));
        }
        return Tasks.forResult(null);
    }

    /** Host side: the registered geofences, in registration order. */
    public static List<Geofence> getRegisteredGeofences() {
        List<Geofence> result = new ArrayList<>();
        synchronized (REGISTRY) {
            for (Registration registration : REGISTRY.values()) {
                result.add(registration.geofence);
            }
        }
        return result;
    }

    /** Host side: the initial trigger the geofence was added with, or -1 when it is not registered. */
    public static int getInitialTrigger(String requestId) {
        synchronized (REGISTRY) {
            Registration registration = REGISTRY.get(requestId);
            return registration != null ? registration.initialTrigger : -1;
        }
    }

    /**
     * Host side: reports a transition of registered geofences that asked for it, one send per
     * PendingIntent they were added with. Unknown ids are ignored.
     *
     * @return the number of PendingIntents sent
     */
    public static int fireTransition(Context context, int transition, Location triggeringLocation, String... requestIds) {
        Map<PendingIntent, ArrayList<String>> idsByIntent = new LinkedHashMap<>();
        synchronized (REGISTRY) {
            for (String id : requestIds) {
                Registration registration = REGISTRY.get(id);
                if (registration != null && (registration.geofence.getTransitionTypes() & transition) != 0) {
                    idsByIntent.computeIfAbsent(registration.pendingIntent, pi -> new ArrayList<>()).add(id);
                }
            }
        }
        for (Map.Entry<PendingIntent, ArrayList<String>> entry : idsByIntent.entrySet()) {
            Intent fillIn = new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putStringArrayListExtra(GeofencingEvent.EXTRA_GEOFENCE_LIST, entry.getValue())
                    .putExtra(GeofencingEvent.EXTRA_TRIGGERING_LOCATION, triggeringLocation);
            try {
                entry.getKey().send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
        }
        return idsByIntent.size();
    }

    public static void reset() {
        synchronized (REGISTRY) {
            REGISTRY.clear();
        }
    }

    static Geofence findRegistered(String requestId) {
        synchronized (REGISTRY) {
            Registration registration = REGISTRY.get(requestId);
            return registration != null ? registration.geofence : null;
        }
    }

    private static final class Registration {
        final Geofence geofence;
        final int initialTrigger;
        final PendingIntent pendingIntent;

        Registration(Geofence geofence, int initialTrigger, PendingIntent pendingIntent) {
            this.geofence = geofence;
            this.initialTrigger = initialTrigger;
            this.pendingIntent = pendingIntent;
        }
    }
}
