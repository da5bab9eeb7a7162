/*
 * Exposes the car connection type as a shared flow that starts eagerly on the stage scope. It
 * creates one CarConnection through the factory and relays every value of its type LiveData.
 * Replay 1 hands late collectors the latest type, and all collectors share the single connection.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.car

import androidx.lifecycle.asFlow
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class CarConnectionWrapperImpl(
    private val carConnectionFactory: CarConnectionFactory,
    @DetectingStageModule.StageScope scope: CoroutineScope,
) : CarConnectionWrapper {
    override val connectionType: Flow<Int> =
        flow {
            val result = carConnectionFactory.create()
            emitAll(result.type.asFlow())
        }.shareIn(scope, SharingStarted.Eagerly, 1)
}
