package com.talvario.mobilesdk.core.internal;

import java.util.Map;

/**
 * Single process-wide router. All callers share one LogManager, so a sink added anywhere receives
 * events logged from everywhere.
 */
public final class GlobalLogger implements LogRouter {
    private final LogManager delegate;
    public static final GlobalLogger instance = new GlobalLogger();

    /**
     * The constructor is private, so instance is the only one. The delegate starts disabled, so
     * debug events are dropped until setEnabled(true).
     */
    private GlobalLogger() {
        this.delegate = new LogManager();
    }

    @Override
    public void addLogger(LogSink logger) {
        q4.p2_2.B(logger, "logger");
        this.delegate.addLogger(logger);
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public void setEnabled(boolean z) {
        this.delegate.setEnabled(z);
    }

    @Override
    public void logDebug(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        q4.p2_2.B(logSource, "logSource");
        q4.p2_2.B(msg, "message");
        q4.p2_2.B(callSiteInfo, "callSiteInfo");
        this.delegate.logDebug(logSource, msg, callSiteInfo, th);
    }

    @Override
    public void logWarn(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        q4.p2_2.B(logSource, "logSource");
        q4.p2_2.B(msg, "message");
        q4.p2_2.B(callSiteInfo, "callSiteInfo");
        this.delegate.logWarn(logSource, msg, callSiteInfo, th);
    }

    @Override
    public void logInfo(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        q4.p2_2.B(logSource, "logSource");
        q4.p2_2.B(msg, "message");
        q4.p2_2.B(callSiteInfo, "callSiteInfo");
        this.delegate.logInfo(logSource, msg, callSiteInfo, th);
    }

    @Override
    public void logError(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        q4.p2_2.B(logSource, "logSource");
        q4.p2_2.B(msg, "message");
        q4.p2_2.B(callSiteInfo, "callSiteInfo");
        this.delegate.logError(logSource, msg, callSiteInfo, th);
    }

    @Override
    public void logWtf(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        q4.p2_2.B(logSource, "logSource");
        q4.p2_2.B(msg, "message");
        q4.p2_2.B(callSiteInfo, "callSiteInfo");
        this.delegate.logWtf(logSource, msg, callSiteInfo, th);
    }
}
