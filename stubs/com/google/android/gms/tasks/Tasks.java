/* Stand-in for Play Services tasks (com.google.android.gms.tasks): factory of completed tasks. */
package com.google.android.gms.tasks;

import java.util.Objects;

public final class Tasks {

    private Tasks() {
    }

    /** Returns a task that has already succeeded with the given result. */
    public static <T> Task<T> forResult(T result) {
        return new CompletedTask<>(result, null);
    }

    /** Returns a task that has already failed with the given exception. */
    public static <T> Task<T> forException(Exception exception) {
        return new CompletedTask<>(null, Objects.requireNonNull(exception, "exception"));
    }

    private static final class CompletedTask<T> extends Task<T> {
        private final T result;
        private final Exception exception;

        CompletedTask(T result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public T getResult() {
            if (exception != null) {
                throw new IllegalStateException("Task failed", exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            Objects.requireNonNull(listener, "listener");
            if (exception == null) {
                listener.onSuccess(result);
            }
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            Objects.requireNonNull(listener, "listener");
            if (exception != null) {
                listener.onFailure(exception);
            }
            return this;
        }
    }
}
