/*
 * Static helpers with no state: scoped wraps a Dagger provider in DoubleCheck, so the delegate's
 * get() runs once and later calls return the cached instance; format, appendAndClose and
 * appendAndBuild append a value and a suffix and return the builder's text; warn, w and logValue
 * each log message followed by value through CLog.i under tag.
 */
package com.talvario.drivewell.app;

import android.widget.TextView;

import javax.inject.Provider;

import com.talvario.sdk.CLog;

import dagger.internal.DoubleCheck;

/** R8's bucket under this name: Dagger's DoubleCheck.provider and the outlines of string building and of CLog.i(tag, message + value). */
public final class AppLogger {
    private AppLogger() {
    }

    /** DoubleCheck.provider */
    public static <T> Provider<T> scoped(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static String format(StringBuilder sb, Object value, String end) {
        // Example: a builder holding "n=", with value 3 and end ";", returns "n=3;", and the
        // builder keeps that text.
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static void warn(String message, Object value, String tag) {
        CLog.i(tag, message + value);
    }

    public static void w(String message, Object value, String tag) {
        CLog.i(tag, message + value);
    }

    public static void logValue(String message, Object value, String tag) {
        CLog.i(tag, message + value);
    }
}
