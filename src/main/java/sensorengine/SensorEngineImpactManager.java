package sensorengine;

/**
 * The engine's impact detection as the host SDK's crash module holds it: its crash events.
 */
public interface SensorEngineImpactManager {
    /** Each impact the engine hears of, as a crash event. */
    kotlinx.coroutines.flow.Flow events();
}
