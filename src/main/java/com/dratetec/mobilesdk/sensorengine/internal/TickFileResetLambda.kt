/*
 * Suspend block that asks the syncer's tick file purger to purge with scope ALL; the syncer is the
 * only state it uses.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.TickFileSyncer
import com.dratetec.mobilesdk.sensorengine.internal.tickuploader.model.TickFilePurgeScope
import kotlin.coroutines.Continuation

/**
 * On a reset, deletes every tick file.
 */
class TickFileResetLambda(
    private val syncer: TickFileSyncer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        syncer.tickFilePurger.purge(TickFilePurgeScope.ALL)
    }
}
