package com.seltetro.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Base64;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProximityActivityTest extends SdkHarness {

    @Test
    public void snippetIsShownInAWebView() throws Exception {
        String snippet = "<p style=\"color:#c00\">50% off</p>";
        ProximityActivity activity = Robolectric.buildActivity(ProximityActivity.class,
                ProximityActivity.createSnippetIntent(app, snippet, null)).setup().get();

        WebView webView = (WebView) shadowOf(activity).getContentView();
        ShadowWebView.LoadData loaded = shadowOf(webView).getLastLoadData();
        assertEquals("base64", loaded.encoding);
        assertEquals(snippet, new String(Base64.decode(loaded.data, Base64.DEFAULT), "UTF-8"));
    }

    @Test
    public void redirectOpensTheBrowser() {
        ProximityActivity activity = Robolectric.buildActivity(ProximityActivity.class,
                ProximityActivity.createRedirectIntent(app, "https://example.com/offer", null)).setup().get();

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.com/offer"), browser.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payloadIsBroadcastToTheApp() {
        final List<String> payloads = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                payloads.add(intent.getStringExtra("com.seltetro.sdk.EXTRA_PAYLOAD"));
            }
        }, new IntentFilter(ProximityActivity.ACTION_PAYLOAD_RECEIVED));

        ProximityActivity activity = Robolectric.buildActivity(ProximityActivity.class,
                ProximityActivity.createPayloadIntent(app, "{\"coupon\":\"X1\"}", null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("{\"coupon\":\"X1\"}", payloads.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trackedNotificationClickIsReported() throws Exception {
        startSdk();
        answer(200, "{}");

        Robolectric.buildActivity(ProximityActivity.class,
                ProximityActivity.createRedirectIntent(app, "https://example.com/offer", "t-1")).setup();

        RecordedRequest request = takeRequest();
        assertEquals("/v1/track/click", request.getPath());
        assertEquals("t-1", new JSONObject(body(request)).getString("source"));
    }
}
