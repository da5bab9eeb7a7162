package functions

/**
 * A suspending step of the sensor flows: combines the previous value with the current one, or,
 * given no values, runs a task of its own.
 */
fun interface SensorFlowBuilder {
    suspend fun invoke(previous: Any?, current: Any?): Any?
}
