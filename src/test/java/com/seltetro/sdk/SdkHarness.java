package com.seltetro.sdk;

import android.Manifest;
import android.app.Application;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.c.a.a_2;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.seltetro.sdk.geofence.GeofenceKit;
import com.seltetro.sdk.wifi.WifiKit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.GzipSource;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host's part for the tests: the app that starts the sdk, the backend on this machine,
 * and the system that runs the scheduled jobs.
 */
abstract class SdkHarness {

    Application app;
    MockWebServer backend;

    @Before
    public void startHost() throws IOException {
        app = RuntimeEnvironment.getApplication();
        GooglePlayDriver.reset();
        GeofencingClient.reset();
        FusedLocationProviderClient.reset();
        LocalBroadcastManager.reset();
        ProcessLifecycleOwner.reset();
        a_2.reset();
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        backend = new MockWebServer();
        backend.start();
        System.setProperty("seltetro.evt.url", backend.url("/").toString());
        System.setProperty("seltetro.vault.url", backend.url("/").toString());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
    }

    @After
    public void stopHost() throws Exception {
        if (Seltetro.getInstance() != null) {
            this.<ExecutorService>field(Seltetro.getInstance(), "executor").shutdownNow();
        }
        Field instance = Seltetro.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        backend.shutdown();
    }

    void startSdk() {
        Seltetro.init(app, new SeltetroConfig.Builder().setKits(new WifiKit(), new GeofenceKit()).build());
    }

    LocalDatabase database() throws Exception {
        return field(Seltetro.getInstance(), "database");
    }

    /** Waits until the sdk thread has run what was queued, then delivers what it posted to the main thread */
    void awaitSdk() throws Exception {
        this.<ExecutorService>field(Seltetro.getInstance(), "executor").submit(new Runnable() {
            @Override
            public void run() {
            }
        }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a scheduled job as the system does; answers its needsReschedule, null when it finished at once */
    Boolean runJob(String tag) throws Exception {
        Job job = GooglePlayDriver.getScheduledJob(tag);
        assertNotNull(tag + " is not scheduled", job);
        JobService service = Robolectric.buildService(Class.forName(job.getService()).asSubclass(JobService.class)).create().get();
        if (!service.onStartJob(job)) {
            return null;
        }
        return GooglePlayDriver.awaitJobFinished(tag, 10000);
    }

    void answer(int code, String json) {
        backend.enqueue(new MockResponse().setResponseCode(code).setBody(json));
    }

    RecordedRequest takeRequest() throws InterruptedException {
        RecordedRequest request = backend.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the backend", request);
        return request;
    }

    static String body(RecordedRequest request) throws IOException {
        Buffer json = new Buffer();
        json.writeAll(new GzipSource(request.getBody()));
        return json.readUtf8();
    }

    @SuppressWarnings("unchecked")
    <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
