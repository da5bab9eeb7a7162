package logging;

import java.util.Map;

import app.sensor.SensorEngineLoggerHub;

/**
 * The engine's log calls by level, handed to the engine's log hub.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message, Map<?, ?> params, Throwable throwable) {
        SensorEngineLoggerHub.logDebug(tag, message, params, throwable);
    }

    public static void error(String tag, String message, Map<?, ?> params, Throwable throwable) {
        SensorEngineLoggerHub.logError(tag, message, params, throwable);
    }
}
