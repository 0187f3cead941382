package com.seltetro.sdk;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatchedLocationsTest extends SdkHarness {

    private static Location location(double latitude, long time) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(-0.12);
        location.setAccuracy(12f);
        location.setTime(time);
        return location;
    }

    @Test
    public void batchedLocationsAreStoredThenUploaded() throws Exception {
        startSdk();
        // a settings update asks for the location batches again
        answer(200, "{}");
        assertFalse(runJob("remote-settings"));
        takeRequest();

        FusedLocationProviderClient.deliverLocations(app,
                Arrays.asList(location(51.5, 1000), location(51.6, 2000), location(51.7, 3000)));
        shadowOf(Looper.getMainLooper()).idle();
        awaitSdk();

        assertEquals(3, database().batchedLocationDao().getAll().size());
        answer(200, "{}");
        answer(200, "{}");
        answer(200, "{}");

        assertFalse(runJob("locations-upload"));

        JSONObject first = new JSONObject(body(takeRequest()));
        assertEquals(SdkCore.LOCATION_TRIGGER_TYPE, first.getJSONObject("trigger").getInt("trigger_type"));
        assertEquals(1000, first.getLong("sdk_timestamp"));
        assertEquals(51.5, first.getJSONObject("geo").getDouble("latitude"), 0.0001);
        assertEquals(51.6, new JSONObject(body(takeRequest())).getJSONObject("geo").getDouble("latitude"), 0.0001);
        JSONObject third = new JSONObject(body(takeRequest()));
        assertEquals(SdkCore.LOCATION_TRIGGER_TYPE, third.getJSONObject("trigger").getInt("trigger_type"));
        assertEquals(51.7, third.getJSONObject("geo").getDouble("latitude"), 0.0001);
        assertEquals(0, database().batchedLocationDao().getAll().size());
    }
}
