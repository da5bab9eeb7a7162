/*
 * A thin static layer over android.util.Log. Most methods pass the tag and message straight
 * through, and String.valueOf turns a null message into "null". It also keeps the context set by
 * init for callers that have none at hand.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import com.talvario.sdk.internal.types.EventSource;

/**
 * The SDK's log front: every call goes to android.util.Log under the given tag. di logs a
 * diagnostic "key=value" line.
 */
public final class CLog {
    private static volatile Context appContext;

    private CLog() {
    }

    public static void init(Context context) {
        if (context != null) {
            // Prefers the application context, so a held Activity is not kept alive. A null
            // argument keeps the previous value.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable t) {
        Log.d(tag, String.valueOf(msg), t);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg, Throwable t) {
        Log.i(tag, String.valueOf(msg), t);
    }

    /** Logs the message with the event's device-log entry. */
    public static void i(String tag, String msg, EventSource event) {
        // The event's toJsonEntryEvent text is appended after a space; a null event throws
        // NullPointerException.
        Log.i(tag, msg + " " + event.toJsonEntryEvent());
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    /** Logs "where: message", e.g. the method a message comes from. */
    public static void v(String tag, String where, String msg) {
        // String concatenation already prints a null value as "null", so no valueOf is needed.
        Log.v(tag, where + ": " + msg);
    }

    public static void d(String tag, String where, String msg) {
        Log.d(tag, where + ": " + msg);
    }

    public static void i(String tag, String where, String msg) {
        Log.i(tag, where + ": " + msg);
    }

    public static void w(String tag, String where, String msg) {
        Log.w(tag, where + ": " + msg);
    }

    /**
     * Example: di(tag, "speed", 12.5) logs "speed=12.5" at info level.
     */
    public static void di(String tag, String key, Object value) {
        Log.i(tag, key + "=" + value);
    }
}
