/*
 * Exposes a flow of Google API availability produced by ApiAvailabilityPoller, which receives this
 * monitor and so can reach its GoogleApiAvailability and Context. distinctUntilChanged drops
 * consecutive equal values, so collectors see only changes. The flow is built once and the same
 * object is returned to every caller, but each collection runs its own poller.
 */
package app.sensor;

import android.content.Context;

import com.dratetec.mobilesdk.sensorengine.internal.ApiAvailabilityPoller;

import durations.DurationSupport;

import kotlin.time.DurationUnit;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GoogleApiStatusMonitor implements FlowSource2 {
    public final GoogleApiAvailability googleApiAvailability;
    public final Context context;
    public final kotlinx.coroutines.flow.Flow statusFlow;
    public static final long REFRESH_INTERVAL;

    static {
        int marker = DurationSupport.marker;
        // A one-minute interval computed once when the class loads.
        REFRESH_INTERVAL = DurationFactory.toDuration(1, DurationUnit.MINUTES);
    }

    public GoogleApiStatusMonitor(GoogleApiAvailability googleApiAvailability, Context context) {
        super();
        this.googleApiAvailability = googleApiAvailability;
        this.context = context;
        ApiAvailabilityPoller poller = new ApiAvailabilityPoller(this, null);
        this.statusFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.flow(poller));
    }

    @Override
    public kotlinx.coroutines.flow.Flow getFlow() {
        return this.statusFlow;
    }

}
