/*
 * Job service that asks the SDK core to refresh the nearby inventory without a location and
 * finishes the job once the refresh reports back.
 */
package com.seltetro.sdk;

import android.annotation.SuppressLint;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * Describes a job for querying the nearby inventory service.
 */
public class InventoryUpdateJobService extends JobService {

    @Override
    @SuppressLint("MissingPermission")
    public boolean onStartJob(final JobParameters job) {
        SdkCore sdk = Seltetro.getInstance();
        // Without an initialized SDK the job ends at once with nothing pending.
        if (sdk != null) {
            // A null location is passed, unlike the geofence exit path that passes the triggering
            // location.
            sdk.updateInventory(getApplicationContext(), null, new SeltetroRequestCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    // Reschedules only on an explicit false; true or null ends the job.
                    jobFinished(job, result != null && !result);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
