package com.dratetec.mobilesdk.sensorengine.internal

/**
 * The foreground service is needed while any of its inputs asks for it.
 */
object ServiceStateSelector : (Any?) -> Boolean {
    override fun invoke(inputs: Any?): Boolean = (inputs as List<*>).any { it == true }
}
