package engine;

import api.EngineEvent;

/**
 * Takes the engine's events and hands them on as a flow while enabled; the state flow tells
 * whether it is.
 */
public interface EventConsumer extends api.HardBrakeDetector {
    kotlinx.coroutines.flow.Flow getEvents();

    void accept(EngineEvent event);

    void setEnabled(boolean enabled);

    kotlinx.coroutines.flow.StateFlow flow();
}
