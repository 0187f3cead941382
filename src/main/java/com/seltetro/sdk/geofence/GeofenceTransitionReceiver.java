package com.seltetro.sdk.geofence;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.GeofencingEvent;

public class GeofenceTransitionReceiver extends BroadcastReceiver
{
  public static PendingIntent createPendingIntent(Context paramContext)
  {
    Intent localIntent = new Intent(paramContext, GeofenceTransitionReceiver.class);
    localIntent.setAction("com.seltetro.sdk.geofence.action.ACTION_GEOFENCING_EVENT");
    return PendingIntent.getBroadcast(paramContext, 0, localIntent, 134217728);
  }

  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if ((paramIntent != null) && ("com.seltetro.sdk.geofence.action.ACTION_GEOFENCING_EVENT".equals(paramIntent.getAction())))
    {
      GeofencingEvent event = GeofencingEvent.fromIntent(paramIntent);
      if (event.getTriggeringGeofences() != null)
        GeofenceScanner.getInstance().handleTransition(paramContext, event.getGeofenceTransition(), event.getTriggeringGeofences());
    }
  }
}
