package com.dratetec.mobilesdk.sensorengine.internal

/**
 * Key the driving-state updates are told apart by: the update itself.
 */
object DrivingStateSelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
