/*
 * Wraps android.util.Log behind the static isDebug flag, which is on by default. String.valueOf
 * turns a null message into "null", so Log always gets a non-null string.
 */
package com.ca.dg.util;

import android.util.Log;

/**
 * android.util.Log with one switch for all of the SDK's logging.
 */
public class LogUtil {
    public static boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
