/*
 * Logs each int type it receives, passing the type as text in the log's attribute map. Every type
 * seen so far is kept in an insertion-ordered set that lasts as long as the instance.
 */
package app.sensor;

import java.util.LinkedHashSet;
import java.util.Map;

public final class ActivityTypeLogger implements IntListener {
    public final LinkedHashSet seenTypes;

    public ActivityTypeLogger() {
        this.seenTypes = new LinkedHashSet();
    }

    @Override
    public final void onStateChanged(int type) {
        Map map = H.HashHelper.mapOf("type", String.valueOf(type));
        // The first occurrence of a type is logged at info level, repeats at debug level
        if (this.seenTypes.add(Integer.valueOf(type))) {
            SensorEngineLoggerHub.INSTANCE.logInfo(ActivityTypeLogger.class.getSimpleName(), "getDetectedActivityType: unknown activity type" , map, null);
        } else {
            SensorEngineLoggerHub.INSTANCE.logDebug(ActivityTypeLogger.class.getSimpleName(), "getDetectedActivityType: unknown activity type" , map, null);
        }
    }
}
