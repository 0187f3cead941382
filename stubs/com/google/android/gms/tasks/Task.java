/*
 * Stand-in for Play Services tasks (com.google.android.gms.tasks): the result of an
 * operation. The stand-ins only hand out tasks that are already complete (see Tasks),
 * so listeners run as soon as they are added.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    /** Returns the result of a successful task; throws if the task failed. */
    public abstract TResult getResult();

    /** Returns the failure of a failed task, or null when it succeeded. */
    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
