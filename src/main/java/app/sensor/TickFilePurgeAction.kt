package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.tickuploader.model.TickFilePurgeScope

/**
 * Deletes the tick files that the scope selects.
 */
interface TickFilePurgeAction {
    suspend fun purge(scope: TickFilePurgeScope)
}
