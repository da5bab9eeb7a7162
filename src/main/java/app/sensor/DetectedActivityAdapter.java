/*
 * Adapts a Play services DetectedActivity to Bounds, reporting its confidence as the start value
 * and its activity type as the end value.
 */
package app.sensor;

import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityAdapter implements Bounds {
    public final DetectedActivity activity;

    public DetectedActivityAdapter(DetectedActivity src) {
        NullChecks.checkNotNullParameter(src, "src");
        this.activity = src;
    }

    @Override
    public final int getStart() {
        return this.activity.getConfidence();
    }

    @Override
    public final int getEnd() {
        return this.activity.getType();
    }
}
