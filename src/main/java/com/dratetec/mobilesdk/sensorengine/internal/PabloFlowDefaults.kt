package com.dratetec.mobilesdk.sensorengine.internal

/**
 * Key the Pablo sessions are told apart by: the session itself.
 */
object PabloFlowDefaults : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
