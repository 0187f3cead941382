/*
 * Forwards lifecycle start and stop events to the SDK core as foreground entry and exit, using the
 * context given at construction. When the SDK is not initialized, the events are only logged.
 */
package com.seltetro.sdk;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

class LifecycleListener implements LifecycleObserver {

    /**
     * Held for the listener's whole lifetime and passed to every callback.
     */
    private Context context;

    LifecycleListener(Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void appDidEnterForeground() {
        SeltetroLog.debug("LifecycleListener", "Entered foreground");
        SdkCore sdk = Seltetro.getInstance();
        if (sdk != null) {
            sdk.onAppEnterForeground(this.context);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void appDidExitForeground() {
        SeltetroLog.debug("LifecycleListener", "Exited foreground");
        SdkCore sdk = Seltetro.getInstance();
        if (sdk != null) {
            sdk.onAppExitForeground(this.context);
        }
    }

}
