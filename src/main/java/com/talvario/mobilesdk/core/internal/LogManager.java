/*
 * Fan-out logger: each log method packs its arguments into a LogData2 with a fixed priority, 3 for
 * debug, 4 info, 5 warn, 6 error and 7 wtf, and dispatch hands that event to every sink once it
 * passes the priority gate. Sinks are kept in a copy-on-write set, so a sink can be added while
 * another thread dispatches, and each dispatch walks the set as it was when iteration began.
 */
package com.talvario.mobilesdk.core.internal;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Sends each event to every registered sink in the order the sinks were added. The
 * CopyOnWriteArraySet ignores a sink that is already present.
 */
public final class LogManager implements LogRouter {
    /**
     * Volatile so a change made on one thread is seen by dispatching threads; it starts false,
     * which drops debug events until it is set.
     */
    private volatile boolean enabled;
    /**
     * Each add copies the whole backing array, while iteration takes no lock; this suits many
     * dispatches and rare additions.
     */
    private final Set<LogSink> loggers = new CopyOnWriteArraySet<LogSink>();

    @Override
    public void addLogger(LogSink logger) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        this.loggers.add(logger);
    }

    // Events above debug priority are always forwarded; debug ones only while enabled.
    private final void dispatch(LogData2 event) {
        // Example: a warn event has priority 5, above 3, so it goes out with enabled false; a
        // debug event has priority 3 and goes out only when enabled is true.
        if (this.enabled || event.getPriority() > 3) {
            Iterator<LogSink> it = this.loggers.iterator();
            while (it.hasNext()) {
                // A sink that throws ends the loop, so sinks after it miss this event, and the
                // exception reaches the caller of the log method.
                it.next().log(event);
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public void logDebug(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        dispatch(new LogData2(3, logSource, msg, callSiteInfo, th));
    }

    @Override
    public void logWarn(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        dispatch(new LogData2(5, logSource, msg, callSiteInfo, th));
    }

    @Override
    public void logInfo(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        dispatch(new LogData2(4, logSource, msg, callSiteInfo, th));
    }

    @Override
    public void logError(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        dispatch(new LogData2(6, logSource, msg, callSiteInfo, th));
    }

    @Override
    public void logWtf(String logSource, String msg, Map<String, String> callSiteInfo, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        dispatch(new LogData2(7, logSource, msg, callSiteInfo, th));
    }
}
