package com.seltetro.sdk.geofence;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class GeofenceBroadcast
{
  static void broadcastHit(Context paramContext, GeofenceTrigger paramGeofenceTrigger)
  {
    Intent localIntent = new Intent("com.seltetro.sdk.geofence.ACTION_GEOFENCE_HIT");
    localIntent.putExtra("com.seltetro.sdk.geofence.EXTRA_HIT_TRIGGER", paramGeofenceTrigger);
    LocalBroadcastManager.getInstance(paramContext).sendBroadcast(localIntent);
  }
}
