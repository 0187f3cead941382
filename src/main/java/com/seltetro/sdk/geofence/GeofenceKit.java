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
  protected void onDeviceBooted(Context paramContext)
  {
    super.onDeviceBooted(paramContext);
    SeltetroLog.debug("GeofenceKit", "onDeviceBooted");
    startScanning(paramContext);
  }

  @Override
  protected void init(Context paramContext, PreferencesManager paramPreferencesManager, DataRepositories paramDataRepositories, JobDispatcher paramJobDispatcher, ExecutorService paramExecutorService)
  {
    SeltetroLog.debug("GeofenceKit", "init");
    GeofenceScanner.getInstance().init(paramContext, paramPreferencesManager, paramDataRepositories, paramExecutorService);
  }

  @Override
  protected void onAppDidEnterForeground(Context paramContext, boolean paramBoolean)
  {
    super.onAppDidEnterForeground(paramContext, paramBoolean);
    SeltetroLog.debug("GeofenceKit", "onAppDidEnterForeground");
    startScanning(paramContext);
  }

  @Override
  protected void stopScanning(Context paramContext)
  {
    super.stopScanning(paramContext);
    SeltetroLog.debug("GeofenceKit", "stopScanning");
    GeofenceScanner.getInstance().unregisterGeofences();
  }

  @Override
  protected void onAppDidExitForeground(Context paramContext, boolean paramBoolean)
  {
    super.onAppDidExitForeground(paramContext, paramBoolean);
    SeltetroLog.debug("GeofenceKit", "onAppDidExitForeground");
    if (paramBoolean)
      stopScanning(paramContext);
  }

  @Override
  protected void startScanning(Context paramContext)
  {
    super.startScanning(paramContext);
    SeltetroLog.debug("GeofenceKit", "startScanning");
    GeofenceScanner.getInstance().registerGeofences(paramContext);
  }
}
