package app.sensor;

import com.google.android.gms.location.ActivityRecognitionResult;

/**
 * One activity-recognition result as it arrives from Play services.
 */
public final class ActivityUpdate {
    public final ActivityRecognitionResult result;

    public ActivityUpdate(ActivityRecognitionResult result) {
        this.result = result;
    }
}
