/*
 * Posts two kinds of notification: SDK content notifications that use the host app's icon on a
 * channel named after the app, and debug notifications that appear only after
 * setDebugEnabled(true). Both paths take the same steps: build with NotificationCompat, fetch the
 * NotificationManager, create the channel on Android O and later if it is missing, then notify
 * under the caller's id.
 */
package com.seltetro.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class NotificationUtils {

    /**
     * Static and shared across the process; it starts false, so debug notifications are dropped
     * until enabled.
     */
    private static boolean debugEnabled = false;

    private static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Falls back to "Seltetro" only when there is no ApplicationInfo; otherwise the app label
        // is used.
        return applicationInfo == null ? "Seltetro" : applicationInfo.loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Util method to implement Seltetro default notification.
     *
     * @param content Notification text body.
     * @param intent  A pending intent notification should trigger.
     */
    static void showNotification(Context context, int notificationId,
                                 String content, PendingIntent intent) {
        // Icon lookup order: the app's own ic_notification drawable, then the app's launcher icon,
        // then the SDK's ic_seltetro_default_notification when the package info cannot be read.
        int icon = context.getResources().getIdentifier("ic_notification", "drawable",
                context.getPackageName());

        // getIdentifier returns 0 when no drawable of that name exists.
        if (icon <= 0) {
            PackageManager pm = context.getPackageManager();
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    icon = appInfo.icon;
                } else {
                    icon = context.getResources().getIdentifier("ic_seltetro_default_notification",
                            "drawable", context.getPackageName());
                }
            } catch (PackageManager.NameNotFoundException e) {
                icon = context.getResources().getIdentifier("ic_seltetro_default_notification",
                                "drawable", context.getPackageName());
            }
        }

        // The channel id comes from the app label, e.g. a label of Shop gives Shop-ads, and the
        // channel name is the label itself.
        String channelId = getAppName(context) + "-ads";
        String channelName = getAppName(context);

        // The large icon is decoded from the same resource; decodeResource returns null for
        // resources it cannot decode as bitmaps, such as vector drawables.
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), icon);

        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentText(content)
                .setSmallIcon(icon)
                .setContentIntent(intent)
                .setLargeIcon(largeIcon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .build();

        NotificationManager mgr = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Without a NotificationManager the notification is dropped without any error.
        if (mgr != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // An existing channel is reused as it is; only a missing one is created, with
                // default importance.
                NotificationChannel channel = mgr.getNotificationChannel(channelId);
                if (channel == null) {
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    mgr.createNotificationChannel(channel);
                }
            }
            // Posting again under the same notificationId replaces the earlier notification with
            // that id.
            mgr.notify(notificationId, notification);
        }
    }


    public static void showDebugNotification(Context ctx, int id, String title, String message) {
        // Does nothing unless debug notifications were enabled.
        if (debugEnabled) {
            // A fixed channel, kept apart from the per-app content channel.
            String channelId = "SeltetroNotifications";
            String channelName = "Seltetro Events";

            // The small icon comes from the SDK's own resources, not from the host app.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.ic_seltetro_debug_notification)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true);

            Notification notification = builder.build();

            NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

            if (manager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = manager.getNotificationChannel(channelId);
                    if (channel == null) {
                        channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                        manager.createNotificationChannel(channel);
                    }
                }
                manager.notify(id, notification);
            }
        }
    }

    /**
     * Sets the process-wide flag that showDebugNotification reads.
     */
    static void setDebugEnabled(boolean debugEnabled) {
        NotificationUtils.debugEnabled = debugEnabled;
    }

}
