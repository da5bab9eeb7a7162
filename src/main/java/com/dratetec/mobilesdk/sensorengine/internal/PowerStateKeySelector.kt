package com.dratetec.mobilesdk.sensorengine.internal

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData

/**
 * Key the power-state records are told apart by: the state they hold, not the time they were read.
 */
object PowerStateKeySelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as EventData).values
}
