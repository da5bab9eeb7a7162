package app.sensor;

/**
 * The companion object of the interface it is named for.
 */
public final class SensorScheduleCompanion {
    public static final SensorScheduleCompanion INSTANCE = new SensorScheduleCompanion();

    private SensorScheduleCompanion() {
    }
}
