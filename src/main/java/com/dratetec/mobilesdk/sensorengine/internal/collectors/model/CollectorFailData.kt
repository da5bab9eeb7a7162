package com.dratetec.mobilesdk.sensorengine.internal.collectors.model

import kotlin.reflect.KClass

/**
 * Reports that the collector of the given class failed and stopped producing data.
 */
class CollectorFailData(val collector: KClass<*>) : BaseData()
