/* Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): schedules and cancels jobs through a Driver. */
package com.firebase.jobdispatcher;

import java.util.Objects;

public class FirebaseJobDispatcher {

    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_SUCCESS = 0;

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = Objects.requireNonNull(driver, "driver");
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Returns the driver's result, 0 on success. */
    public int schedule(Job job) {
        return driver.schedule(job);
    }

    /** Schedules the job; throws ScheduleFailedException when the driver reports a failure. */
    public void mustSchedule(Job job) {
        int result = schedule(job);
        if (result != SCHEDULE_RESULT_SUCCESS) {
            throw new ScheduleFailedException(job.getTag(), result);
        }
    }

    public int cancel(String tag) {
        return driver.cancel(tag);
    }

    public int cancelAll() {
        return driver.cancelAll();
    }

    public static final class ScheduleFailedException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        ScheduleFailedException(String tag, int result) {
            super("Failed to schedule job " + tag + ": driver returned " + result);
        }
    }
}
