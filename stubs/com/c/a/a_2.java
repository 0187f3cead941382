/*
 * Stand-in for the crash-reporting client (kept under the obfuscated name com.c.a.a_2 the
 * SDK calls): it logs what it is given under one tag and sends nothing.
 */
package com.c.a;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class a_2 {

    private static final String TAG = "CrashReporter";
    private static a_2 instance;

    private final String packageName;

    private a_2(String packageName) {
        this.packageName = packageName;
    }

    /** Sets the client up for the host app. */
    public static synchronized void a(Context context, String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("access token is required");
        }
        instance = new a_2(context.getPackageName());
        Log.i(TAG, "Crash reporting set up for " + instance.packageName);
    }

    /** Whether the client is set up. */
    public static synchronized boolean a() {
        return instance != null;
    }

    /** The client, or null when it isn't set up. */
    public static synchronized a_2 b() {
        return instance;
    }

    /** Forgets the set-up (host side). */
    public static synchronized void reset() {
        instance = null;
    }

    /** Reports an error message. */
    public void a(String message) {
        Log.e(TAG, "[" + packageName + "] error: " + message);
    }

    /** Reports an error with its throwable. */
    public void a(Throwable t, String description) {
        Log.e(TAG, "[" + packageName + "] error: " + description, t);
    }

    /** Reports a warning. */
    public void b(String message) {
        Log.w(TAG, "[" + packageName + "] warning: " + message);
    }

    /** Reports a crash with custom data. */
    public void a(Throwable t, Map<String, Object> custom) {
        Log.e(TAG, "[" + packageName + "] crash, custom data " + custom, t);
    }
}
