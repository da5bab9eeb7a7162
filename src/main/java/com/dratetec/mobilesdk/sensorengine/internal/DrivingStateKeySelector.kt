package com.dratetec.mobilesdk.sensorengine.internal

/**
 * Key the driving-state flow is told apart by: the state itself.
 */
object DrivingStateKeySelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
