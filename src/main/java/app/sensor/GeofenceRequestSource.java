/*
 * Wraps another geofence registrar so that every event its flow emits also passes through a
 * side-effect step before it reaches the caller. The recorder sink and the event mapper are kept
 * for that step, which is a lambda given this instance.
 */
package app.sensor;

import androidx.annotation.NonNull;

import com.google.android.gms.location.GeofencingRequest;
import com.dratetec.mobilesdk.sensorengine.internal.RecordGeofenceEventLambda;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class GeofenceRequestSource implements GeofenceRegistrar {

    @NotNull
    public final GeofenceRegistrar delegate;
    @NotNull
    public final PlaybackSink recorderSink;
    @NotNull
    public final GeofencingEventMapper converter;

    public GeofenceRequestSource(@NotNull GeofenceRegistrar geofenceRegistrar, @NotNull PlaybackSink recordingSensorController, @NotNull GeofencingEventMapper geofencingEventConverter) {
        Intrinsics.checkNotNullParameter(geofenceRegistrar, "delegate");
        Intrinsics.checkNotNullParameter(recordingSensorController, "recorderSink");
        Intrinsics.checkNotNullParameter(geofencingEventConverter, "converter");
        this.delegate = geofenceRegistrar;
        this.recorderSink = recordingSensorController;
        this.converter = geofencingEventConverter;
    }

    @Override
    @NonNull
    public Flow register(@NonNull GeofencingRequest geofencingRequest) {
        Intrinsics.checkNotNullParameter(geofencingRequest, "requests");
        // onEach leaves each event unchanged and runs the lambda on it, in order, before passing
        // it downstream. Registration itself is left to the delegate, and nothing runs until the
        // returned flow is collected.
        return kotlinx.coroutines.flow.FlowKt.onEach(this.delegate.register(geofencingRequest), new RecordGeofenceEventLambda(this, null));
    }
}
