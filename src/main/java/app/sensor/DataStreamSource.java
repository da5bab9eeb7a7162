package app.sensor;

import functions.OneArgFunction;

/**
 * Streams data for a sensor configuration at an interval in milliseconds, mapped through
 * transform.
 */
public interface DataStreamSource {
    <T> kotlinx.coroutines.flow.Flow streamData(int intervalMillis, SensorConfiguration config, OneArgFunction transform);
}
