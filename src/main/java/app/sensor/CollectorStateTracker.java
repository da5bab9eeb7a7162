package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.CollectorState;

import kotlinx.coroutines.flow.Flow;

import sensors.Collector;

/**
 * Keeps the latest state of each running collector.
 */
public interface CollectorStateTracker {
    void setState(Collector collector, CollectorState collectorState);

    void clear();

    Flow getStates();
}
