package app.sensor;

/**
 * Hands a trip source to the engine.
 */
public final class TripSourceAdapter {
    public final TripSource tripSource;

    public TripSourceAdapter(TripSource tripSource) {
        this.tripSource = tripSource;
    }
}
