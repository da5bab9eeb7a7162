/*
 * Process-wide logger that passes every call at every level to one LoggerBroadcaster of registered
 * SensorEngineLogger sinks. Each level checks its arguments, then hands all four on unchanged.
 * Sinks are added one at a time and removed only all together through clearSinks, so a sink keeps
 * receiving messages until then.
 */
package app.sensor;

import java.util.Map;

import app.sdk.SensorEngineLogger;

public final class Logger2 implements LoggerApi {

  /**
   * Shared instance; ExternalDiagnosticsSink, for one, logs through Logger2.INSTANCE.
   */
  public static final Logger2 INSTANCE = new Logger2();

  /**
   * A single broadcaster for the singleton. A sink added from anywhere receives messages from
   * every caller of INSTANCE.
   */
  public final LoggerBroadcaster sinks = new LoggerBroadcaster();

  @Override
  public final void addSink(SensorEngineLogger sensorEngineLogger) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorEngineLogger, "sensorEngineLogger");
    sinks.addListener(sensorEngineLogger);
  }

  @Override
  public final void clearSinks() {
    sinks.clearListeners();
  }

  @Override
  public final void logVerbose(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    // A null source, message or call-site map throws here, before any sink sees the call. The
    // throwable is not checked and may be null. The same rule holds at every level.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
    sinks.logVerbose(logSource, message, callSiteInfo, throwable);
  }

  @Override
  public final void logDebug(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
    sinks.logDebug(logSource, message, callSiteInfo, throwable);
  }

  @Override
  public final void logInfo(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
    sinks.logInfo(logSource, message, callSiteInfo, throwable);
  }

  @Override
  public final void logWarning(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
    sinks.logWarning(logSource, message, callSiteInfo, throwable);
  }

  @Override
  public final void logError(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logSource, "logSource");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSiteInfo, "callSiteInfo");
    sinks.logError(logSource, message, callSiteInfo, throwable);
  }
}
