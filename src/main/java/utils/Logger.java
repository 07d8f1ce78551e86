package utils;

import android.util.Log;

import purchase.BillingConfig;

/**
 * android.util.Log, silent while logging is turned off in BillingConfig.
 */
public class Logger {
    public static void info(String tag, String msg) {
        // Checked on every call, so a toggle takes effect immediately.
        if (BillingConfig.isLogEnabled()) {
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        // Errors are silenced too while logging is off.
        if (BillingConfig.isLogEnabled()) {
            Log.e(tag, msg);
        }
    }
}
