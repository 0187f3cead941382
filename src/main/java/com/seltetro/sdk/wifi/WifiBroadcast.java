/*
 * Sends a Wi-Fi trigger as a parcelable extra in a broadcast that stays inside the app's process,
 * via LocalBroadcastManager.
 */
package com.seltetro.sdk.wifi;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class WifiBroadcast {

    static void sendHit(Context context, WifiTrigger trigger) {
        Intent hitIntent = new Intent("com.seltetro.sdk.wifi.ACTION_WIFI_HIT");
        hitIntent.putExtra("com.seltetro.sdk.wifi.EXTRA_HIT_TRIGGER", trigger);
        LocalBroadcastManager.getInstance(context).sendBroadcast(hitIntent);
    }
}
