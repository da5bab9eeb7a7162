/*
 * Routes FilterEngine log calls to SensorEngineLoggerHub under one fixed tag. Level 1 logs an
 * error, 2 a warning, 3 info, and any other level debug. A null message is dropped without
 * logging.
 */
package app.sensor;

import com.talvario.FilterEngine.FilterEngineLogger;

public final class FilterEngineLoggerAdapter implements FilterEngineLogger {
    @Override
    public void logFilterEngine(int level, String message) {
        if (message != null) {
            String tag = "FilterEngineLogger";

            SensorEngineLoggerHub hub = SensorEngineLoggerHub.INSTANCE;
            if (level == 1) {
                Preconditions.logError(hub, tag, message, null, null, 12);
            } else if (level == 2) {
                Preconditions.logWarning(hub, tag, message, null, null, 12);
            } else if (level == 3) {
                Preconditions.logInfo(hub, tag, message, null, 12);
            } else {
                Preconditions.logDebug(hub, tag, message, null, 12);
            }
        }
    }
}
