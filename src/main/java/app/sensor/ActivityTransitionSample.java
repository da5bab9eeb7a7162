/*
 * Adapts a Play services ActivityTransitionEvent to TimeSource. The three getters report the
 * event's elapsed-realtime stamp, its activity type and its transition type.
 */
package app.sensor;

import com.google.android.gms.location.ActivityTransitionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTransitionSample implements TimeSource {
    public final ActivityTransitionEvent event;
    public final long elapsedRealTimeNanos;

    public ActivityTransitionSample(ActivityTransitionEvent event) {
        Intrinsics.checkNotNullParameter(event, "src");
        this.event = event;
        // Read once at construction, so later calls return the same value without touching the
        // event again.
        this.elapsedRealTimeNanos = event.getElapsedRealTimeNanos();
    }

    @Override
    public final long getTimeMillis() {
        return this.elapsedRealTimeNanos;
    }

    @Override
    public final int getCount() {
        return event.getActivityType();
    }

    @Override
    public final int getLimit() {
        return event.getTransitionType();
    }
}
