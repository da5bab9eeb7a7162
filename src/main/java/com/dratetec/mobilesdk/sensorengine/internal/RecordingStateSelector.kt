package com.dratetec.mobilesdk.sensorengine.internal

/**
 * Key the recording states are told apart by: the state itself.
 */
object RecordingStateSelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
