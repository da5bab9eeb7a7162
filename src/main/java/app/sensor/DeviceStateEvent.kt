package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData
import com.google.gson.Gson

private val gson = Gson()

/**
 * A device-state reading of the pipeline's power, display, screen and Wi-Fi collectors as the
 * engine database keeps it: an EventData row of its [type] with its [values] as JSON, the time it
 * was read and the filter engine's clock then (0 for a collector without that clock).
 */
fun deviceStateEvent(type: String, values: Any, filterEngineTimeProvider: FilterEngineTimeProvider?): EventData =
    EventData(type, gson.toJsonTree(values).asJsonObject, System.currentTimeMillis(), filterEngineTimeProvider?.clockMillis() ?: 0L, 16)
