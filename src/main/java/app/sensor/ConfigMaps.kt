package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.PipelineMode

/** The configuration's value under [key] when it is a Boolean, else null. */
internal fun Map<String, *>.getBooleanOrNull(key: String): Boolean? = Checks.toBooleanOrNull(this[key])

/** The data pipeline the configuration names under "pipeline_config". */
internal fun Map<String, *>.getPipelineMode(): PipelineMode = Checks.filterEngineDetector(this)
