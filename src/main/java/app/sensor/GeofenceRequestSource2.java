/*
 * Hands out one shared flow for geofence registration. register checks that its argument is
 * non-null and returns the same MutableSharedFlow on every call, whatever request is passed.
 */
package app.sensor;

import com.google.android.gms.location.GeofencingRequest;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class GeofenceRequestSource2 implements GeofenceRegistrar {
    public final GeofencingEventMapper converter;
    public final MutableSharedFlow requestFlow;

    public GeofenceRequestSource2(GeofencingEventMapper converter) {
        Checks.checkNotNullParameter(converter, "converter");
        this.converter = converter;

        // The flow keeps no replay and has one extra buffer slot. When that slot is full, emitters
        // suspend until collectors take the value, so no value is dropped.
        this.requestFlow = SharedFlowKt.MutableSharedFlow(
            0,
            1,
            BufferOverflow.SUSPEND
        );
    }

    @Override
    public final Flow register(GeofencingRequest requests) {
        Checks.checkNotNullParameter(requests, "requests");
        return requestFlow;
    }
}
