/*
 * Dispatches lifecycle events to LifecycleListener through direct calls: ON_STOP calls
 * appDidExitForeground and ON_START calls appDidEnterForeground. Every other event does nothing.
 */
package com.seltetro.sdk;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class LifecycleListener_LifecycleAdapter implements GeneratedAdapter {
    final LifecycleListener listener;

    LifecycleListener_LifecycleAdapter(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Dispatches made for ON_ANY are skipped, since the listener has no method bound to that
        // event.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_STOP) {
                // When a logger is present, it approves each method once per dispatch, so the same
                // method is not called twice for one event.
                if (!hasLogger || logger.approveCall("appDidExitForeground", 1)) {
                    this.listener.appDidExitForeground();
                }
            } else if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("appDidEnterForeground", 1))) {
                this.listener.appDidEnterForeground();
            }
        }
    }
}
