/*
 * Failure callback for location tasks, where the id picks the log message. Id 0 logs an info entry
 * for a failed last-location lookup, and any other id logs an error for a failed geofence request.
 * Both paths tag the entry with GeofenceManager2's simple name, pass an empty attribute map and
 * attach the exception. The stored manager is only checked for null.
 */
package app.sensor;

import java.util.Map;

public final class LocationFailureHandler implements com.google.android.gms.tasks.OnFailureListener {
    public final int id;
    public final GeofenceManager2 manager;

    public LocationFailureHandler(GeofenceManager2 manager, int id) {
        this.id = id;
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception exception) {
        int id = this.id;
        GeofenceManager2 manager = this.manager;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(exception, "exception");
                Map map = kotlin.collections.MapsKt.emptyMap();
                SensorEngineLoggerHub.INSTANCE.logInfo(GeofenceManager2.class.getSimpleName(), "Failed to get last location", map, exception);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(exception, "exception");
                Map map = kotlin.collections.MapsKt.emptyMap();
                SensorEngineLoggerHub.INSTANCE.logError(GeofenceManager2.class.getSimpleName(), "Failed to request geofence", map, exception);
                return;
            }
        }
    }
}
