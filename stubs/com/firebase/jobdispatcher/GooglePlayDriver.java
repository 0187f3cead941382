/*
 * Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): the driver for Google
 * Play's scheduler. The scheduler is played by a process-wide registry of jobs by tag; the
 * host inspects it, runs the jobs itself and waits for what they report with
 * awaitJobFinished().
 */
package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GooglePlayDriver implements Driver {

    private static final Object LOCK = new Object();
    /** Scheduled jobs by tag, in scheduling order. Guarded by LOCK. */
    private static final Map<String, Job> JOBS = new LinkedHashMap<>();
    /** needsReschedule values reported by jobFinished and not yet awaited, by tag. Guarded by LOCK. */
    private static final Map<String, ArrayDeque<Boolean>> FINISHED = new HashMap<>();

    public GooglePlayDriver(Context context) {
        Objects.requireNonNull(context, "context");
    }

    @Override
    public int schedule(Job job) {
        Objects.requireNonNull(job, "job");
        synchronized (LOCK) {
            if (JOBS.containsKey(job.getTag()) && !job.shouldReplaceCurrent()) {
                return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
            }
            JOBS.remove(job.getTag());
            JOBS.put(job.getTag(), job);
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    @Override
    public int cancel(String tag) {
        synchronized (LOCK) {
            JOBS.remove(tag);
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    @Override
    public int cancelAll() {
        synchronized (LOCK) {
            JOBS.clear();
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    /** Called by JobService.jobFinished. */
    static void onJobFinished(JobParameters job, boolean needsReschedule) {
        String tag = job.getTag();
        synchronized (LOCK) {
            Job current = JOBS.get(tag);
            if (needsReschedule) {
                if (current == null) {
                    JOBS.put(tag, Job.copyOf(job));
                }
            } else if (current != null && !job.isRecurring()
                    && (current == job || !(job instanceof Job))) {
                // Done with a one-off job (unless it was rescheduled since it started).
                JOBS.remove(tag);
            }
            ArrayDeque<Boolean> results = FINISHED.get(tag);
            if (results == null) {
                results = new ArrayDeque<>();
                FINISHED.put(tag, results);
            }
            results.add(needsReschedule);
            LOCK.notifyAll();
        }
    }

    // ---- host side ----

    /** The scheduled jobs, in scheduling order. */
    public static List<Job> getScheduledJobs() {
        synchronized (LOCK) {
            return new ArrayList<>(JOBS.values());
        }
    }

    /** The scheduled job with this tag, or null. */
    public static Job getScheduledJob(String tag) {
        synchronized (LOCK) {
            return JOBS.get(tag);
        }
    }

    /**
     * Waits until a job with this tag reports jobFinished and returns (consumes) the
     * needsReschedule it reported; null on timeout (or when the waiting thread is interrupted).
     */
    public static Boolean awaitJobFinished(String tag, long timeoutMillis) {
        long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
        synchronized (LOCK) {
            while (true) {
                ArrayDeque<Boolean> results = FINISHED.get(tag);
                if (results != null && !results.isEmpty()) {
                    Boolean result = results.poll();
                    if (results.isEmpty()) {
                        FINISHED.remove(tag);
                    }
                    return result;
                }
                long remainingMillis = (deadline - System.nanoTime()) / 1_000_000L;
                if (remainingMillis <= 0) {
                    return null;
                }
                try {
                    LOCK.wait(remainingMillis);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }

    public static void reset() {
        synchronized (LOCK) {
            JOBS.clear();
            FINISHED.clear();
            LOCK.notifyAll();
        }
    }
}
