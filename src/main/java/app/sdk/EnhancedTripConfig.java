package app.sdk;

/**
 * Whether an enhanced trip is recording, and whether it is paused.
 */
public final class EnhancedTripConfig implements engine.EngineConfig {
    public final boolean recording;
    public final boolean paused;

    public EnhancedTripConfig(boolean recording, boolean paused) {
        this.recording = recording;
        this.paused = paused;
    }
}
