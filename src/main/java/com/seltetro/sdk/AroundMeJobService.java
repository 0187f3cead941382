package com.seltetro.sdk;

import android.annotation.SuppressLint;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * A job that flushes the around me triggers through the SDK core and
 * asks for a reschedule when the result is false.
 */

public class AroundMeJobService extends JobService {

    @SuppressLint("MissingPermission")
    @Override
    public boolean onStartJob(final JobParameters job) {
        SdkCore core = Seltetro.getInstance();
        if(core != null) {
            core.flushUnknownTriggers(getApplicationContext(), new SeltetroRequestCallback<Boolean>() {
                @Override
                public void onResult(Boolean success) {
                    AroundMeJobService.this.jobFinished(job, success != null && !success);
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
