/*
 * Tracks stored Wi-Fi networks against the current connection and the latest scan results, and
 * turns changes into connect, disconnect, enter, dwell and exit events. A job passes both inputs
 * to processScanAsync, which runs on the shared executor. The connection is matched first; then
 * each scan result can trigger enter or dwell, and entered networks missing from the scan are
 * exited. Each event saves the network's state and then calls fireTrigger, which broadcasts, shows
 * a debug notification and logs it. init must run first; until then, processing and scheduling do
 * nothing.
 */
package com.seltetro.sdk.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import com.seltetro.sdk.DataRepositories;
import com.seltetro.sdk.JobDispatcher;
import com.seltetro.sdk.NotificationUtils;
import com.seltetro.sdk.PreferencesManager;
import com.seltetro.sdk.StoredWifi;
import com.seltetro.sdk.SeltetroLog;
import com.seltetro.sdk.WifiEntity;
import com.seltetro.sdk.WifiState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

class WifiScanManager {

    /**
     * One shared instance, created lazily under the class lock in getInstance, so WifiKit and
     * WifiJobService work on the same state.
     */
    private static WifiScanManager instance;

    /**
     * Set while a batch is running; a batch that arrives meanwhile is dropped, not queued.
     */
    private AtomicBoolean processing = new AtomicBoolean(false);

    private ExecutorService executor;

    private PreferencesManager preferences;

    DataRepositories repositories;

    private JobDispatcher dispatcher;

    private WifiScanManager() {}

    /**
     * Uses the network's own dwell time if it is positive, else the preference default; for
     * example, an entity dwell of 0 falls back to getDwellTime().
     */
    private long getDwellMillis(WifiEntity entity) {
        long dwellMillis = entity.getDwellMillis();

        if (dwellMillis > 0) {
            return dwellMillis;
        }

        return preferences.getDwellTime();
    }

    /**
     * Returns the first SSID match whose stored MAC or last scanned MAC equals bssid. Failing
     * that, it returns the last SSID match that has an entity, or null. For example, two entries
     * for one SSID, neither matching the BSSID, give the second.
     */
    private StoredWifi findStoredWifi(String ssid, String bssid) {
        List<StoredWifi> wifis = repositories.getWifiRepository()
                .findBySsid(ssid);

        StoredWifi found = null;
        for (StoredWifi wifi : wifis) {

            // skip entries without an entity
            if (wifi.entity != null) {

                // check bssid
                if (bssid != null && (bssid.equals(wifi.entity.getMac()) ||
                        (wifi.state != null && bssid.equals(wifi.state.getScannedMac())))) {
                    return wifi;
                }

                // otherwise fall back to the last ssid match
                found = wifi;
            }
        }


        return found;
    }

    static synchronized WifiScanManager getInstance() {
        if (instance == null) {
            instance = new WifiScanManager();
        }
        return instance;
    }


    /**
     * Sets every network stored with connection status 2 to status 1 with event 35, firing a
     * trigger for each; entries without an entity stay as they are.
     */
    private  void disconnectStoredWifi(Context ctx) {
        List<StoredWifi> connected = repositories.getWifiRepository()
                .findByConnectionStatus(2);

        for (StoredWifi wifi : connected) {
            if (wifi.entity != null) {
                final WifiState state = wifi.obtainState();
                state.setConnectionStatus(1);
                state.setLastEvent(35);
                state.setLastEventTimestamp(System.currentTimeMillis());
                repositories.getWifiRepository().saveState(state);
                fireTrigger(ctx, wifi);
            }
        }
    }

    private void onWifiConnected(Context ctx, WifiInfo wifiInfo) {

        SeltetroLog.debug("WifiScanner", "Connected to wifi:" + wifiInfo.getSSID());

        if (repositories == null) { return; }

        final String ssid = wifiInfo.getSSID();

        // An SSID that Android cannot report counts as no stored connection, so every connected
        // entry is ended.
        if (ssid == null || "<unknown ssid>".equals(wifiInfo.getSSID())) {
            disconnectStoredWifi(ctx);
            return;
        }

        // Android reports a UTF-8 SSID in double quotes, while ScanResult.SSID is unquoted;
        // stripping the quotes lets both look up entries the same way.
        StoredWifi region = findStoredWifi(ssid.replace("\"", ""), wifiInfo.getBSSID());
        if (region != null) {


            // Only a change fires. Staying on the same network across jobs repeats nothing,
            // because its status is already 2.
            if (region.state == null || region.state.getConnectionStatus() != 2 ) {
                // new connection? the one before it has ended
                disconnectStoredWifi(ctx);
                final WifiState state = region.obtainState();
                state.setConnectionStatus(2);
                state.setLastEvent(34);
                state.setLastEventTimestamp(System.currentTimeMillis());
                repositories.getWifiRepository().saveState(state);
                fireTrigger(ctx, region);
            }
        } else {
            // no region - clear all
            disconnectStoredWifi(ctx);
        }
    }



    /**
     * Every caller saves the updated state immediately before calling this.
     */
    private void fireTrigger(Context ctx, StoredWifi region) {
        WifiBroadcast.sendHit(ctx, new WifiTrigger(region.entity, region.state));
        notifyTransition(ctx, region.entity, region.state);

        // log event
        repositories.getEventRepository()
                .saveWifiHit(ctx, region);
    }


    /**
     * Maps the last event code to a label; any code outside 31 to 35 shows as Unknown.
     */
    private void notifyTransition(Context context, WifiEntity entity, WifiState state) {
        String transitionText = "Unknown";

        switch (state.getLastEvent()) {
            case 34:
                transitionText = "Connect";
                break;
            case 35:
                transitionText = "Disconnect";
                break;
            case 31:
                transitionText = "Enter";
                break;
            case 32:
                transitionText = "Dwell";
                break;
            case 33:
                transitionText = "Exit";
                break;
        }

        showNotification(context, entity, transitionText);
    }

    private void showNotification(Context context, WifiEntity entity, String transitionText) {

        SeltetroLog.debug("WifiScanner", "Wifi update: " + transitionText + ": " + entity.getName());

        // The millisecond clock cast to int serves as the notification id, so it varies from call
        // to call.
        NotificationUtils.showDebugNotification(context, (int)System.currentTimeMillis(),
                "Wifi Trigger Hit",
                String.format(Locale.UK, "%s : %s", transitionText, entity.getName()));
    }

    private void processScanResults(Context ctx, List<ScanResult> scanResults) {

        SeltetroLog.debug("WifiScanner", "Processing " + scanResults.size() + " wifi networks");

        if (repositories == null) { return; }

        // Collects every named SSID seen in this scan, so exitMissingWifi can tell which entered
        // networks have gone.
        List<String> wifiList = new ArrayList<>();
        updateScanResults(ctx, scanResults, wifiList);
        // Runs after the updates, so networks entered in this scan are already in wifiList and are
        // not exited.
        exitMissingWifi(ctx, wifiList);
    }

    private void updateScanResults(Context ctx, List<ScanResult> scanResults, List<String> wifiList) {
        for (ScanResult result: scanResults) {

            String ssid = result.SSID;
            String bssid = result.BSSID;

            // no ssid?
            if (ssid == null) { continue; }

            wifiList.add(ssid);

            StoredWifi region = findStoredWifi(ssid, bssid);

            if (region != null && region.entity != null) {

                final WifiState state = region.obtainState();

                boolean mustNotify = false;
                int nextValue = 0;
                long triggerTime = System.currentTimeMillis();

                // A network with status 0 or 30 enters (31). One already at 31 reports dwell once
                // its dwell time has passed. Any other status fires nothing.
                if ((state.getProximityStatus() == 0 || state.getProximityStatus() == 30)) {

                    // enter
                    nextValue = 31;
                    mustNotify = true;

                } else if (state.getProximityStatus() == 31 && isDwellDue(region.entity, region.state)) {

                    // The dwell event is stamped with the moment dwell was reached, not the scan
                    // time. A network entered at 1,000 ms with a 300,000 ms dwell is stamped
                    // 301,000 even if this scan runs later.
                    nextValue = 32;
                    mustNotify = true;

                    // set dwell as sent
                    state.setDwellReported(true);

                    // update at dwell time
                    triggerTime = region.state.getProximityTimestamp() + getDwellMillis(region.entity);
                }

                if (mustNotify) {
                    state.updateFromScanResult(result);
                    state.setLastEvent(nextValue);
                    state.setLastEventTimestamp(triggerTime);

                    // True only for the enter case. A dwell leaves the status and entry timestamp
                    // alone, so the dwell clock does not restart.
                    boolean transitionToEnter = state.getProximityStatus() != 31;

                    if (transitionToEnter) {
                        state.setProximityStatus(31);
                        state.setProximityTimestamp(System.currentTimeMillis());
                    }

                    repositories.getWifiRepository().saveState(state);

                    fireTrigger(ctx, region);
                }
            }

            // Every scan result is stored, whether or not it matches a stored network.
            repositories.getWifiRepository().saveScanResult(ctx, result);
        }
    }

    /**
     * Due when dwell has not been reported, the network is at status 31, and the dwell time has
     * passed since entry; an entry at 0 with a 60,000 ms dwell is due from 60,000 ms.
     */
    private boolean isDwellDue(WifiEntity entity, WifiState wifiState) {

        long dwell = getDwellMillis(entity);

        // is dwell due ?
        return !wifiState.isDwellReported() && wifiState.getProximityStatus() == 31 && System.currentTimeMillis() - wifiState.getProximityTimestamp() >= dwell;
    }

    private void exitMissingWifi(Context ctx, List<String> wifiList) {
        // Fetches entered networks whose SSID is not in this scan. Each gets exit event 33, status
        // 30 and a cleared dwell flag, so a later re-entry can report dwell again.
        List<StoredWifi> wifis = repositories.getWifiRepository().findByProximityStatusExcluding(31, wifiList);

        for (StoredWifi wifi: wifis) {
            if (wifi.entity != null) {
                final WifiState state = wifi.obtainState();
                state.setLastEvent(33);
                state.setLastEventTimestamp(System.currentTimeMillis());
                state.setProximityStatus(30);
                state.setProximityTimestamp(System.currentTimeMillis());
                state.setDwellReported(false);

                repositories.getWifiRepository().saveState(state);
                fireTrigger(ctx, wifi);
            }
        }
    }

    /**
     * Processes network scan results on a background thread.
     *
     * @param context a context
     * @param info a wifi connection info
     * @param results a list of scan results
     */
    void processScanAsync(final Context context, final WifiInfo info, final List<ScanResult> results) {
        // Before init there is no executor, and the batch is discarded.
        if (executor != null) {
            executor.submit(new Runnable() {
                @Override
                public void run() {

                    // Only one batch runs at a time, and the finally block clears the flag even if
                    // processing throws.
                    if (processing.compareAndSet(false, true)) {

                        SeltetroLog.debug("WifiScanner", "Processing scan results");

                        try {
                            // The connection is handled before scan results, so connect and
                            // disconnect triggers come before enter, dwell and exit ones.
                            if (info != null) {
                                onWifiConnected(context, info);
                            }

                            // A null or empty result list skips both the enter pass and the exit
                            // pass, leaving entered networks unchanged.
                            if (results != null && !results.isEmpty()) {
                                processScanResults(context, results);
                            }
                        } finally {
                            processing.set(false);
                        }

                        SeltetroLog.debug("WifiScanner", "Finished processing scan results");

                    }
                }
            });
        }
    }

    void init(PreferencesManager preferences,
                     DataRepositories repositories,
                     JobDispatcher dispatcher,
                     ExecutorService executor) {
        this.preferences = preferences;
        this.repositories = repositories;
        this.dispatcher = dispatcher;
        this.executor = executor;
    }

    void scheduleRecurringScan() {
        if (preferences != null && dispatcher != null) {
            // Schedules the recurring job with the configured Wi-Fi sync time, under a tag
            // separate from the one-off job, so cancelRecurringScan removes only this one.
            dispatcher.scheduleWindowedJob("wifi-scan-recurring", WifiJobService.class, null, preferences.getWifiSyncTime());
        }
    }

    void scheduleScan() {
        if (dispatcher != null) {
            dispatcher.scheduleJob("wifi-scan", WifiJobService.class, null);
        }
    }

    void cancelRecurringScan() {
        if (dispatcher != null) {
            dispatcher.cancelJob("wifi-scan-recurring");
        }
    }
}
