package logging;

import java.util.Map;

import app.sensor.SensorEngineLoggerHub;

/**
 * Short static log calls of the sensor engine; each goes to {@link SensorEngineLoggerHub}.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String logSource, String message, Map callSiteInfo, Throwable throwable) {
        SensorEngineLoggerHub.logDebug(logSource, message, callSiteInfo, throwable);
    }

    public static void error(String logSource, String message, Map callSiteInfo, Throwable throwable) {
        SensorEngineLoggerHub.logError(logSource, message, callSiteInfo, throwable);
    }
}
