/*
 * Schedules and cancels JobService classes by string tag, with network constraints and optional
 * Bundle extras; the windowed variants also take a width. A job is cancelled through the same tag
 * it was scheduled with.
 */
package com.seltetro.sdk;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobService;

public interface JobDispatcher {

    void scheduleWindowedJob(String tag, Class<? extends JobService> jobClass, int[] networks, long width);

    void scheduleWindowedJobWithExtras(String tag, Class<? extends JobService> jobClass, int[] networks, long width, Bundle extras);

    void scheduleJob(String tag, Class<? extends JobService> jobClass, int[] networks);

    void scheduleJobWithExtras(String tag, Class<? extends JobService> jobClass, int[] networks, Bundle extras);

    void cancelJob(String tag);
}
