package com.seltetro.sdk;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryTest extends SdkHarness {

    static final String NEARBY = "{\"threshold\":500,\"interval\":3600,"
            + "\"wakeup\":{\"inventory_id\":99,\"name\":\"area\",\"latitude\":51.5,\"longitude\":-0.12,\"radius\":500},"
            + "\"inventory\":["
            + "{\"inventory_id\":1,\"name\":\"Store\",\"latitude\":51.5,\"longitude\":-0.12,\"radius\":100,\"dwell_interval\":60,\"ttl\":600},"
            + "{\"inventory_id\":2,\"name\":\"Cafe wifi\",\"latitude\":51.5,\"longitude\":-0.12,\"ssid\":\"Cafe\",\"mac\":\"aa:bb:cc:dd:ee:ff\"},"
            + "{\"inventory_id\":3,\"name\":\"Door\",\"latitude\":51.5,\"longitude\":-0.12,"
            + "\"beacon_id\":\"f7826da6-4fa2-4e98-8024-bc5b71e0893e\",\"major\":1,\"minor\":2}]}";

    @Test
    public void inventoryJobStoresTheInventoryAndTheWakeupAsksForTheNext() throws Exception {
        startSdk();
        answer(200, NEARBY);

        assertFalse(runJob("inventory-update"));
        awaitSdk();

        assertEquals("/v1/nearby", takeRequest().getPath());
        LocalDatabase database = database();
        assertEquals(100f, database.geofenceDao().findById(1).entity.getRadius(), 0f);
        assertEquals("Cafe", database.wifiDao().findAll().get(0).entity.getSsid());
        assertEquals("bc5b71e0893e", database.beaconDao().getAll().get(0).entity.getInstance());
        List<String> registered = new ArrayList<>();
        for (Geofence geofence : GeofencingClient.getRegisteredGeofences()) {
            registered.add(geofence.getRequestId());
        }
        assertTrue(registered.toString(), registered.contains("1"));
        assertTrue(registered.toString(), registered.contains("wakeup"));

        answer(200, NEARBY);
        Location moved = new Location("fused");
        moved.setLatitude(51.6);
        moved.setLongitude(-0.2);
        GeofencingClient.fireTransition(app, Geofence.GEOFENCE_TRANSITION_EXIT, moved, "wakeup");
        shadowOf(Looper.getMainLooper()).idle();
        awaitSdk();

        RecordedRequest next = takeRequest();
        assertEquals("/v1/nearby", next.getPath());
        assertEquals(51.6, new JSONObject(body(next)).getJSONObject("geo").getDouble("latitude"), 0.0001);
    }
}
