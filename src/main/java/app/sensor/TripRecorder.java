/*
 * Holds a context, a dispatcher provider and three untyped parts for a trip recording. The
 * constructor only stores them in final fields, and no member here reads them.
 */
package app.sensor;

import android.content.Context;

/**
 * Records a trip.
 */
public final class TripRecorder {
    public final Context context;
    public final Object providers;
    public final Object sink;
    public final DispatcherProvider2 dispatcherProvider;
    public final Object tripConfig;

    public TripRecorder(Context context, Object providers, Object sink, DispatcherProvider2 dispatcherProvider, Object tripConfig) {
        this.context = context;
        this.providers = providers;
        this.sink = sink;
        this.dispatcherProvider = dispatcherProvider;
        this.tripConfig = tripConfig;
    }
}
