package app.sensor;

/**
 * GPS readings of a playback: recorded sensor data mapped and emitted to the engine.
 */
public final class GpsStateAdapter {
    public final GpsStateSource source;

    public GpsStateAdapter(GpsStateSource source) {
        this.source = source;
    }
}
