/*
 * Connects the scanning kit lifecycle to the geofence scanner singleton. Init hands the
 * preferences, repositories and executor to the scanner. Device boot, entering the foreground and
 * an explicit start all register the stored geofences, and stop removes them. Each override first
 * calls the superclass, then logs, then acts on the scanner. Leaving the foreground stops scanning
 * only when foregroundOnly is set; otherwise the registered geofences stay active in the
 * background.
 */
package com.seltetro.sdk.geofence;

import android.content.Context;

import com.seltetro.sdk.DataRepositories;
import com.seltetro.sdk.JobDispatcher;
import com.seltetro.sdk.PreferencesManager;
import com.seltetro.sdk.ScanningKit;
import com.seltetro.sdk.SeltetroLog;

import java.util.concurrent.ExecutorService;

public final class GeofenceKit extends ScanningKit
{
  @Override
  protected void onDeviceBooted(Context context)
  {
    super.onDeviceBooted(context);
    SeltetroLog.debug("GeofenceKit", "onDeviceBooted");
    startScanning(context);
  }

  @Override
  protected void init(Context context, PreferencesManager preferencesManager, DataRepositories dataRepositories, JobDispatcher jobDispatcher, ExecutorService executorService)
  {
    SeltetroLog.debug("GeofenceKit", "init");
    // The job dispatcher is not passed on. Init must run before start or stop have any effect,
    // because the scanner skips its work while its executor or client is null.
    GeofenceScanner.getInstance().init(context, preferencesManager, dataRepositories, executorService);
  }

  @Override
  protected void onAppDidEnterForeground(Context context, boolean foregroundOnly)
  {
    super.onAppDidEnterForeground(context, foregroundOnly);
    SeltetroLog.debug("GeofenceKit", "onAppDidEnterForeground");
    startScanning(context);
  }

  @Override
  protected void stopScanning(Context context)
  {
    super.stopScanning(context);
    SeltetroLog.debug("GeofenceKit", "stopScanning");
    GeofenceScanner.getInstance().unregisterGeofences();
  }

  @Override
  protected void onAppDidExitForeground(Context context, boolean foregroundOnly)
  {
    super.onAppDidExitForeground(context, foregroundOnly);
    SeltetroLog.debug("GeofenceKit", "onAppDidExitForeground");
    if (foregroundOnly)
      stopScanning(context);
  }

  @Override
  protected void startScanning(Context context)
  {
    super.startScanning(context);
    SeltetroLog.debug("GeofenceKit", "startScanning");
    GeofenceScanner.getInstance().registerGeofences(context);
  }
}
