package app.sensor;

import java.util.Collections;
import java.util.Map;

/**
 * Log calls on a {@link LoggerApi} whose optional arguments are named by a bit mask, as Kotlin
 * passes defaults: bit 4 leaves out the call-site map (an empty map is logged), bit 8 the
 * throwable.
 */
public final class LoggerExtensions {
    private LoggerExtensions() {
    }

    public static void logError(LoggerApi logger, String logSource, String message, Map callSiteInfo, Throwable throwable, int defaults) {
        if ((defaults & 4) != 0) {
            callSiteInfo = Collections.emptyMap();
        }
        if ((defaults & 8) != 0) {
            throwable = null;
        }
        logger.logError(logSource, message, callSiteInfo, throwable);
    }
}
