package com.seltetro.sdk;

import android.arch.persistence.room.Room;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GeofenceKitTest extends SdkHarness {

    /** Geofences stored by an earlier run of the app */
    static GeofenceDao storeGeofences(Context context, long... ids) {
        List<GeofenceEntity> geofences = new ArrayList<>();
        for (long id : ids) {
            GeofenceEntity geofence = new GeofenceEntity();
            geofence.setInventoryId(id);
            geofence.setName("Store " + id);
            geofence.setRadius(100);
            geofences.add(geofence);
        }
        GeofenceDao dao = Room.databaseBuilder(context, LocalDatabase.class, "seltetro.db").build().geofenceDao();
        dao.replaceAll(geofences);
        return dao;
    }

    @Test
    public void startRegistersEnteredGeofencesApartFromTheOthers() throws Exception {
        GeofenceState entered = new GeofenceState(1);
        entered.setProximityStatus(21);
        storeGeofences(app, 1, 2).insertState(entered);

        startSdk();
        awaitSdk();

        assertEquals(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_DWELL,
                GeofencingClient.getInitialTrigger("1"));
        assertEquals(GeofencingRequest.INITIAL_TRIGGER_ENTER, GeofencingClient.getInitialTrigger("2"));
    }

    @Test
    public void transitionsUpdateTheStateBroadcastAndStoreAHit() throws Exception {
        storeGeofences(app, 1);
        startSdk();
        awaitSdk();
        final List<Intent> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("com.seltetro.sdk.geofence.ACTION_GEOFENCE_HIT"));

        int[][] expected = {
                {Geofence.GEOFENCE_TRANSITION_ENTER, 21, 21},
                {Geofence.GEOFENCE_TRANSITION_DWELL, 22, 21},
                {Geofence.GEOFENCE_TRANSITION_EXIT, 23, 20}};
        for (int[] step : expected) {
            transition(step[0]);
            GeofenceState state = database().geofenceDao().findById(1).state;
            assertEquals(step[1], state.getLastEvent());
            assertEquals(step[2], state.getProximityStatus());
        }
        transition(Geofence.GEOFENCE_TRANSITION_EXIT);

        assertEquals(3, broadcasts.size());
        List<Integer> hits = new ArrayList<>();
        for (TrackBody hit : database().hitDao().getAll()) {
            hits.add(hit.trigger.triggerType);
        }
        assertEquals(Arrays.asList(21, 22, 23), hits);
    }

    private void transition(int transition) throws Exception {
        GeofencingClient.fireTransition(app, transition, new Location("fused"), "1");
        shadowOf(Looper.getMainLooper()).idle();
        awaitSdk();
    }
}
