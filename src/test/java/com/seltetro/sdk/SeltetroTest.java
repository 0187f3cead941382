package com.seltetro.sdk;

import android.app.PendingIntent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.seltetro.sdk.wifi.WifiJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeltetroTest extends SdkHarness {

    @Test
    public void initSchedulesTheJobsAndAnswersTheDeviceId() {
        assertNull(Seltetro.getSdkId());

        startSdk();

        assertNotNull(Seltetro.getSdkId());
        Map<String, String> services = new HashMap<>();
        for (Job job : GooglePlayDriver.getScheduledJobs()) {
            services.put(job.getTag(), job.getService());
        }
        assertEquals(RemoteSettingsJobService.class.getName(), services.get("remote-settings"));
        assertEquals(InventoryUpdateJobService.class.getName(), services.get("inventory-update"));
        assertEquals(HitsUploadJobService.class.getName(), services.get("hits-upload"));
        assertEquals(LocationsUploadJobService.class.getName(), services.get("locations-upload"));
        assertEquals(AroundMeJobService.class.getName(), services.get("around-me"));
        assertEquals(WifiJobService.class.getName(), services.get("wifi-scan-recurring"));
        PendingIntent batches = FusedLocationProviderClient.getLocationRequests().keySet().iterator().next();
        assertEquals(BatchedLocationsReceiver.class.getName(), shadowOf(batches).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void hostSeesTheSdkPackageComponentsAndResources() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);

        assertEquals("com.seltetro.sdk", app.getPackageName());
        assertEquals(ProximityActivity.class.getName(), info.activities[0].name);
        assertEquals(6, info.services.length);
        assertEquals(3, info.receivers.length);
        assertNotNull(app.getDrawable(R.drawable.ic_seltetro_debug_notification));
        assertEquals(2131099788, app.getResources().getIdentifier("ic_seltetro_default_notification", "drawable", app.getPackageName()));
    }
}
