/* Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): a job description, built with Job.Builder. */
package com.firebase.jobdispatcher;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Job implements JobParameters {

    private static final int MAX_TAG_LENGTH = 100;

    private final String service;
    private final String tag;
    private final Bundle extras;
    private final boolean recurring;
    private final int lifetime;
    private final JobTrigger trigger;
    private final int[] constraints;
    private final boolean replaceCurrent;

    private Job(Builder builder) {
        this.service = builder.service;
        this.tag = builder.tag;
        this.extras = builder.extras != null ? new Bundle(builder.extras) : null;
        this.recurring = builder.recurring;
        this.lifetime = builder.lifetime;
        this.trigger = builder.trigger;
        this.constraints = builder.constraints.clone();
        this.replaceCurrent = builder.replaceCurrent;
    }

    /** A Job with the same description as the given parameters. */
    static Job copyOf(JobParameters params) {
        if (params instanceof Job) {
            return (Job) params;
        }
        Builder builder = new Builder();
        builder.service = params.getService();
        return builder.setTag(params.getTag())
                .setExtras(params.getExtras())
                .setRecurring(params.isRecurring())
                .setLifetime(params.getLifetime())
                .setTrigger(params.getTrigger())
                .setConstraints(params.getConstraints())
                .setReplaceCurrent(params.shouldReplaceCurrent())
                .build();
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public boolean isRecurring() {
        return recurring;
    }

    @Override
    public int getLifetime() {
        return lifetime;
    }

    @Override
    public JobTrigger getTrigger() {
        return trigger;
    }

    @Override
    public int[] getConstraints() {
        return constraints.clone();
    }

    @Override
    public boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    @Override
    public String toString() {
        return "Job[tag=" + tag + " service=" + service + " trigger=" + trigger
                + " constraints=" + Arrays.toString(constraints) + " recurring=" + recurring
                + " lifetime=" + lifetime + " replaceCurrent=" + replaceCurrent + "]";
    }

    public static final class Builder {
        private String service;
        private String tag;
        private Bundle extras;
        private boolean recurring;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private JobTrigger trigger = Trigger.NOW;
        private int[] constraints = new int[0];
        private boolean replaceCurrent;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service != null ? service.getName() : null;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        /** Null or nothing means no constraints. */
        public Builder setConstraints(int... constraints) {
            this.constraints = constraints != null ? constraints.clone() : new int[0];
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /** Builds the job; throws IllegalStateException listing what is wrong with it. */
        public Job build() {
            List<String> errors = new ArrayList<>();
            if (service == null) {
                errors.add("Service can't be null");
            }
            if (tag == null || tag.isEmpty()) {
                errors.add("Tag can't be null or empty");
            } else if (tag.length() > MAX_TAG_LENGTH) {
                errors.add("Tag must be shorter than " + MAX_TAG_LENGTH + " characters");
            }
            if (trigger == null) {
                errors.add("Trigger can't be null");
            } else if (recurring && trigger instanceof JobTrigger.ImmediateTrigger) {
                errors.add("ImmediateTriggers can't be used with recurring jobs");
            }
            if (lifetime != Lifetime.UNTIL_NEXT_BOOT && lifetime != Lifetime.FOREVER) {
                errors.add("Unknown lifetime: " + lifetime);
            }
            for (int constraint : constraints) {
                if (constraint != Constraint.ON_UNMETERED_NETWORK
                        && constraint != Constraint.ON_ANY_NETWORK
                        && constraint != Constraint.DEVICE_CHARGING
                        && constraint != Constraint.DEVICE_IDLE) {
                    errors.add("Unknown constraint: " + constraint);
                }
            }
            if (!errors.isEmpty()) {
                throw new IllegalStateException("Invalid job: " + errors);
            }
            return new Job(this);
        }
    }
}
