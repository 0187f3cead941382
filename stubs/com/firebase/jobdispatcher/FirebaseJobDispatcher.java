/* Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): schedules and cancels jobs through a Driver. */
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {

    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_SUCCESS = 0;

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Schedules the job; throws ScheduleFailedException when the driver fails */
    public void mustSchedule(Job job) {
        if (driver.schedule(job) != SCHEDULE_RESULT_SUCCESS) {
            throw new ScheduleFailedException(job.getTag());
        }
    }

    public int cancel(String tag) {
        return driver.cancel(tag);
    }

    public static final class ScheduleFailedException extends RuntimeException {
        ScheduleFailedException(String tag) {
            super("Failed to schedule job " + tag);
        }
    }
}
