/* Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): what a JobService is told about its job. */
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {

    /** Class name of the JobService that runs the job */
    String getService();

    String getTag();

    /** May be null */
    Bundle getExtras();

    boolean isRecurring();

    /** One of the Lifetime constants */
    int getLifetime();

    JobTrigger getTrigger();

    /** Constraint constants; empty when there are none */
    int[] getConstraints();

    boolean shouldReplaceCurrent();
}
