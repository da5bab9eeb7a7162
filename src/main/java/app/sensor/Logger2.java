package app.sensor;

import java.util.Map;

import app.sdk.SensorEngineLogger;

/**
 * Process-wide singleton. Every caller of INSTANCE shares the same sinks until clearSinks.
 */
public final class Logger2 implements LoggerApi {

  public static final Logger2 INSTANCE = new Logger2();

  public final LoggerBroadcaster sinks = new LoggerBroadcaster();

  @Override
  public final void addSink(SensorEngineLogger sensorEngineLogger) {
    q4.p2_2.B(sensorEngineLogger, "sensorEngineLogger");
    sinks.addListener(sensorEngineLogger);
  }

  @Override
  public final void clearSinks() {
    // Removes every sink at once; this class offers no per-sink removal.
    sinks.clearListeners();
  }

  @Override
  public final void logVerbose(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    q4.p2_2.B(logSource, "logSource");
    q4.p2_2.B(message, "message");
    q4.p2_2.B(callSiteInfo, "callSiteInfo");
    sinks.logVerbose(logSource, message, callSiteInfo, throwable);
  }

  @Override
  public final void logDebug(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    q4.p2_2.B(logSource, "logSource");
    q4.p2_2.B(message, "message");
    q4.p2_2.B(callSiteInfo, "callSiteInfo");
    sinks.logDebug(logSource, message, callSiteInfo, throwable);
  }

  @Override
  public final void logInfo(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    q4.p2_2.B(logSource, "logSource");
    q4.p2_2.B(message, "message");
    q4.p2_2.B(callSiteInfo, "callSiteInfo");
    sinks.logInfo(logSource, message, callSiteInfo, throwable);
  }

  @Override
  public final void logWarning(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    q4.p2_2.B(logSource, "logSource");
    q4.p2_2.B(message, "message");
    q4.p2_2.B(callSiteInfo, "callSiteInfo");
    sinks.logWarning(logSource, message, callSiteInfo, throwable);
  }

  @Override
  public final void logError(String logSource, String message, Map callSiteInfo, Throwable throwable) {
    q4.p2_2.B(logSource, "logSource");
    q4.p2_2.B(message, "message");
    q4.p2_2.B(callSiteInfo, "callSiteInfo");
    sinks.logError(logSource, message, callSiteInfo, throwable);
  }
}
