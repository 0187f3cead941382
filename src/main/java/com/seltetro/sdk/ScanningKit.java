package com.seltetro.sdk;

import android.content.Context;

/**
 * A kit that scans for places while the app runs.
 */
public abstract class ScanningKit extends Kit {

    /**
     * The app entered the foreground.
     *
     * @param foregroundOnly true when scanning is limited to the foreground
     */
    protected void onAppDidEnterForeground(Context context, boolean foregroundOnly) {
    }

    /**
     * The app left the foreground.
     *
     * @param foregroundOnly true when scanning must stop, as background scanning is off
     */
    protected void onAppDidExitForeground(Context context, boolean foregroundOnly) {
    }

    protected void startScanning(Context context) {
    }

    protected void stopScanning(Context context) {
    }
}
