package com.seltetro.sdk;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.JobTrigger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest extends SdkHarness {

    @Test
    public void settingsJobStoresTheRemoteSettings() throws Exception {
        startSdk();
        answer(200, "{\"wifi\":{\"dwell_delay\":120,\"scan_interval\":600},\"geofence\":{\"dwell_delay\":90},"
                + "\"settings\":{\"update_interval\":3600},\"location\":{\"upload_interval\":900},"
                + "\"notifications\":[{\"type\":2,\"token\":\"push-token\"}]}");

        assertFalse(runJob("remote-settings"));

        RecordedRequest request = takeRequest();
        assertEquals("/v1/app/settings", request.getPath());
        PreferencesManager preferences = field(Seltetro.getInstance(), "preferences");
        assertEquals(120000, preferences.getDwellTime());
        assertEquals(600, preferences.getWifiSyncTime());
        assertEquals(90000, preferences.getHoverTime());
        assertEquals(900, preferences.getBatchTime());
        assertEquals("push-token", preferences.getUserToken());
        assertTrue(preferences.isNotificationsEnabled());
        JobTrigger.ExecutionWindowTrigger window =
                (JobTrigger.ExecutionWindowTrigger) GooglePlayDriver.getScheduledJob("remote-settings").getTrigger();
        assertEquals(3600, window.getWindowEnd());
    }

    @Test
    public void failedCallAsksForReschedule() throws Exception {
        startSdk();
        answer(500, "{}");

        assertTrue(runJob("remote-settings"));
    }
}
