/*
 * Fans log messages out to registered SensorEngineLogger listeners. The listeners live in one
 * insertion-ordered set. Each of the five level methods checks its arguments, then forwards the
 * same four values to every listener at the same level, in registration order. With no listeners,
 * a log call does nothing.
 */
package app.sensor;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import app.sdk.SensorEngineLogger;
import kotlin.jvm.internal.Intrinsics;

public final class LoggerBroadcaster implements LogSink {
    /**
     * Raw set holding SensorEngineLogger instances; the cast happens on each dispatch, and loggers
     * that are equal by equals are kept once.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();

    @Override
    public void addListener(SensorEngineLogger sensorEngineLogger) {
        Intrinsics.checkNotNullParameter(sensorEngineLogger, "sensorEngineLogger");

        // Re-adding an equal logger leaves the set and its order unchanged, so one logger never
        // receives a message twice.
        listeners.add(sensorEngineLogger);
    }

    @Override
    public void clearListeners() {
        // After clearing, log calls still validate their arguments but reach no one until a
        // listener is added.
        listeners.clear();
    }

    @Override
    public void logVerbose(
            String logSource,
            String message,
            Map callSiteInfo,
            Throwable throwable
    ) {
        // Only throwable may be null; a null source, message or call-site map throws before any
        // listener is called.
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        Iterator iterator = listeners.iterator();

        // If a listener throws, the exception leaves this method and the listeners after it miss
        // the message.
        while (iterator.hasNext()) {
            ((SensorEngineLogger) iterator.next()).logVerbose(
                    logSource,
                    message,
                    callSiteInfo,
                    throwable
            );
        }
    }

    @Override
    public void logDebug(
            String logSource,
            String message,
            Map callSiteInfo,
            Throwable throwable
    ) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        Iterator iterator = listeners.iterator();

        // This loop is the same as in logVerbose except for the level method it calls; keep the
        // five copies in step when changing dispatch.
        while (iterator.hasNext()) {
            ((SensorEngineLogger) iterator.next()).logDebug(
                    logSource,
                    message,
                    callSiteInfo,
                    throwable
            );
        }
    }

    @Override
    public void logInfo(
            String logSource,
            String message,
            Map callSiteInfo,
            Throwable throwable
    ) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ((SensorEngineLogger) iterator.next()).logInfo(
                    logSource,
                    message,
                    callSiteInfo,
                    throwable
            );
        }
    }

    @Override
    public void logWarning(
            String logSource,
            String message,
            Map callSiteInfo,
            Throwable throwable
    ) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ((SensorEngineLogger) iterator.next()).logWarning(
                    logSource,
                    message,
                    callSiteInfo,
                    throwable
            );
        }
    }

    @Override
    public void logError(
            String logSource,
            String message,
            Map callSiteInfo,
            Throwable throwable
    ) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
        Iterator iterator = listeners.iterator();

        // A listener that adds or clears listeners from inside its callback changes the set under
        // this iterator, which can throw ConcurrentModificationException on the next step.
        while (iterator.hasNext()) {
            ((SensorEngineLogger) iterator.next()).logError(
                    logSource,
                    message,
                    callSiteInfo,
                    throwable
            );
        }
    }
}
