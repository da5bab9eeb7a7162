/*
 * Exposes crash settings from a repository as flows and forwards the device-enable and refresh
 * calls to it. The same repository flow is offered two ways: as raw snapshots, and as
 * CrashDetectionStatus values produced by a hand-written mapping flow.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager
import com.talvario.mobilesdk.crash.api.settings.model.CrashDetectionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrashSettingsManagerImpl(
    private val repository: CrashSettingsRepository,
) : CrashSettingsManager, CrashDetectionStatusSource {

    companion object {
        private const val DEFAULT_ENABLED = true
    }

    override val snapshots: Flow<CrashSettingsSnapshot>
        get() = repository.crashDetectionStatus

    override val crashDetectionStatus: Flow<CrashDetectionStatus>
        get() = CrashStatusFlow(repository.crashDetectionStatus)

    /**
     * A null crashDetectionEnabled falls back to DEFAULT_ENABLED, so a snapshot with deviceEnabled
     * false and no detection value maps to (false, true); deviceEnabled passes through unchanged.
     */
    private fun toCrashDetectionStatus(snapshot: CrashSettingsSnapshot): CrashDetectionStatus {
        return CrashDetectionStatus(
            snapshot.deviceEnabled,
            snapshot.crashDetectionEnabled ?: DEFAULT_ENABLED,
        )
    }

    /**
     * The refresh runs after the write so collectors of the repository flow can see the new device
     * state; if enableDevice throws, no refresh runs.
     */
    override suspend fun enableDevice(enabled: Boolean) {
        repository.enableDevice(enabled)
        repository.refresh()
    }

    override suspend fun refresh() {
        repository.refresh()
    }

    /**
     * Each collect subscribes anew to the repository flow and emits one mapped status per
     * snapshot, in order, with nothing filtered or merged.
     */
    private inner class CrashStatusFlow(
        private val flow: Flow<CrashSettingsSnapshot>,
    ) : Flow<CrashDetectionStatus> {

        override suspend fun collect(collector: FlowCollector<CrashDetectionStatus>) {
            flow.collect(CrashStatusMapCollector(collector))
        }

        private inner class CrashStatusMapCollector(
            private val downstream: FlowCollector<CrashDetectionStatus>,
        ) : FlowCollector<CrashSettingsSnapshot> {

            override suspend fun emit(value: CrashSettingsSnapshot) {
                downstream.emit(toCrashDetectionStatus(value))
            }
        }
    }
}
