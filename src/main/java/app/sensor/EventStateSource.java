package app.sensor;

import kotlinx.coroutines.flow.Flow;

/**
 * A state flow, plus event and change flows for a given reading. It is the engine's location data
 * source: the locations for a location request are its events for that request.
 */
public interface EventStateSource extends LocationDataSource {
    public Flow observeState();

    public Flow observeEvents(SensorReading reading);

    public Flow observeChanges(SensorReading reading);

    @Override
    default Flow observeLocations(SensorConfiguration configuration) {
        return observeEvents((SensorReading) configuration);
    }
}
