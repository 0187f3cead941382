/*
 * Publishes a geofence hit inside the app process by attaching the trigger as a parcelable extra
 * to a local broadcast that in-app receivers can listen for.
 */
package com.seltetro.sdk.geofence;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class GeofenceBroadcast
{
  static void broadcastHit(Context context, GeofenceTrigger trigger)
  {
    Intent hitIntent = new Intent("com.seltetro.sdk.geofence.ACTION_GEOFENCE_HIT");
    hitIntent.putExtra("com.seltetro.sdk.geofence.EXTRA_HIT_TRIGGER", trigger);
    LocalBroadcastManager.getInstance(context).sendBroadcast(hitIntent);
  }
}
