/*
 * Forwards sensor-flow log calls to SensorEngineLoggerHub at the matching level, putting a default
 * tag in place of a blank one.
 */
package app.sensor;

import com.talvario.sdk.sensorflowinterface.SensorFlowLogLevel;
import com.talvario.sdk.sensorflowinterface.SensorFlowLogger;

public final class SensorFlowLoggerAdapter implements SensorFlowLogger {

    @Override
    public final void logSensorFlow(SensorFlowLogLevel level, String tag, String message) {
        RuntimeChecks.checkParameterNotNull(level, "level");
        RuntimeChecks.checkParameterNotNull(tag, "tag");
        RuntimeChecks.checkParameterNotNull(message, "message");
        // isBlank treats empty and whitespace-only tags alike, so both are replaced with
        // LogItSensorFlowLogger.
        String mutableTag = kotlin.text.StringsKt.isBlank(tag) ? "LogItSensorFlowLogger" : tag;
        // A level other than DEBUG, INFO, WARNING or ERROR falls to the default branch and is not
        // logged at all.
        switch (level) {
            case DEBUG:
                SdkHelpers.logDebug(SensorEngineLoggerHub.INSTANCE, mutableTag, message, null, 12);
                break;
            case INFO:
                SdkHelpers.logInfo(SensorEngineLoggerHub.INSTANCE, mutableTag, message, null, 12);
                break;
            case WARNING:
                SdkHelpers.logWarning(SensorEngineLoggerHub.INSTANCE, mutableTag, message, null, null, 12);
                break;
            case ERROR:
                SdkHelpers.logError(SensorEngineLoggerHub.INSTANCE, mutableTag, message, null, null, 12);
                break;
            default:
                break;
        }

    }
}
