/* Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher): the scheduler behind a FirebaseJobDispatcher. */
package com.firebase.jobdispatcher;

public interface Driver {

    /** Returns 0 on success */
    int schedule(Job job);

    /** Returns 0 on success */
    int cancel(String tag);
}
