/*
 * Process-wide logging entry point: one singleton that checks arguments and forwards sink
 * registration and every level call to a single DriveDetectorLogImpl it creates and owns.
 * ForwardingLoggerImpl instances call in here, passing their tag as logSource. Sinks that
 * implement LogDataLogger, such as LogcatLogger, are registered through addLogger, and that
 * registration is passed to the same delegate. Because the delegate is a final field of the only
 * instance, all tagged loggers and all registered sinks share one state.
 */
package com.talvario.mobilesdk.drivedetector.logger.tminternal;

import com.talvario.mobilesdk.drivedetector.logger.internal.DriveDetectorLogImpl;

import java.util.Map;

import app.sensor.Intrinsics;

public final class DriveDetectorLog implements DriveDetectorLogInterface {
    public static final DriveDetectorLog INSTANCE = new DriveDetectorLog();
    /**
     * Created together with INSTANCE when the class is initialized; it cannot be replaced, so
     * every call in the process lands on this one object.
     */
    private final DriveDetectorLogImpl delegate = new DriveDetectorLogImpl();

    private DriveDetectorLog() {
    }

    @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLogInterface
    public void addLogger(LogDataLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        delegate.addLogger(logger);
    }

    @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLogInterface
    public void d(String logSource, String message, Map<String, String> callSiteInfo, Throwable throwable) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        delegate.d(logSource, message, callSiteInfo, throwable);
    }

    @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLogInterface
    public void e(String logSource, String message, Map<String, String> callSiteInfo, Throwable throwable) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        // Errors go through the same checks and delegate as the other levels; the level is chosen
        // only by which delegate method is called.
        delegate.e(logSource, message, callSiteInfo, throwable);
    }

    @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLogInterface
    public void i(String logSource, String message, Map<String, String> callSiteInfo, Throwable throwable) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        delegate.i(logSource, message, callSiteInfo, throwable);
    }

    @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLogInterface
    public void w(String logSource, String message, Map<String, String> callSiteInfo, Throwable throwable) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        delegate.w(logSource, message, callSiteInfo, throwable);
    }

    @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLogInterface
    public void wtf(String logSource, String message, Map<String, String> callSiteInfo, Throwable throwable) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        delegate.wtf(logSource, message, callSiteInfo, throwable);
    }
}
