/* Stand-in for Play Services tasks (com.google.android.gms.tasks): callback for a task that failed. */
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
