package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.LocationData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects the location requests (LocationConfiguration): each fix of the location source becomes
 * a LocationData record with the device's state at that moment.
 */
public final class StateEventCollector extends SensorCollector {
    public final StateEventSource stateEventSource;
    public final EventStateSource eventStateSource;
    public final TimeProvider3 timeProvider;

    public StateEventCollector(StateEventSource stateEventSource, EventStateSource eventStateSource, TimeProvider3 timeProvider) {
        Intrinsics.checkNotNullParameter(stateEventSource, "stateEventSource");
        Intrinsics.checkNotNullParameter(eventStateSource, "eventStateSource");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.stateEventSource = stateEventSource;
        this.eventStateSource = eventStateSource;
        this.timeProvider = timeProvider;
    }

    @Override
    public Flow collect(CollectorRequest request) {
        // Any other request type fails here with ClassCastException.
        LocationConfiguration configuration = (LocationConfiguration) request;
        return FlowKt.map(this.eventStateSource.observeLocations(configuration), (fix, continuation) -> createData((GpsLocation) fix));
    }

    /**
     * The record of one fix: its time is the fix's wall-clock time, its time zone the device's
     * offset in minutes at that time. No file names an audio context or a tracking state for a
     * fix, so they are UNKNOWN, as the other collectors' records give them; the tracking
     * configuration's version is the engine's, as heartbeats give it.
     */
    public LocationData createData(GpsLocation fix) {
        StateEventSource state = this.stateEventSource;
        long time = fix.getTime();
        return new LocationData(fix.getAltitude(), state.getBatteryLevel(), fix.getBearing(), fix.getAccuracy(), fix.getLatitude(), fix.getLongitude(),
                state.isPowered() ? 1 : 0, fix.getSpeed(), fix.getProvider(), time, this.timeProvider.zoneOffsetMinutes(time), fix.getVerticalAccuracy(),
                state.isWifiEnabled() ? 1 : 0, AudioRoute.UNKNOWN_ROUTE, state.getNetwork(), "7.3.0", "UNKNOWN", 0L);
    }
}
