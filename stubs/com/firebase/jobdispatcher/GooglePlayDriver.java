/*
 * Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): the driver for Google Play's
 * scheduler. The scheduler is played by a process-wide registry of jobs by tag; the host inspects
 * it, runs the jobs itself and waits for what they report with awaitJobFinished().
 */
package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class GooglePlayDriver implements Driver {

    /** Scheduled jobs by tag, in scheduling order */
    private static final Map<String, Job> JOBS = new LinkedHashMap<>();
    /** needsReschedule values reported by jobFinished and not yet awaited, by tag */
    private static final Map<String, BlockingQueue<Boolean>> FINISHED = new ConcurrentHashMap<>();

    public GooglePlayDriver(Context context) {
    }

    @Override
    public int schedule(Job job) {
        synchronized (JOBS) {
            if (job.shouldReplaceCurrent() || !JOBS.containsKey(job.getTag())) {
                JOBS.remove(job.getTag());
                JOBS.put(job.getTag(), job);
            }
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    @Override
    public int cancel(String tag) {
        synchronized (JOBS) {
            JOBS.remove(tag);
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    /** Called by JobService.jobFinished: a one-off job that needs no reschedule is done */
    static void onJobFinished(JobParameters job, boolean needsReschedule) {
        if (!needsReschedule && !job.isRecurring()) {
            cancelFinished(job);
        }
        results(job.getTag()).add(needsReschedule);
    }

    private static void cancelFinished(JobParameters job) {
        synchronized (JOBS) {
            if (JOBS.get(job.getTag()) == job) {
                JOBS.remove(job.getTag());
            }
        }
    }

    private static BlockingQueue<Boolean> results(String tag) {
        return FINISHED.computeIfAbsent(tag, key -> new LinkedBlockingQueue<>());
    }

    /** Host side: the scheduled jobs, in scheduling order */
    public static List<Job> getScheduledJobs() {
        synchronized (JOBS) {
            return new ArrayList<>(JOBS.values());
        }
    }

    /** Host side: the scheduled job with this tag, or null */
    public static Job getScheduledJob(String tag) {
        synchronized (JOBS) {
            return JOBS.get(tag);
        }
    }

    /** Host side: waits for the next jobFinished of this tag and returns its needsReschedule; null on timeout */
    public static Boolean awaitJobFinished(String tag, long timeoutMillis) {
        try {
            return results(tag).poll(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public static void reset() {
        synchronized (JOBS) {
            JOBS.clear();
        }
        FINISHED.clear();
    }
}
