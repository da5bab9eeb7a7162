/*
 * Process-wide log router: the single instance owns one private LogManager and forwards every call
 * to it after null-checking the source, message and call-site map. Because that LogManager starts
 * with enabled false, debug events sent here are dropped until setEnabled(true), while info, warn,
 * error and wtf events always reach the sinks added through addLogger. Sinks and the enabled flag
 * are shared by all users of the instance.
 */
package com.talvario.mobilesdk.core.internal;

import java.util.Map;

public final class GlobalLogger implements LogRouter {
    /**
     * Created once in the private constructor and never replaced, so all sinks and the flag live
     * in this one LogManager.
     */
    private final LogManager delegate;
    public static final GlobalLogger instance = new GlobalLogger();

    private GlobalLogger() {
        this.delegate = new LogManager();
    }

    @Override
    public void addLogger(LogSink logger) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        // Adding a sink that is already registered has no effect, since the LogManager keeps its
        // sinks in a set.
        this.delegate.addLogger(logger);
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public void setEnabled(boolean z) {
        // Only changes whether debug events pass; other priorities are forwarded regardless of
        // this flag.
        this.delegate.setEnabled(z);
    }

    @Override
    public void logDebug(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        this.delegate.logDebug(logSource, msg, callSiteInfo, th);
    }

    @Override
    public void logWarn(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        this.delegate.logWarn(logSource, msg, callSiteInfo, th);
    }

    @Override
    public void logInfo(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        this.delegate.logInfo(logSource, msg, callSiteInfo, th);
    }

    @Override
    public void logError(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        this.delegate.logError(logSource, msg, callSiteInfo, th);
    }

    @Override
    public void logWtf(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        this.delegate.logWtf(logSource, msg, callSiteInfo, th);
    }
}
