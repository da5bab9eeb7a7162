package app.sensor;

/**
 * State asking for the flag processor, on or off.
 */
public final class FlagState extends ValueSensorState {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }
}
