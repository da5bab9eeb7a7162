package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The bootstrap stages entered and not yet left; stage is the innermost one.
 */
interface StageStack {
    val stage: StateFlow<BootstrapStage>

    /**
     * Runs block as the given stage, which stays current until block returns.
     */
    suspend fun <T> stageScope(stage: BootstrapStage, block: suspend CoroutineScope.() -> T): T
}
