/*
 * Supplies a flow of data sampled at an interval under a configuration, mapped through a
 * transform.
 */
package app.sensor;

import kotlin.jvm.functions.Function1;

public interface DataStreamSource {
    <T> kotlinx.coroutines.flow.Flow streamData(int intervalMillis, SensorConfiguration config, Function1 transform);
}
