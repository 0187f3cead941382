/* Stand-in for Play Services tasks (com.google.android.gms.tasks): callback for a task that succeeded. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
