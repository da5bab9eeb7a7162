/*
 * Schedules work for a time and request code, or cancels it.
 */
package app.sensor;

public interface SensorSchedule {
    long DEFAULT_INTERVAL = 3000L;
    SensorScheduleCompanion COMPANION = SensorScheduleCompanion.INSTANCE;

    void cancel();

    void schedule(long time, int requestCode);
}
