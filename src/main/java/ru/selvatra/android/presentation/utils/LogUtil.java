/*
 * Routes app logging under one tag. debug, info, error and localException write to Logcat only
 * when Utils.isDebug() is true. exception does the opposite: it reports to Firebase Crashlytics
 * only outside debug builds.
 */
package ru.selvatra.android.presentation.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class LogUtil {

    private static final String TAG = "Bosco";

    public static void debug(String message) {
        if (Utils.isDebug()) {
            Log.d(TAG, message);
        }
    }

    public static void info(String message) {
        if (Utils.isDebug()) {
            Log.i(TAG, message);
        }
    }

    public static void error(String message) {
        if (Utils.isDebug()) {
            Log.e(TAG, message);
        }
    }

    public static void exception(Throwable throwable) {
        if (Utils.isDebug()) {
            return;
        }

        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void localException(Throwable throwable) {
        if (Utils.isDebug()) {
            Log.e(TAG, "", throwable);
        }
    }
}
