package com.seltetro.sdk;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * A feature module of the sdk, handed to {@link SeltetroConfig.Builder#setKits(Kit...)}.
 */
public abstract class Kit {

    /**
     * Called once when the sdk starts, with the parts the kit works with.
     */
    protected abstract void init(Context context, PreferencesManager preferencesManager,
            DataRepositories dataRepositories, JobDispatcher jobDispatcher,
            ExecutorService executorService);

    /**
     * Called when the sdk starts for the first time after the device booted.
     */
    protected void onDeviceBooted(Context context) {
    }
}
