package app.sensor;

import java.util.Map;

import app.sdk.SensorEngineLogger;

/**
 * The engine's logger: sinks are added and cleared, and each log call reaches every sink.
 */
public interface LoggerApi {
    void addSink(SensorEngineLogger sensorEngineLogger);

    void clearSinks();

    void logVerbose(String logSource, String message, Map callSiteInfo, Throwable throwable);

    void logDebug(String logSource, String message, Map callSiteInfo, Throwable throwable);

    void logInfo(String logSource, String message, Map callSiteInfo, Throwable throwable);

    void logWarning(String logSource, String message, Map callSiteInfo, Throwable throwable);

    void logError(String logSource, String message, Map callSiteInfo, Throwable throwable);
}
