package com.dratetec.mobilesdk.sensorengine.internal

/**
 * Key the power states are told apart by: the state itself.
 */
object PowerStateKeySelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
