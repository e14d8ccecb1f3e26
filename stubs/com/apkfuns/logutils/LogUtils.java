/*
 * Stand-in for the LogUtils logging library, which no registry serves: only the call the app
 * makes, logging through android.util.Log.
 */
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
