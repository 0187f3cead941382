package com.seltetro.sdk;

import android.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest extends SdkHarness {

    @Test
    public void requestCarriesTheSignedTokenAndTheGzippedBody() throws Exception {
        startSdk();
        answer(200, "{}");
        runJob("remote-settings");

        RecordedRequest request = takeRequest();
        assertEquals("gzip", request.getHeader("Content-Encoding"));
        String authorization = request.getHeader("Authorization");
        assertTrue(authorization, authorization.startsWith("Token 4242/"));
        byte[] token = Base64.decode(authorization.substring("Token 4242/".length()), Base64.NO_WRAP);
        assertEquals(24, token.length);
        byte[] timestamp = Arrays.copyOf(token, 8);
        long seconds = ByteBuffer.wrap(timestamp).order(ByteOrder.LITTLE_ENDIAN).getLong();
        assertTrue(Math.abs(System.currentTimeMillis() / 1000L - seconds) < 60);
        Mac mac = Mac.getInstance("HmacSHA512");
        mac.init(new SecretKeySpec("host-secret".getBytes("UTF-8"), "HmacSHA512"));
        assertArrayEquals(Arrays.copyOf(mac.doFinal(timestamp), 16), Arrays.copyOfRange(token, 8, 24));

        JSONObject body = new JSONObject(body(request));
        assertEquals(Seltetro.getSdkId(), body.getJSONObject("device").getString("device_id"));
        assertEquals("4242", body.getJSONObject("app").getString("app_id"));
        assertTrue(body.getJSONObject("device").getBoolean("location"));
        assertTrue(body.has("event_id"));
        assertTrue(body.has("sdk_timestamp"));
    }
}
