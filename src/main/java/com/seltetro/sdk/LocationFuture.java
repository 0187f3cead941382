package com.seltetro.sdk;

import java.util.concurrent.CountDownLatch;

/**
 * Holds a value that is set once on one thread and waited for on another.
 *
 * @param <T> type of the value
 */
class LocationFuture<T> {

    private final CountDownLatch latch = new CountDownLatch(1);
    private T value;

    /** Sets the value; only the first one counts */
    synchronized void set(T value) {
        if (latch.getCount() > 0) {
            this.value = value;
            latch.countDown();
        }
    }

    /** Waits until the value is set */
    T get() throws InterruptedException {
        latch.await();
        synchronized (this) {
            return value;
        }
    }
}
