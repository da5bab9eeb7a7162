/*
 * Maps integer activity codes onto the DetectedActivityType enum. Codes outside the known set are
 * reported to the unmatched-activities listener and mapped to UNMATCHED, so the caller always gets
 * a type back.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.DetectedActivityType;

public final class ActivityTypeMapper {
    public final TimeProvider2 timeProvider;
    public final IntListener unmatchedActivitiesTracker;

    public ActivityTypeMapper(TimeProvider2 filterEngineTimeProvider, IntListener unmatchedActivitiesTracker) {
        Intrinsics.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        Intrinsics.checkNotNullParameter(unmatchedActivitiesTracker, "unmatchedActivitiesTracker");
        this.timeProvider = filterEngineTimeProvider;
        this.unmatchedActivitiesTracker = unmatchedActivitiesTracker;
    }

    /**
     * Case order does not affect matching: the default sits mid-switch, but Java still checks 7
     * and 8 before falling to it. For example, 7 gives WALKING, while 6 or -1 reach default,
     * notify the tracker with that code and give UNMATCHED.
     */
    public final DetectedActivityType toDetectedActivityType(int activityRecognitionType) {
        DetectedActivityType detectedType;
        switch (activityRecognitionType) {
            case 0:
                detectedType = DetectedActivityType.IN_VEHICLE;
                break;
            case 1:
                detectedType = DetectedActivityType.ON_BICYCLE;
                break;
            case 2:
                detectedType = DetectedActivityType.ON_FOOT;
                break;
            case 3:
                detectedType = DetectedActivityType.STILL;
                break;
            case 4:
                detectedType = DetectedActivityType.UNKNOWN;
                break;
            case 5:
                detectedType = DetectedActivityType.TILTING;
                break;
            default:
                // The listener is told on every unmatched call, so a repeated unknown code is
                // reported each time.
                this.unmatchedActivitiesTracker.onStateChanged(activityRecognitionType);
                detectedType = DetectedActivityType.UNMATCHED;
                break;
            case 7:
                detectedType = DetectedActivityType.WALKING;
                break;
            case 8:
                detectedType = DetectedActivityType.RUNNING;
                break;
        }
        return detectedType;
    }
}
