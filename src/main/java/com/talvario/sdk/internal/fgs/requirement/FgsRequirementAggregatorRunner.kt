/*
 * Forwards each value of the aggregator's isRequired flow to the foreground-service manager and
 * logs it first.
 */
package com.talvario.sdk.internal.fgs.requirement

import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager
import kotlinx.coroutines.flow.collect

class FgsRequirementAggregatorRunner(
    private val aggregator: FgsRequirementAggregator,
    private val cmtFgsManager: CmtFgsManager
) {
    /**
     * Suspends until the aggregator's flow completes, so it should be launched in a coroutine
     * whose cancellation stops the forwarding.
     */
    suspend fun run() {
        aggregator.isRequired.collect {
            Logger2.logd(TAG, "setRequired $it")
            cmtFgsManager.setRequired(it)
        }
    }

    interface Factory {
        fun create(fgsManager: CmtFgsManager): FgsRequirementAggregatorRunner
    }

    companion object {
        private const val TAG = "AggregatorRunner"
    }
}
