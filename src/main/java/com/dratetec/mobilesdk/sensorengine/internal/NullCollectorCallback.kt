/*
 * Callback for BaseData that ignores its argument and always returns null.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData

object NullCollectorCallback : (BaseData) -> Unit? {

    override fun invoke(it: BaseData): Unit? = null
}
