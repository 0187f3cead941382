package com.seltetro.sdk;

import android.annotation.SuppressLint;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * Service responsible for fetching new remote settings.
 */

public class RemoteSettingsJobService extends JobService {

  /**
   * The job has been started.
   *
   * @param job to be executed.
   * @return whether there is more work remaining.
   */
  @SuppressLint("MissingPermission")
  @Override
  public boolean onStartJob(final JobParameters job) {
    final SdkCore seltetro = Seltetro.getInstance();
    if (seltetro != null) {
      seltetro.updateSettings(getApplicationContext(), new SeltetroRequestCallback<Boolean>() {
        @Override
        public void onResult(Boolean updated) {
          // The second argument asks for a reschedule. That happens only when the update reports
          // false; a null or true result ends the job.
          RemoteSettingsJobService.this.jobFinished(job, updated != null && !updated);
        }
      });
    }
    // Returning true keeps the job alive until the callback calls jobFinished. Without an SDK
    // instance there is no work, so false ends it at once.
    return seltetro != null;
  }

  /**
   * Callback telling us to stop executing the given job.
   *
   * @param job to be executed.
   * @return should this job be retried
   */
  @Override
  public boolean onStopJob(JobParameters job) {
    // A job stopped by the system is not retried.
    return false;
  }
}
