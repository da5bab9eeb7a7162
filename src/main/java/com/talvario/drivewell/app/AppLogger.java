package com.talvario.drivewell.app;

import android.widget.TextView;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/** R8's bucket under this name: Dagger's DoubleCheck.provider and the outlines of string building. */
public final class AppLogger {
    private AppLogger() {
    }

    /** DoubleCheck.provider */
    public static <T> Provider<T> scoped(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static String format(StringBuilder sb, Object value, String end) {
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
}
