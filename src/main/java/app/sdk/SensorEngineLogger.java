package app.sdk;

import java.util.Map;

/**
 * A destination for the sensor engine's log lines, one method per level. The host hands one in
 * when it builds the engine.
 */
public interface SensorEngineLogger {
    void logVerbose(String logSource, String message, Map callSiteInfo, Throwable throwable);

    void logDebug(String logSource, String message, Map callSiteInfo, Throwable throwable);

    void logInfo(String logSource, String message, Map callSiteInfo, Throwable throwable);

    void logWarning(String logSource, String message, Map callSiteInfo, Throwable throwable);

    void logError(String logSource, String message, Map callSiteInfo, Throwable throwable);
}
