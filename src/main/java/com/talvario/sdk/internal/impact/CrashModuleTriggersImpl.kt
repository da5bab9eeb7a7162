/*
 * Holds verified impacts as a hot event stream that the notifier collects, accepting emissions
 * from non-suspending callers.
 */
package com.talvario.sdk.internal.impact

import com.talvario.sdk.CLog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class CrashModuleTriggersImpl : CrashModuleTriggers {
    private companion object {
        const val IMPACT_EVENT_BUFFER_SIZE = 24
    }

    /**
     * There is no replay, so subscribers see only later events, and events emitted with no
     * subscriber are lost. While subscribed, up to 24 undelivered events are buffered before
     * tryEmit fails.
     */
    private val impactEvents = MutableSharedFlow<CrashModuleImpactTrigger>(extraBufferCapacity = IMPACT_EVENT_BUFFER_SIZE)

    override val crashModuleImpacts = impactEvents.asSharedFlow()

    override fun impactVerified(crashModuleImpactTrigger: CrashModuleImpactTrigger) {
        impactEvents.tryEmit(crashModuleImpactTrigger).let {
            if (!it) {
                CLog.e("CrashModuleTriggers", "Emitting impact event failed")
            }
        }
    }
}
