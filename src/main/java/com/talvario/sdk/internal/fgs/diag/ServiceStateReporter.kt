/*
 * Joins the foreground-running flow with the selected service-state flow, builds a
 * ServiceStateTuple from their latest values plus the app importance, logs its fields and passes
 * it to the tuple writer.
 */
package com.talvario.sdk.internal.fgs.diag

import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager
import com.talvario.sdk.internal.fgs.servicestate.ServiceStateSourceSelector
import com.talvario.sdk.internal.tuplewriter.TupleWriter
import com.talvario.sdk.tuple.ServiceStateTuple
import com.talvario.sdk.types.ServiceState
import com.talvario.sdk.util.BatteryOptimizationUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

class ServiceStateReporter(
    private val tupleWriter: TupleWriter,
    private val serviceStateSource: ServiceStateSourceSelector,
    private val cmtFgsManager: CmtFgsManager
) {

    suspend fun run() {
        // combine waits until both flows have emitted once, then emits again whenever either
        // changes. For example, isRunning emitting true then false while the state stays unchanged
        // yields two recorded tuples.
        combine(
            cmtFgsManager.isRunning(),
            serviceStateSource.serviceState,
            ::asTuple,
        ).onEach { serviceStateTuple ->
            Logger2.log(TAG, "Service state changed", serviceStateTuple.toFieldMap())
        }.collect(tupleWriter::record)
    }


    private fun ServiceStateTuple.toFieldMap(): Map<String, String> = mapOf(
        "serviceState" to state.toString(),
        "isForeground" to isForeground.toString(),
        "appImportance" to appImportance.toString(),
    )

    /**
     * appImportance is read each time a tuple is built rather than observed as a flow, so a change
     * in importance alone produces no new tuple.
     */
    private fun asTuple(isForeground: Boolean, state: ServiceState): ServiceStateTuple {
        return ServiceStateTuple(
            isForeground = isForeground,
            state = state,
            appImportance = BatteryOptimizationUtils.appImportance!!
        )
    }

    interface Factory {
        fun create(fgsManager: CmtFgsManager): ServiceStateReporter
    }

    companion object {
        private const val TAG = "ServiceStateReporter"
    }
}
