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
        Job job = dispatcher.newJobBuilder()
                .setService(jobClass)
                .setTag(tag)
                .setRecurring(true)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(com.firebase.jobdispatcher.Trigger.executionWindow(0, (int) width))
                .setReplaceCurrent(true)
                .setConstraints(networks)
                .setExtras(extras)
                .build();
        dispatcher.mustSchedule(job);
    }

    @Override
    public void scheduleJob(String tag, Class<? extends JobService> jobClass, int[] networks) {
        scheduleJobWithExtras(tag, jobClass, networks, null);
    }

    @Override
    public void scheduleJobWithExtras(String tag, Class<? extends JobService> jobClass, int[] networks, Bundle extras) {
        Job job = dispatcher.newJobBuilder()
                .setService(jobClass)
                .setTag(tag)
                .setTrigger(com.firebase.jobdispatcher.Trigger.NOW)
                .setReplaceCurrent(true)
                .setConstraints(networks)
                .setExtras(extras)
                .build();
        dispatcher.mustSchedule(job);
    }

    @Override
    public void cancelJob(String tag) {
        dispatcher.cancel(tag);
    }
}
