package sdk;

import engine.EngineConfig;
import s4.EnhancedTripRecordingState;

/**
 * The enhanced-trip state of the engine: whether this device can record enhanced trip data (it
 * has the sensors) and whether enhanced trip recording is switched on. The states take the extra
 * high-rate data only when both hold.
 */
public final class SensorEngineState implements EngineConfig, EnhancedTripRecordingState {
    public final boolean available;
    public final boolean enabled;

    public SensorEngineState(boolean available, boolean enabled) {
        this.available = available;
        this.enabled = enabled;
    }

    /** Whether enhanced trip data is recorded now. */
    public boolean isActive() {
        return available && enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SensorEngineState)) {
            return false;
        }
        SensorEngineState state = (SensorEngineState) other;
        return available == state.available && enabled == state.enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) + Boolean.hashCode(available) * 31;
    }

    @Override
    public String toString() {
        return "SensorEngineState(available=" + available + ", enabled=" + enabled + ")";
    }
}
