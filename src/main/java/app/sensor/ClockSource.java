package app.sensor;

/**
 * The location tuples' clocks: the device clock and the filter engine's clock.
 */
public final class ClockSource implements TupleConverter {
    public final TimeProvider3 deviceClock;
    public final TimeProvider2 filterEngineClock;

    public ClockSource(TimeProvider3 deviceClock, TimeProvider2 filterEngineClock) {
        this.deviceClock = deviceClock;
        this.filterEngineClock = filterEngineClock;
    }
}
