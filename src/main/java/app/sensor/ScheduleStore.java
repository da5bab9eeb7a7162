package app.sensor;

/**
 * Keeps the schedules.
 */
public interface ScheduleStore {
}
