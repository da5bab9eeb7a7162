package app.sensor;

/**
 * The companion object of the interface it is named for.
 */
public final class AudioRouteCompanion {
    public static final AudioRouteCompanion INSTANCE = new AudioRouteCompanion();

    private AudioRouteCompanion() {
    }
}
