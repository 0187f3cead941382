/*
 * Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): the Service a job runs
 * in. jobFinished() reports to the scheduler (GooglePlayDriver).
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    /**
     * Starts the job. Returns true when work goes on in the background, in which case
     * jobFinished() must be called when it is done.
     */
    public abstract boolean onStartJob(JobParameters job);

    /** The job is being stopped early. Returns true when it should be retried. */
    public abstract boolean onStopJob(JobParameters job);

    /** Tells the scheduler the job is done, and whether it should be run again. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (job != null) {
            GooglePlayDriver.onJobFinished(job, needsReschedule);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
