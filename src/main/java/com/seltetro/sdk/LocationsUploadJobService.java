/*
 * Job service that asks the SDK core to flush batched locations, holding the job open until the
 * flush callback answers.
 */
package com.seltetro.sdk;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 *
 * Describes a job for flushing batched locations to backend service.
 *
 */

public class LocationsUploadJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters job) {
        SdkCore sdk = Seltetro.getInstance();
        if (sdk != null) {
            sdk.flushBatchedLocations(getApplicationContext(), new SeltetroRequestCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    // Only an explicit false result asks the dispatcher to reschedule; true or
                    // null finishes the job.
                    jobFinished(job, result != null && !result);
                }
            });
            // True keeps the job running until jobFinished; false means no SDK, so nothing was
            // started.
            return true;
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
