/*
 * Connects the ScanningKit lifecycle hooks to the shared WifiScanManager. init passes in the
 * dependencies the manager needs, and it must run first, because the manager's scheduling does
 * nothing until then. Boot and entering the foreground start scanning. Leaving the foreground
 * stops scanning only in foreground-only mode.
 */
package com.seltetro.sdk.wifi;

import android.content.Context;

import com.seltetro.sdk.DataRepositories;
import com.seltetro.sdk.JobDispatcher;
import com.seltetro.sdk.PreferencesManager;
import com.seltetro.sdk.ScanningKit;
import com.seltetro.sdk.SeltetroLog;

import java.util.concurrent.ExecutorService;

public final class WifiKit extends ScanningKit {

    @Override
    protected void init(Context context, PreferencesManager preferencesManager,
            DataRepositories dataRepositories, JobDispatcher jobDispatcher,
            ExecutorService executorService) {
        SeltetroLog.debug("WifiKit", "init");
        WifiScanManager.getInstance().init(preferencesManager, dataRepositories, jobDispatcher, executorService);
    }

    @Override
    protected void onAppDidExitForeground(Context context, boolean foregroundOnly) {
        super.onAppDidExitForeground(context, foregroundOnly);
        // Outside foreground-only mode, the recurring scan keeps running while the app is in the
        // background.
        if (foregroundOnly) {
            stopScanning(context);
        }

    }

    @Override
    protected void onDeviceBooted(Context context) {
        super.onDeviceBooted(context);
        SeltetroLog.debug("WifiKit", "onDeviceBooted");
        startScanning(context);
    }

    @Override
    protected void startScanning(Context context) {
        super.startScanning(context);
        SeltetroLog.debug("WifiKit", "startScanning");
        // Queues an immediate one-off scan and the recurring scan, so results arrive without
        // waiting for the first recurring run.
        WifiScanManager.getInstance().scheduleScan();
        WifiScanManager.getInstance().scheduleRecurringScan();
    }

    @Override
    protected void stopScanning(Context context) {
        super.stopScanning(context);
        SeltetroLog.debug("WifiKit", "stopScanning");
        // Cancels only the recurring job; a one-off scan that is already queued still runs.
        WifiScanManager.getInstance().cancelRecurringScan();
    }

    @Override
    protected void onAppDidEnterForeground(Context context, boolean foregroundOnly) {
        super.onAppDidEnterForeground(context, foregroundOnly);
        SeltetroLog.debug("WifiKit", "onAppDidEnterForeground");
        startScanning(context);
    }

}
