/*
 * Receives Play services geofencing events through the pending intent it builds, and hands each
 * event's transition and triggering geofences to the scanner singleton. The pending intent uses an
 * explicit component and a fixed action; onReceive ignores intents with any other action.
 */
package com.seltetro.sdk.geofence;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.GeofencingEvent;

public class GeofenceTransitionReceiver extends BroadcastReceiver
{
  public static PendingIntent createPendingIntent(Context context)
  {
    Intent intent = new Intent(context, GeofenceTransitionReceiver.class);
    intent.setAction("com.seltetro.sdk.geofence.action.ACTION_GEOFENCING_EVENT");
    // Request code 0 with FLAG_UPDATE_CURRENT gives back a matching pending intent on each call.
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  public void onReceive(Context context, Intent intent)
  {
    if ((intent != null) && ("com.seltetro.sdk.geofence.action.ACTION_GEOFENCING_EVENT".equals(intent.getAction())))
    {
      GeofencingEvent event = GeofencingEvent.fromIntent(intent);
      // Events that carry no triggering geofences are dropped.
      if (event.getTriggeringGeofences() != null)
        GeofenceScanner.getInstance().handleTransition(context, event.getGeofenceTransition(), event.getTriggeringGeofences());
    }
  }
}
