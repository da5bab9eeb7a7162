/*
 * Adapts the CmtLogger interface onto CLog: isLoggable accepts every priority for any non-null
 * tag, and log() maps Android priority constants onto the matching CLog level.
 */
package com.talvario.sdk.internal.logger;

import android.util.Log;

import com.talvario.mobilesdk.core.api.logging.CmtLogger;
import com.talvario.sdk.CLog;

import app.sensor.Intrinsics;

/**
 * Routes CmtLogger calls to CLog.
 */
public final class CLogProxy implements CmtLogger {
    @Override
    public boolean isLoggable(int priority, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return true;
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable e) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        switch (priority) {
            // Only ERROR and ASSERT pass the throwable on; for DEBUG, INFO and WARN it is not
            // forwarded.
            case Log.DEBUG /* 3 */:
                CLog.d(tag, msg);
                return;
            case Log.INFO /* 4 */:
                CLog.i(tag, msg);
                return;
            case Log.WARN /* 5 */:
                CLog.w(tag, msg);
                return;
            case Log.ERROR /* 6 */:
                CLog.e(tag, msg, e);
                return;
            case Log.ASSERT /* 7 */:
                CLog.e(tag, msg, e);
                return;
            // Any other priority, such as Log.VERBOSE (2), produces no output.
            default:
                return;
        }
    }
}
