package app.sensor;

/**
 * Hands the schedule store to the engine.
 */
public final class ScheduleStoreAdapter {
    public final ScheduleStore scheduleStore;

    public ScheduleStoreAdapter(ScheduleStore scheduleStore) {
        this.scheduleStore = scheduleStore;
    }
}
