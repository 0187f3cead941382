package com.seltetro.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;

import com.firebase.jobdispatcher.Constraint;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * The sdk itself: starts the kits, schedules the jobs and runs their requests to the backend.
 */
class SdkCore {

    private static final String TAG = "SdkCore";
    private static final String WAKEUP_REQUEST_ID = "wakeup";
    /** Trigger type of a hit that reports a batched location */
    static final int LOCATION_TRIGGER_TYPE = 11;
    private static final long LOCATION_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5);
    private static final long BOOT_TIME_TOLERANCE_MILLIS = TimeUnit.SECONDS.toMillis(10);

    private final SeltetroConfig config;
    private final String appId;
    private final String appSecret;
    private final String deviceId;
    private final PreferencesManager preferences;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private LocalDatabase database;
    private ApiService api;
    private DataRepositories repositories;
    private JobDispatcher jobDispatcher;

    SdkCore(Context context, SeltetroConfig config) {
        this.config = config;
        Bundle metaData = null;
        try {
            metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            SeltetroLog.error(TAG, "Unable to read the app id and secret", e);
        }
        if (metaData == null) {
            metaData = new Bundle();
        }
        appId = String.valueOf(metaData.getInt("com.seltetro.APP_ID"));
        appSecret = metaData.getString("com.seltetro.APP_SECRET");

        SharedPreferences identity = context.getSharedPreferences("com.seltetro.sdk.identity", Context.MODE_PRIVATE);
        String id = identity.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            identity.edit().putString("device_id", id).apply();
        }
        deviceId = id;
        preferences = new SharedPreferencesManager(context, config, appId);
    }

    String getDeviceId() {
        return deviceId;
    }

    void initialise(Context context) {
        SeltetroLog.setEnabled(config.getVerboseLogging());
        NotificationUtils.setDebugEnabled(preferences.isDebugEnabled());

        ExceptionReporter exceptionReporter = new ExceptionReporter(context);
        exceptionReporter.setDelegateHandler(Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(exceptionReporter);

        database = Room.databaseBuilder(context, LocalDatabase.class, "seltetro.db").build();
        api = new ApiClient(appId, appSecret).getEventApi();
        repositories = new DataRepositories(new WifiRepository(database, preferences),
                new GeofenceRepository(database),
                new DatabaseHitsRepository(database, preferences, new BarometerReader(context)));
        jobDispatcher = new FirebaseJobDispatcherAdapter(context);

        for (Kit kit : config.getKits()) {
            kit.init(context, preferences, repositories, jobDispatcher, executor);
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleListener(context));

        if (config.getEnabled() && config.getAutoStart()) {
            scheduleJobs();
            requestLocationUpdates(context);
            checkDeviceBooted(context);
        }
    }

    void onAppEnterForeground(Context context) {
        for (Kit kit : config.getKits()) {
            if (kit instanceof ScanningKit) {
                ((ScanningKit) kit).onAppDidEnterForeground(context, !config.getBackgroundEnabled());
            }
        }
    }

    void onAppExitForeground(Context context) {
        for (Kit kit : config.getKits()) {
            if (kit instanceof ScanningKit) {
                ((ScanningKit) kit).onAppDidExitForeground(context, !config.getBackgroundEnabled());
            }
        }
    }

    /**
     * Fetches the remote settings and stores them.
     */
    void updateSettings(final Context context, SeltetroRequestCallback<Boolean> callback) {
        runRequest(callback, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Response<RemoteSettingsResponse> response = api.appSettings(new ApiRequestBody(context,
                        preferences.getLastKnownLocation(), PermissionUtils.hasLocationPermission(context))).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    return false;
                }
                saveSettings(response.body());
                preferences.setLastSyncTime(System.currentTimeMillis());
                // the jobs and the location batches follow the new intervals
                if (config.getEnabled() && config.getAutoStart()) {
                    scheduleJobs();
                    requestLocationUpdates(context);
                }
                return true;
            }
        });
    }

    /**
     * Fetches the inventory around the location (the last known one when null) and replaces the stored one.
     */
    void updateInventory(final Context context, final Location location, SeltetroRequestCallback<Boolean> callback) {
        runRequest(callback, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if (location != null) {
                    preferences.setLastKnownLocation(location);
                }
                Response<NearbyResponse> response = api.nearby(new ApiRequestBody(context,
                        preferences.getLastKnownLocation(), PermissionUtils.hasLocationPermission(context))).execute();
                NearbyResponse nearby = response.body();
                if (!response.isSuccessful() || nearby == null) {
                    return false;
                }
                saveInventory(nearby.inventory);
                preferences.setLocationThreshold(nearby.threshold);
                preferences.setLastNearbyTime(System.currentTimeMillis());
                if (nearby.wakeup != null) {
                    registerWakeup(context, nearby.wakeup, nearby.threshold);
                }
                for (Kit kit : config.getKits()) {
                    if (kit instanceof ScanningKit) {
                        ((ScanningKit) kit).startScanning(context);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Uploads the stored hits that have not expired, then deletes the sent and the expired ones.
     */
    void pushHits(final Context context, SeltetroRequestCallback<Boolean> callback) {
        runRequest(callback, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                HitDao hitDao = database.hitDao();
                List<TrackBody> done = new ArrayList<>();
                long now = System.currentTimeMillis();
                try {
                    for (TrackBody hit : hitDao.getAll()) {
                        if (hit.expiration < now) {
                            // expired: deleted, not sent
                            done.add(hit);
                            continue;
                        }
                        Response<TrackResponse> response = api.trackHit(hit).execute();
                        if (!response.isSuccessful()) {
                            return false;
                        }
                        done.add(hit);
                        showTrackNotification(context, response.body());
                    }
                } finally {
                    hitDao.deleteAll(done);
                }
                return true;
            }
        });
    }

    /**
     * Uploads the batched locations as location hits, then deletes the sent ones.
     */
    void flushBatchedLocations(final Context context, SeltetroRequestCallback<Boolean> callback) {
        runRequest(callback, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                BatchedLocationDao locationDao = database.batchedLocationDao();
                boolean locationPermission = PermissionUtils.hasLocationPermission(context);
                List<BatchedLocation> sent = new ArrayList<>();
                try {
                    for (BatchedLocation location : locationDao.getAll()) {
                        if (!api.trackHit(new TrackBody(context, location.toLocation(), locationPermission,
                                LOCATION_TRIGGER_TYPE, location.sdkTimestamp)).execute().isSuccessful()) {
                            return false;
                        }
                        sent.add(location);
                    }
                } finally {
                    locationDao.deleteAll(sent);
                }
                return true;
            }
        });
    }

    /**
     * Uploads the unknown places seen around the device, then deletes them.
     */
    void flushUnknownTriggers(final Context context, SeltetroRequestCallback<Boolean> callback) {
        runRequest(callback, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                AroundMeDao aroundMeDao = database.aroundMeDao();
                List<AroundMeTrigger> triggers = aroundMeDao.getAllTriggers();
                if (triggers.isEmpty()) {
                    return true;
                }
                if (!api.aroundMe(new AroundMeBody(context, preferences.getLastKnownLocation(),
                        PermissionUtils.hasLocationPermission(context), triggers)).execute().isSuccessful()) {
                    return false;
                }
                aroundMeDao.deleteTriggers(triggers);
                return true;
            }
        });
    }

    /**
     * Stores the locations of a batch until they are uploaded.
     */
    void reportLocations(final List<Location> locations) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                repositories.getEventRepository().saveLocations(locations);
                if (!locations.isEmpty()) {
                    preferences.setLastKnownLocation(locations.get(locations.size() - 1));
                }
            }
        });
    }

    /**
     * Tracks the click on a notification.
     */
    void processTrigger(final Context context, final String tracked) {
        runRequest(null, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return api.trackClick(new ClickBody(context, preferences.getLastKnownLocation(), tracked,
                        PermissionUtils.hasLocationPermission(context))).execute().isSuccessful();
            }
        });
    }

    /** Runs a request on the sdk thread and answers its result, false when it fails */
    private void runRequest(final SeltetroRequestCallback<Boolean> callback, final Callable<Boolean> request) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                boolean result = false;
                try {
                    result = request.call();
                } catch (Exception e) {
                    SeltetroLog.error(TAG, "Request failed", e);
                }
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    private void scheduleJobs() {
        int[] network = {Constraint.ON_ANY_NETWORK};
        jobDispatcher.scheduleWindowedJob("remote-settings", RemoteSettingsJobService.class, network, preferences.getSyncInterval());
        jobDispatcher.scheduleWindowedJob("inventory-update", InventoryUpdateJobService.class, network, preferences.getNearbyInterval());
        jobDispatcher.scheduleWindowedJob("hits-upload", HitsUploadJobService.class, network, preferences.getUploadInterval());
        jobDispatcher.scheduleWindowedJob("locations-upload", LocationsUploadJobService.class, network, preferences.getBatchTime());
        jobDispatcher.scheduleWindowedJob("around-me", AroundMeJobService.class, network, preferences.getUploadInterval());
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates(Context context) {
        if (PermissionUtils.hasLocationPermission(context)) {
            LocationRequest request = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setInterval(LOCATION_INTERVAL_MILLIS)
                    .setMaxWaitTime(TimeUnit.SECONDS.toMillis(preferences.getBatchTime()));
            LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(request, BatchedLocationsReceiver.createPendingIntent(context));
        }
    }

    /** Tells the kits when this is the first start since the device booted */
    private void checkDeviceBooted(Context context) {
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        if (Math.abs(bootTime - preferences.getLastBootTime()) > BOOT_TIME_TOLERANCE_MILLIS) {
            preferences.setLastBootTime(bootTime);
            for (Kit kit : config.getKits()) {
                kit.onDeviceBooted(context);
            }
        }
    }

    private void saveSettings(RemoteSettingsResponse settings) {
        if (settings.wifi != null) {
            if (settings.wifi.dwellDelay != null) {
                preferences.setDwellTime(TimeUnit.SECONDS.toMillis(settings.wifi.dwellDelay));
            }
            if (settings.wifi.scanInterval != null) {
                preferences.setWifiSyncTime(settings.wifi.scanInterval);
            }
        }
        if (settings.beacon != null && settings.beacon.scanInterval != null) {
            preferences.setBeaconSyncTime(settings.beacon.scanInterval);
        }
        // geofences dwell for the hover time when they have none of their own
        if (settings.geofence != null && settings.geofence.dwellDelay != null) {
            preferences.setHoverTime(TimeUnit.SECONDS.toMillis(settings.geofence.dwellDelay));
        }
        if (settings.location != null && settings.location.uploadInterval != null) {
            preferences.setBatchTime(settings.location.uploadInterval);
        }
        if (settings.settings != null && settings.settings.updateInterval != null) {
            preferences.setSyncInterval(settings.settings.updateInterval);
        }
        if (settings.notifications != null) {
            boolean notificationsEnabled = false;
            for (NotificationSettings notification : settings.notifications) {
                if (NotificationSettings.defaultType.equals(notification.type)) {
                    notificationsEnabled = true;
                    preferences.setUserToken(notification.token);
                }
            }
            preferences.setNotificationsEnabled(notificationsEnabled);
        }
    }

    private void saveInventory(List<NearbyItemDto> items) {
        List<GeofenceEntity> geofences = new ArrayList<>();
        List<WifiEntity> wifis = new ArrayList<>();
        List<BeaconEntity> beacons = new ArrayList<>();
        if (items != null) {
            for (NearbyItemDto item : items) {
                if (item.ssid != null) {
                    wifis.add(new WifiEntity(item));
                } else if (item.beaconId != null || item.namespace != null) {
                    beacons.add(new BeaconEntity(item));
                } else if (item.radius != null) {
                    geofences.add(new GeofenceEntity(item));
                }
            }
        }
        database.geofenceDao().replaceAll(geofences);
        database.wifiDao().replaceAll(wifis);
        database.beaconDao().syncBeacons(beacons);
    }

    /** Registers the exit geofence that asks for a new inventory once the device leaves the area */
    @SuppressLint("MissingPermission")
    private void registerWakeup(Context context, NearbyItemDto wakeup, float threshold) {
        if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Geofence geofence = new Geofence.Builder()
                    .setRequestId(WAKEUP_REQUEST_ID)
                    .setCircularRegion(wakeup.latitude, wakeup.longitude, wakeup.radius != null ? wakeup.radius : threshold)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .build();
            LocationServices.getGeofencingClient(context).addGeofences(
                    new GeofencingRequest.Builder().addGeofence(geofence).build(),
                    InventoryUpdateReceiver.getPendingIntent(context));
        }
    }

    private void showTrackNotification(Context context, TrackResponse response) {
        if (response == null || response.notification == null || !preferences.isNotificationsEnabled()) {
            return;
        }
        Intent intent;
        switch (response.creativeType) {
            case ProximityActivity.SNIPPET_INTENT:
                intent = ProximityActivity.createSnippetIntent(context, response.snippet, response.tracked);
                break;
            case ProximityActivity.NOTIFICATION_URL_INTENT:
                intent = ProximityActivity.createRedirectIntent(context, response.redirect, response.tracked);
                break;
            case ProximityActivity.NOTIFICATION_PAYLOAD_INTENT:
                intent = ProximityActivity.createPayloadIntent(context, response.snippet, response.tracked);
                break;
            default:
                return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationUtils.showNotification(context, notificationId, response.notification.body, pendingIntent);
    }
}
