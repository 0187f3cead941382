package com.seltetro.sdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HitsUploadTest extends SdkHarness {

    private static final String OFFER_ANSWER = "{\"creative_type\":12,\"tracked\":\"t-1\","
            + "\"redirect\":\"https://example.com/offer\",\"notification\":{\"body\":\"An offer nearby\"}}";

    private TrackBody storeGeofenceHit(long createdAt, Long ttl) throws Exception {
        StoredGeofence geofence = new StoredGeofence();
        geofence.entity = new GeofenceEntity();
        geofence.entity.setInventoryId(7);
        geofence.entity.setCreatedAt(createdAt);
        geofence.entity.setTtl(ttl);
        geofence.obtainState().setLastEvent(21);
        TrackBody hit = new TrackBody(app, geofence, null, true, DatabaseHitsRepository.DEFAULT_HIT_EXPIRATION);
        database().hitDao().insert(hit);
        return hit;
    }

    @Test
    public void hitsJobSendsTheHitsAndShowsTheNotification() throws Exception {
        startSdk();
        storeGeofenceHit(System.currentTimeMillis(), null);
        answer(200, OFFER_ANSWER);

        assertFalse(runJob("hits-upload"));

        RecordedRequest request = takeRequest();
        assertEquals("/v1/track/hit", request.getPath());
        JSONObject trigger = new JSONObject(body(request)).getJSONObject("trigger");
        assertEquals(21, trigger.getInt("trigger_type"));
        assertEquals(7, trigger.getInt("inventory_id"));
        assertEquals(0, database().hitDao().count());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("An offer nearby", shadowOf(notification).getContentText());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ProximityActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ProximityActivity.NOTIFICATION_URL_INTENT, opened.getIntExtra("com.seltetro.sdk.EXTRA_TYPE", 0));
        assertEquals("https://example.com/offer", opened.getStringExtra("com.seltetro.sdk.EXTRA_REDIRECT"));
        assertEquals("t-1", opened.getStringExtra("com.seltetro.sdk.EXTRA_TRACKED"));
    }

    @Test
    public void notificationIsShownWhenTheAppLabelIsALiteral() throws Exception {
        app.getApplicationInfo().labelRes = 0;
        app.getApplicationInfo().nonLocalizedLabel = "Literal Host";
        startSdk();
        storeGeofenceHit(System.currentTimeMillis(), null);
        answer(200, OFFER_ANSWER);

        assertFalse(runJob("hits-upload"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Literal Host", manager.getNotificationChannel("Literal Host-ads").getName());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void expiredHitIsDeletedNotSent() throws Exception {
        startSdk();
        storeGeofenceHit(System.currentTimeMillis() - 2 * DatabaseHitsRepository.DEFAULT_HIT_EXPIRATION, null);

        assertFalse(runJob("hits-upload"));

        assertEquals(0, backend.getRequestCount());
        assertEquals(0, database().hitDao().count());
    }

    @Test
    public void expirationComesFromTheTtlOrTheDefault() throws Exception {
        startSdk();

        assertEquals(1000 + 600000, storeGeofenceHit(1000, 600000L).expiration);
        assertEquals(1000 + DatabaseHitsRepository.DEFAULT_HIT_EXPIRATION, storeGeofenceHit(1000, null).expiration);
    }
}
