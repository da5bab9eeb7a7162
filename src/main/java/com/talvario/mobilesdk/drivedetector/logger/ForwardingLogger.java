/*
 * Hands out per-tag Logger objects that stamp a fixed tag onto every call and pass it to the
 * shared DriveDetectorLog singleton. forTag binds each new ForwardingLoggerImpl to
 * DriveDetectorLog.INSTANCE. Each level method (d, e, i, w, wtf) checks the message and call-site
 * map and then calls the same-named method on the core logger, with getTag() as the first
 * argument. The only state is the tag and the core reference, both final and set once in the
 * constructor.
 */
package com.talvario.mobilesdk.drivedetector.logger;

import com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLog;
import com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLogInterface;
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger;

import java.util.Map;

import app.sensor.Intrinsics;

public final class ForwardingLogger {
    public static final ForwardingLogger INSTANCE = new ForwardingLogger();

    private ForwardingLogger() {
    }

    /**
     * Nothing is cached: two calls with the same tag give two distinct objects that both write
     * into the one shared DriveDetectorLog.
     */
    public final Logger forTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return new ForwardingLoggerImpl(tag, DriveDetectorLog.INSTANCE);
    }

    /**
     * The constructor takes any DriveDetectorLogInterface, so a different core can be supplied
     * directly instead of going through forTag.
     */
    public static final class ForwardingLoggerImpl implements Logger {
        private final DriveDetectorLogInterface coreLogger;
        private final String tag;

        public ForwardingLoggerImpl(String tag, DriveDetectorLogInterface coreLogger) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(coreLogger, "coreLogger");
            this.tag = tag;
            this.coreLogger = coreLogger;
        }

        @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
        public void d(String message, Map<String, String> callSiteInfo, Throwable throwable) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(callSiteInfo, "callSite");
            this.coreLogger.d(getTag(), message, callSiteInfo, throwable);
        }

        @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
        public void e(String message, Map<String, String> callSiteInfo, Throwable throwable) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(callSiteInfo, "callSite");
            this.coreLogger.e(getTag(), message, callSiteInfo, throwable);
        }

        @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
        public String getTag() {
            return this.tag;
        }

        @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
        public void i(String message, Map<String, String> callSiteInfo, Throwable throwable) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(callSiteInfo, "callSite");
            this.coreLogger.i(getTag(), message, callSiteInfo, throwable);
        }

        @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
        public void w(String message, Map<String, String> callSiteInfo, Throwable throwable) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(callSiteInfo, "callSite");
            this.coreLogger.w(getTag(), message, callSiteInfo, throwable);
        }

        @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
        public void wtf(String message, Map<String, String> callSiteInfo, Throwable throwable) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(callSiteInfo, "callSite");
            this.coreLogger.wtf(getTag(), message, callSiteInfo, throwable);
        }
    }
}
