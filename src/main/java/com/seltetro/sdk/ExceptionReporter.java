/*
 * Acts as an uncaught-exception handler that singles out crashes whose root cause has a stack
 * frame in the sdk package. It passes such crashes on, with a map holding the manifest app id and
 * a fixed sdk version. Every exception then goes to the delegate handler, if one was set.
 */
package com.seltetro.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**Sends the sdk exceptions to the crash reporting service */
class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    private String appId;
    private String sdkVersion;
    private Thread.UncaughtExceptionHandler delegateHandler;

    public ExceptionReporter(Context context) {
        //Initialize crash reporting properties
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The app id is read as an int meta-data entry and kept as its string form; if the
            // package lookup fails, appId stays null.
            appId = String.valueOf(applicationInfo.metaData.getInt("com.seltetro.APP_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            SeltetroLog.error("ExceptionsHandler", "initializeRollbar - Unable to obtain the apiId");
        }
        sdkVersion = "2.0.5";
    }

    public void setDelegateHandler(Thread.UncaughtExceptionHandler delegateHandler) {
        this.delegateHandler = delegateHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        //Only report crashes that source on the sdk
        boolean fromSdk = false;
        // Only the innermost cause is examined, so an app-level wrapper around an exception raised
        // in a com.seltetro.sdk class still counts as coming from the sdk.
        for(StackTraceElement ste : rootCause(e).getStackTrace()) {
            if(ste.getClassName().contains("com.seltetro.sdk")) {
                fromSdk = true;
                break;
            }
        }
        if(fromSdk && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(com.c.a.a_2.a()) {
                Map<String, Object> custom = new HashMap<>();
                custom.put("sdk_version", sdkVersion);
                custom.put("app_id", appId);
                com.c.a.a_2.b().a(e, custom);
            }
        }
        // The delegate runs whether or not the crash was passed on, so a handler installed earlier
        // still sees every crash once it has been set here.
        if(delegateHandler != null) {
            delegateHandler.uncaughtException(t, e);
        }
    }

    private Throwable rootCause(Throwable throwable) {
        Throwable result = throwable;
        // Throwable.getCause returns null when an exception's cause is itself, which ends the
        // walk.
        while (result.getCause() != null) {
            result = result.getCause();
        }
        return result;
    }
}
