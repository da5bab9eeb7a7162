package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Where a flow stage emits its values.
 */
interface SensorEmitSink : FlowCollector<Any?>
