package com.seltetro.sdk;

import android.content.Context;

/**
 * Entry point to access the Seltetro SDK
 */
@SuppressWarnings({"WeakerAccess"})
public final class Seltetro {
  // The field is volatile so an instance set by init on one thread is visible to others.
  private static volatile SdkCore instance;

  /**
   * @return the device id, or null if the sdk has not been initialised
   */
  public static String getSdkId() {
    return instance != null ? instance.getDeviceId() : null;
  }

  /**
   * Init the sdk
   *
   * @param context application context
   */
  public static void init(Context context, SeltetroConfig config) {
    // Only the first call takes effect; later calls, even with a different config, are ignored.
    if (instance == null) {
      // The application context is kept so the static instance does not hold an Activity alive.
      context = context.getApplicationContext();
      instance = new SdkCore(context, config);

      instance.initialise(context);
    }
  }


  // Before init this returns null and logs a warning, so every caller must null-check.
  static SdkCore getInstance() {
    if (instance == null) {
      SeltetroLog.warn("Seltetro", "The SDK must be initialized using Seltetro.with(Context, SeltetroConfig)");
      return null;
    }
    return instance;
  }

}
