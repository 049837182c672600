/*
 * Sends messages to Android's log at debug level, under the fixed ShoppingGuide tag or under a tag
 * the caller passes.
 */
package com.lannera.shoppingguide.util.log;

import android.util.Log;

/**
 * Debug log of the app.
 */
public class LogUtil {
    private static final String TAG = "ShoppingGuide";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
