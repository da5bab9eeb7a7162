package app.sensor;

/**
 * The sensor flow over the filter engine.
 */
public final class SensorFlowImpl2 {
    public final Object filterEngine;

    public SensorFlowImpl2(Object filterEngine) {
        this.filterEngine = filterEngine;
    }
}
