package com.seltetro.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.seltetro.sdk.Seltetro;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Example run: ExampleApp starts the SDK; this plays the user (grants permissions) and the
 * system (runs the scheduled jobs, reports a geofence transition, wifi scans and locations)
 * against the backend stand-in, and prints what came back. Not a test: run main().
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ExampleApp.class)
public class ExampleHost {

    private static final long TIMEOUT_MS = 30_000;
    private static final List<String> SDK_JOBS = Arrays.asList(
            "remote-settings", "inventory-update", "hits-upload", "locations-upload", "around-me");

    public static void main(String[] args) {
        Result result = new JUnitCore().run(ExampleHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("[example] FAILED: " + failure.getTrace());
        }
        System.out.println("[example] " + (result.wasSuccessful() ? "done" : "failed"));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Application app;

    @org.junit.Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        say("SDK id: " + Seltetro.getSdkId());

        // The user grants the permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);

        // What the wifi scan will see: the inventory's wifi and an unknown one.
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(
                scanResult("CafeGuest", "02:00:00:aa:bb:cc", -55), scanResult("OtherNet", "02:00:00:11:22:33", -70)));

        say("jobs scheduled:");
        for (Job job : GooglePlayDriver.getScheduledJobs()) {
            say("  " + job.getTag() + " -> " + job.getService());
        }

        runJob("remote-settings");
        runJob("inventory-update");
        printInventory();

        // The device enters the inventory's geofence once the SDK registered it.
        waitFor("geofence 101 registered", () -> registered("101"));
        int sent = GeofencingClient.fireTransition(app, Geofence.GEOFENCE_TRANSITION_ENTER, location(45.4641, 9.1919), "101");
        shadowOf(Looper.getMainLooper()).idle();
        say("geofence ENTER 101 sent to " + sent + " PendingIntent(s)");
        waitFor("geofences_state row for 101", () -> count("SELECT * FROM geofences_state WHERE inventory_id = 101") > 0);
        waitFor("the geofence hit stored", () -> count("SELECT * FROM batched_hits") > 0);
        say("hits waiting for upload: " + count("SELECT * FROM batched_hits"));

        runJob("hits-upload");

        // A batch of locations from the fused location provider.
        sent = FusedLocationProviderClient.deliverLocations(app,
                Arrays.asList(location(45.4640, 9.1900), location(45.4642, 9.1910)));
        shadowOf(Looper.getMainLooper()).idle();
        say("locations delivered to " + sent + " PendingIntent(s)");

        runJob("locations-upload");
        runJob("around-me");
        // the remaining jobs: the wifi kit's scans
        for (Job job : GooglePlayDriver.getScheduledJobs()) {
            if (!SDK_JOBS.contains(job.getTag())) {
                runJob(job.getTag());
            }
        }
        // the scan is handled on the SDK's thread: the unknown network, recorded last, marks the end
        waitFor("the wifi scan handled", () -> count("SELECT * FROM wifis_state WHERE inventory_id = 102") > 0
                && count("SELECT * FROM around_me_triggers") > 0);
        say("after the wifi scan: hits waiting " + count("SELECT * FROM batched_hits")
                + ", around-me triggers waiting " + count("SELECT * FROM around_me_triggers"));

        // The device leaves the wakeup area: the SDK asks for a new inventory and uploads its hits.
        long lastNearby = nearbyTime();
        sent = GeofencingClient.fireTransition(app, Geofence.GEOFENCE_TRANSITION_EXIT, location(45.4800, 9.2100), "wakeup");
        shadowOf(Looper.getMainLooper()).idle();
        say("wakeup EXIT sent to " + sent + " PendingIntent(s)");
        waitFor("the new inventory", () -> nearbyTime() != lastNearby);
        // The around-me job's next window sends the unknown wifi; the SDK runs its work in order,
        // so once it reports back the hits upload the wakeup asked for is done too.
        runJob("around-me");
        say("hits still waiting: " + count("SELECT * FROM batched_hits")
                + ", around-me triggers waiting: " + count("SELECT * FROM around_me_triggers"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        say("notifications shown: " + shown.size());
        for (Notification n : shown) {
            Intent open = n.contentIntent != null ? shadowOf(n.contentIntent).getSavedIntent() : null;
            say("  [" + n.getChannelId() + "] \"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\" opens "
                    + (open == null ? null : open.getComponent().getShortClassName() + " redirect="
                    + open.getStringExtra("com.seltetro.sdk.EXTRA_REDIRECT")));
        }
    }

    /** Plays the scheduler: starts the job's service and waits for it to report back. */
    private void runJob(String tag) throws Exception {
        Job job = GooglePlayDriver.getScheduledJob(tag);
        if (job == null) {
            say("job " + tag + ": not scheduled");
            return;
        }
        Class<? extends JobService> cls = Class.forName(job.getService()).asSubclass(JobService.class);
        JobService service = Robolectric.buildService(cls).create().get();
        boolean more = service.onStartJob(job);
        Boolean reschedule = more ? GooglePlayDriver.awaitJobFinished(tag, TIMEOUT_MS) : null;
        shadowOf(Looper.getMainLooper()).idle();
        say("job " + tag + ": onStartJob=" + more
                + (more ? ", finished " + (reschedule == null ? "TIMED OUT" : "needsReschedule=" + reschedule) : ""));
    }

    private void printInventory() {
        say("stored inventory:");
        query("SELECT id, name, latitude, longitude, radius FROM geofence_inventory");
        query("SELECT id, name, ssid, mac FROM wifi_inventory");
        query("SELECT id, name, uuid, major, minor FROM beacon_inventory");
    }

    private SQLiteDatabase db() {
        return SQLiteDatabase.openDatabase(app.getDatabasePath("seltetro.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    private void query(String sql) {
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery(sql, null)) {
            String table = sql.substring(sql.lastIndexOf(' ') + 1);
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder("  " + table + ":");
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.append(' ').append(c.getColumnName(i)).append('=').append(c.getString(i));
                }
                say(row.toString());
            }
        }
    }

    private int count(String sql) {
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery(sql, null)) {
            return c.getCount();
        }
    }

    private long nearbyTime() {
        return app.getSharedPreferences("com.seltetro.sdk.preferences", Context.MODE_PRIVATE).getLong("last_nearby_time", 0);
    }

    private static boolean registered(String requestId) {
        for (Geofence geofence : GeofencingClient.getRegisteredGeofences()) {
            if (requestId.equals(geofence.getRequestId())) {
                return true;
            }
        }
        return false;
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("deprecation") // the SDK reads ScanResult.SSID
    private static ScanResult scanResult(String ssid, String bssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        result.frequency = 2437;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return result;
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static void say(String line) {
        System.out.println("[example] " + line);
    }
}
