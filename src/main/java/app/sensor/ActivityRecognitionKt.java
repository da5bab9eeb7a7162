/*
 * Classifies an ActivityRecognitionData reading by looking only at its first prediction: one
 * helper asks whether it is AUTOMOTIVE with confidence of at least 60, the other whether it is
 * RUNNING, ON_FOOT or WALKING with confidence of at least 80. Both return false when the
 * prediction list is empty.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityRecognitionKt {

    public static final boolean isAutomotive(ActivityRecognitionData data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        boolean isEmpty = data.getPredictions().isEmpty();
        boolean result = true;
        if (!isEmpty) {
            ActivityRecognitionData.Predictions predictions = (ActivityRecognitionData.Predictions) data
                .getPredictions().get(0);
            // Example: type AUTOMOTIVE with confidence 59 gives false and with 60 gives true; any
            // other type gives false whatever the confidence.
            return !Intrinsics.areEqual(predictions.getType(), "AUTOMOTIVE")
                || predictions.getConfidence() < 60 ? false : result;
        }
        return false;
    }

    public static final boolean isWalkingOrRunning(ActivityRecognitionData data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        if (!data.getPredictions().isEmpty()) {
            ActivityRecognitionData.Predictions predictions = (ActivityRecognitionData.Predictions) data
                .getPredictions().get(0);
            if (predictions.getConfidence() >= 80) {
                String label = predictions.getType();
                // Hash codes of "RUNNING", "ON_FOOT" and "WALKING".
                int hashCode = label.hashCode();
                // The hash code only picks which label to compare with equals, so a different
                // string that happens to share a hash code still fails.
                if (hashCode != -2026200673
                    ? hashCode != -578681138
                    ? hashCode == 1836798297 && label.equals("WALKING")
                    : label.equals("ON_FOOT")
                    : label.equals("RUNNING")) {
                    return true;
                }
            }
        }
        return false;
    }
}
