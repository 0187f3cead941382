package com.seltetro.sdk;

import android.app.Activity;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.android.gms.location.GeofencingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest extends SdkHarness {

    @Test
    public void foregroundStartsTheKitsAndBackgroundStopsThem() throws Exception {
        startSdk();
        awaitSdk();
        GooglePlayDriver.reset();
        GeofenceKitTest.storeGeofences(app, 1);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        awaitSdk();

        assertNotNull(GooglePlayDriver.getScheduledJob("wifi-scan-recurring"));
        assertEquals("1", GeofencingClient.getRegisteredGeofences().get(0).getRequestId());

        activity.pause().stop();
        awaitSdk();

        assertNull(GooglePlayDriver.getScheduledJob("wifi-scan-recurring"));
        assertTrue(GeofencingClient.getRegisteredGeofences().isEmpty());
    }
}
