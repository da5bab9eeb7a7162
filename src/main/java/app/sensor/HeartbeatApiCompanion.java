package app.sensor;

/**
 * The companion object of the interface it is named for.
 */
public final class HeartbeatApiCompanion {
    public static final HeartbeatApiCompanion INSTANCE = new HeartbeatApiCompanion();

    private HeartbeatApiCompanion() {
    }
}
