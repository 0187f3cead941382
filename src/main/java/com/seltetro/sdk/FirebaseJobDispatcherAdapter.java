package com.seltetro.sdk;

import android.content.Context;
import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.Lifetime;

/**
 * {@link JobDispatcher} backed by the Firebase JobDispatcher. Window widths are in seconds.
 */
class FirebaseJobDispatcherAdapter implements JobDispatcher {

    private final FirebaseJobDispatcher dispatcher;

    FirebaseJobDispatcherAdapter(Context context) {
        this.dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
    }

    @Override
    public void scheduleWindowedJob(String tag, Class<? extends JobService> jobClass, int[] networks, long width) {
        scheduleWindowedJobWithExtras(tag, jobClass, networks, width, null);
    }

    @Override
    public void scheduleWindowedJobWithExtras(String tag, Class<? extends JobService> jobClass, int[] networks, long width, Bundle extras) {
        dispatcher.mustSchedule(newJob(tag, jobClass, networks, extras)
                .setRecurring(true)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(com.firebase.jobdispatcher.Trigger.executionWindow(0, (int) width))
                .build());
    }

    @Override
    public void scheduleJob(String tag, Class<? extends JobService> jobClass, int[] networks) {
        scheduleJobWithExtras(tag, jobClass, networks, null);
    }

    @Override
    public void scheduleJobWithExtras(String tag, Class<? extends JobService> jobClass, int[] networks, Bundle extras) {
        dispatcher.mustSchedule(newJob(tag, jobClass, networks, extras)
                .setTrigger(com.firebase.jobdispatcher.Trigger.NOW)
                .build());
    }

    @Override
    public void cancelJob(String tag) {
        dispatcher.cancel(tag);
    }

    private Job.Builder newJob(String tag, Class<? extends JobService> jobClass, int[] networks, Bundle extras) {
        return dispatcher.newJobBuilder()
                .setService(jobClass)
                .setTag(tag)
                .setReplaceCurrent(true)
                .setConstraints(networks)
                .setExtras(extras);
    }
}
