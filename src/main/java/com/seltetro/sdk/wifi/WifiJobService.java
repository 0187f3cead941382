/*
 * Job that hands the device's current Wi-Fi connection and its cached scan results to
 * WifiScanManager for background processing. It does this only when both Wi-Fi-state and location
 * permission are granted; otherwise the job ends without doing anything.
 */
package com.seltetro.sdk.wifi;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.seltetro.sdk.PermissionUtils;

public class WifiJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters job) {
        if (PermissionUtils.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE)
                && PermissionUtils.hasLocationPermission(getApplicationContext())) {
            WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (manager != null) {
                // Uses the scan results the system already holds; no new scan is started here.
                WifiScanManager.getInstance().processScanAsync(getApplicationContext(), manager.getConnectionInfo(), manager.getScanResults());
            }
        }
        // Reports the job finished at once, because the actual work runs on the manager's executor
        // rather than inside the job.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Asks for no reschedule if the system stops the job.
        return false;
    }
}
