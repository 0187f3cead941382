/*
 * Wraps Android Log. Debug output appears only after setEnabled(true), and info always goes to
 * Logcat. Error and warn messages are also handed to a_2.b() whenever a_2.a() returns true.
 */
package com.seltetro.sdk;

import android.util.Log;

public class SeltetroLog {

  /**
   * Static, so it applies to the whole process; starts false, hiding debug output.
   */
  private static boolean enabled = false;

  public static void error(String tag, String msg) {
    Log.e(tag, msg);

    if (com.c.a.a_2.a()) {
      com.c.a.a_2.b().a(msg);
    }

  }

  public static void error(String tag, String msg, Throwable t) {
    Log.e(tag, msg, t);

    if (com.c.a.a_2.a()) {
      com.c.a.a_2.b().a(t, msg);
    }
  }

  public static void debug(String tag, String msg) {
    if (enabled) {
      Log.d(tag, msg);
    }
  }

  public static void debug(String tag, String msg, Throwable t) {
    if (enabled) {
      Log.d(tag, msg, t);
    }
  }

  public static void info(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void setEnabled(boolean enabled) {
    SeltetroLog.enabled = enabled;
  }

  public static void warn(String tag, String msg) {
    Log.w(tag, msg);

    if (com.c.a.a_2.a()) {
      com.c.a.a_2.b().b(msg);
    }
  }
}
