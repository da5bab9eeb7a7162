/*
 * Resolves a tag to a Logger through ForwardingLogger.forTag, so each logger it returns forwards
 * to DriveDetectorLog.INSTANCE.
 */
package com.talvario.mobilesdk.drivedetector.logger.internal;

import com.talvario.mobilesdk.drivedetector.logger.ForwardingLogger;
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger;

import app.sensor.Intrinsics;

public final class Loggers {
    public static final Loggers INSTANCE = new Loggers();

    private Loggers() {
    }

    public final Logger get(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return ForwardingLogger.INSTANCE.forTag(tag);
    }
}
