package com.seltetro.example;

import android.app.Application;

import com.seltetro.sdk.Seltetro;
import com.seltetro.sdk.SeltetroConfig;
import com.seltetro.sdk.geofence.GeofenceKit;
import com.seltetro.sdk.wifi.WifiKit;

/** The example host app: starts the SDK with the wifi and geofence kits, as a host app does. */
public class ExampleApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Seltetro.init(this, new SeltetroConfig.Builder().setKits(new WifiKit(), new GeofenceKit()).build());
    }
}
