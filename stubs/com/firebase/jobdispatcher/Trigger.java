/* Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): factory of job triggers. */
package com.firebase.jobdispatcher;

public final class Trigger {

    public static final JobTrigger NOW = new JobTrigger.ImmediateTrigger();

    private Trigger() {
    }

    /** A window in seconds from scheduling */
    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        return new JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd);
    }
}
