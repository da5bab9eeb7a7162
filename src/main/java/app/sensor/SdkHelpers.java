/*
 * Static pass-throughs. checkProvided returns a @Provides result after Dagger's null check, and
 * each log method forwards all its arguments unchanged to Preconditions, including the defaults
 * mask.
 */
package app.sensor;

import java.util.Map;

/**
 * R8's bucket under the name the files use: Dagger's Preconditions.checkNotNullFromProvides and the
 * log calls with default arguments, as in Preconditions.
 */
public final class SdkHelpers {
    private SdkHelpers() {
    }

    public static <T> T checkProvided(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }

    public static void logDebug(SensorEngineLoggerHub hub, String tag, String message, Map<?, ?> params, int defaults) {
        Preconditions.logDebug(hub, tag, message, params, defaults);
    }

    public static void logInfo(SensorEngineLoggerHub hub, String tag, String message, Map<?, ?> params, int defaults) {
        Preconditions.logInfo(hub, tag, message, params, defaults);
    }

    public static void logWarning(SensorEngineLoggerHub hub, String tag, String message, Map<?, ?> params, Throwable throwable, int defaults) {
        Preconditions.logWarning(hub, tag, message, params, throwable, defaults);
    }

    public static void logError(SensorEngineLoggerHub hub, String tag, String message, Map<?, ?> params, Throwable throwable, int defaults) {
        Preconditions.logError(hub, tag, message, params, throwable, defaults);
    }
}
