/*
 * Static helper that returns the Logger for a tag through Loggers.INSTANCE.get, which ends at
 * ForwardingLogger.forTag.
 */
package com.talvario.mobilesdk.drivedetector.logger.tminternal;

import com.talvario.mobilesdk.drivedetector.logger.internal.Loggers;

import app.sensor.Intrinsics;

public final class LoggersKt {
    public static final Logger logger(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return Loggers.INSTANCE.get(tag);
    }
}
