package com.seltetro.sdk;

import android.net.wifi.ScanResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AroundMeTest extends SdkHarness {

    @Test
    public void aroundMeJobSendsTheUnknownPlacesAndDeletesThem() throws Exception {
        startSdk();
        ScanResult result = new ScanResult();
        result.SSID = "Neighbour";
        result.BSSID = "11:22:33:44:55:66";
        result.level = -70;
        database().aroundMeDao().insertTrigger(new AroundMeTrigger(null, null, result));
        answer(200, "{}");

        assertFalse(runJob("around-me"));

        RecordedRequest request = takeRequest();
        assertEquals("/v1/aroundme", request.getPath());
        JSONObject trigger = new JSONObject(body(request)).getJSONArray("triggers").getJSONObject(0).getJSONObject("trigger");
        assertEquals("Neighbour", trigger.getString("ssid"));
        assertEquals(71, trigger.getInt("trigger_type"));
        assertEquals(0, database().aroundMeDao().getAllTriggers().size());
    }
}
