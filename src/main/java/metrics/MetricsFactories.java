package metrics;

import app.sensor.DrivingStateHolder;
import dagger.internal.Factory;

/**
 * The factories of the engine's state parts that need no dependency.
 */
public final class MetricsFactories {
    /** The holder of the driving state that is set by hand. */
    public static final Factory collectorFactory = DrivingStateHolder::new;

    private MetricsFactories() {
    }
}
