package app.sensor;

import kotlinx.coroutines.flow.Flow;

/**
 * A state flow, plus event and change flows for a given reading.
 */
public interface EventStateSource {
    public Flow observeState();

    public Flow observeEvents(SensorReading reading);

    public Flow observeChanges(SensorReading reading);
}
