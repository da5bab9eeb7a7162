package app.sensor

/**
 * Anything with a suspending flush; the call completes when flushing is done.
 */
interface Flushable {
    suspend fun flush()
}
