/* Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): when a job may run (see Trigger). */
package com.firebase.jobdispatcher;

public abstract class JobTrigger {

    JobTrigger() {
    }

    /** Run as soon as the constraints allow. */
    public static final class ImmediateTrigger extends JobTrigger {

        ImmediateTrigger() {
        }

        @Override
        public String toString() {
            return "ImmediateTrigger";
        }
    }

    /** Run within a window of seconds from scheduling. */
    public static final class ExecutionWindowTrigger extends JobTrigger {
        private final int windowStart;
        private final int windowEnd;

        ExecutionWindowTrigger(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }

        /** Seconds from scheduling. */
        public int getWindowStart() {
            return windowStart;
        }

        /** Seconds from scheduling. */
        public int getWindowEnd() {
            return windowEnd;
        }

        @Override
        public String toString() {
            return "ExecutionWindowTrigger[" + windowStart + "s.." + windowEnd + "s]";
        }
    }
}
