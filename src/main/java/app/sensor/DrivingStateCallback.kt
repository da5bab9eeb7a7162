package app.sensor

/**
 * Hands each driving state to the recording starter's handler.
 */
class DrivingStateCallback(
    private val handler: (Any?) -> Unit,
    private val host: Any?
) {
    fun onState(state: Any?) = handler(state)
}
