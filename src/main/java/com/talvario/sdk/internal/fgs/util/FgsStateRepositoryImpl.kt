package com.talvario.sdk.internal.fgs.util

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

/**
 * [isRunning] stays false until [setSource] is called; after that, while [run] is active,
 * it mirrors the running state of the given [CmtFgsManager].
 */
internal class FgsStateRepositoryImpl : FgsStateRepository, CmtFgsStatePropagator {

    private val runningState = MutableStateFlow(value = false)

    override val isRunning = runningState.asStateFlow()

    private val sourceRunning = MutableStateFlow<Flow<Boolean>?>(null)

    override suspend fun run() {
        // flatMapLatest drops the old manager's flow when setSource is called again, so only the
        // newest source drives isRunning. The null start value is skipped, so nothing is written
        // until a source is set.
        sourceRunning.filterNotNull().flatMapLatest { it }.collectLatest {
            runningState.value = it
        }
    }

    override fun setSource(cmtFgsManager: CmtFgsManager) {
        sourceRunning.value = cmtFgsManager.isRunning()
    }

}
