/*
 * Checks the crash SDK's rules with hand-written fakes: how the settings manager reads and writes
 * the device switch, how the host-facing client maps the snapshot, and how the triage manager
 * sends answers for stored crashes. Each fake records its calls in a list, and the assertions
 * compare that list in order.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.crashmanagement.model.Crash
import com.talvario.mobilesdk.crash.api.crashmanagement.model.EscalationState
import com.talvario.mobilesdk.crash.api.settings.model.CrashDetectionStatus
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/**
 * Plain JUnit: runBlocking rather than runTest, which would load the Android main dispatcher outside
 * Robolectric's sandbox.
 */
class CrashRulesTest {
    /**
     * Records each call in order; with failWrite set, enableDevice records the call and then
     * throws. The status flow holds the snapshot it was built with.
     */
    private class FakeSettingsRepository(snapshot: CrashSettingsSnapshot) : CrashSettingsRepository {
        val calls = mutableListOf<String>()
        var failWrite = false
        override val crashDetectionStatus = MutableStateFlow(snapshot)

        override suspend fun enableDevice(enabled: Boolean) {
            calls += "enable $enabled"
            if (failWrite) throw IOException("offline")
        }

        override suspend fun refresh() {
            calls += "refresh"
        }
    }

    @Test
    fun unknownCrashDetectionCountsAsEnabledWhileTheDeviceSwitchStaysUnknown() = runBlocking {
        // The snapshot holds crash detection null, device null and escalation true, and the status
        // is expected as device null with detection true.
        val manager = CrashSettingsManagerImpl(FakeSettingsRepository(CrashSettingsSnapshot(null, null, true)))
        assertEquals(CrashDetectionStatus(null, true), manager.crashDetectionStatus.first())
    }

    @Test
    fun enablingTheDeviceRefreshesOnlyAfterAWriteThatWorked() = runBlocking {
        val repository = FakeSettingsRepository(CrashSettingsSnapshot(true, false, true))
        val manager = CrashSettingsManagerImpl(repository)
        // A successful write is followed by a refresh. The failing write must reach the caller as
        // IOException with no refresh after it, as the call list shows.
        manager.enableDevice(true)
        repository.failWrite = true
        try {
            manager.enableDevice(false)
            fail("the failed write must reach the caller")
        } catch (expected: IOException) {
        }
        assertEquals(listOf("enable true", "refresh", "enable false"), repository.calls)
    }

    @Test
    fun hostSdkReadsTheSettingsAsAllowedEnabledAndEscalation() = runBlocking {
        // The snapshot (true, false, null) maps to allowed true, isEnabled false and escalation
        // null, and isDisabled follows from isEnabled being false.
        val status = CrashApiClient(FakeSettingsRepository(CrashSettingsSnapshot(true, false, null)))
            .crashDetectionStatusFlow().first()
        assertEquals(CrashDetectionStatus2(allowed = true, isEnabled = false, escalationAllowed = null), status)
        assertEquals(true, status.isDisabled)
    }

    @Test
    fun triageAnswersGoOutForAStoredCrashAndRefreshTheList() = runBlocking {
        val sent = mutableListOf<String>()
        val crash = Crash("c1", "device-1", "phone", EscalationState.TRIAGE, Instant.EPOCH)
        // Supplies the stored crash list where the manager looks up crash ids. The syncer below
        // has an empty list, so "c1" can only be found here.
        val crashes = object : LogSink {
            override val crashes = flowOf(listOf(crash))
            override suspend fun refresh() {}
        }
        val repository = object : CrashTriageRepository {
            override suspend fun userVerification(crashTriageReport: CrashTriageReport, userVerification: Boolean) {
                sent += "verify $crashTriageReport $userVerification"
            }

            override suspend fun requestEms(crashTriageReport: CrashTriageReport, sendToEms: Boolean) {
                sent += "ems $crashTriageReport $sendToEms"
            }
        }
        // Its refresh is recorded, so the test can see a refresh after each answer that was sent.
        val syncer = object : CrashManager {
            override val crashes = flowOf(emptyList<Crash>())
            override suspend fun refresh() {
                sent += "refresh"
            }
        }
        val manager = CrashTriageManagerImpl(crashes, repository, syncer, TriageMapper())
        manager.userVerification("c1", true)
        manager.requestEms("c1", false)
        try {
            // An id missing from the stored list throws IllegalArgumentException, and nothing is
            // recorded for it.
            manager.requestEms("unknown", true)
            fail("an unknown crash must be refused")
        } catch (expected: IllegalArgumentException) {
        }
        // The report pairs the crash id with its driver id "device-1".
        val report = CrashTriageReport("c1", "device-1")
        assertEquals(listOf("verify $report true", "refresh", "ems $report false", "refresh"), sent)
    }
}
