package app.sensor;

/**
 * Hands the Play services check to the engine.
 */
public final class PlayServicesAdapter {
    public final PlayServicesChecker checker;

    public PlayServicesAdapter(PlayServicesChecker checker) {
        this.checker = checker;
    }
}
