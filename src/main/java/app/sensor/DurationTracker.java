/*
 * Holds three collaborators, typed only as Object, given at construction; it does nothing further
 * with them.
 */
package app.sensor;

/**
 * Tracks durations of the sensor data.
 */
public final class DurationTracker {
    public final Object dataSource;
    public final Object logger;
    public final Object aggregator;

    public DurationTracker(Object dataSource, Object logger, Object aggregator) {
        this.dataSource = dataSource;
        this.logger = logger;
        this.aggregator = aggregator;
    }
}
