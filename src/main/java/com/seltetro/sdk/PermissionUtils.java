/*
 * Checks runtime permissions through ContextCompat, one at a time or as a group.
 */
package com.seltetro.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    public static boolean hasLocationPermission(Context context) {
        // Needs both fine and coarse location; either one alone returns false.
        return hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission that is not granted; an empty list returns true.
        for (String permission : permissions) {
            if (! hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
