/*
 * Adapts the filter engine to the time-provider interface, forwarding clock reads in microseconds
 * and the readiness check directly to the engine without caching them.
 */
package app.sensor;

import androidx.annotation.NonNull;

public final class FilterClockSource implements TimeProvider2 {

    public final FilterEngineApi filterEngine;

    public FilterClockSource(@NonNull FilterEngineApi filterEngine2) {
        Intrinsics.checkNotNullParameter(filterEngine2, "filterEngineInterface");
        this.filterEngine = filterEngine2;
    }

    @Override
    public long getClockMicros() {
        return this.filterEngine.getClockInMicros();
    }

    @Override
    public boolean isEngineReady() {
        return this.filterEngine.isReady();
    }
}
