/*
 * Tests DriveDetectorControllerImpl, which enables the phone-only detector named by the
 * configuration, disables the other, enables the movement detector while UAA is enabled, and
 * starts an anomaly listener. Fake detectors log "on" and "off" into calls, and step() runs the
 * pending work and returns the log. Setting the eligibility flow to false turns everything off,
 * and cancelling the run does the same.
 */
package com.talvario.sdk.internal.udd.selector

import com.talvario.sdk.AnomalyListenerAccessor
import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.eligibility.RecordingEligibilityRepository
import com.talvario.sdk.internal.types.PhoneOnlyDriveDetectorType
import com.talvario.sdk.internal.uaa.UaaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Exactly one phone-only detector runs as the settings choose, movement follows UAA, and no permission stops all. */
@RunWith(RobolectricTestRunner::class)
class DriveDetectorSelectionTest {
    private val calls = mutableListOf<String>()

    /**
     * The failing fake logs "on" before throwing, so the log shows that an enable was attempted.
     */
    private fun detector(name: String, failsToStart: Boolean = false) = object : SelectedDriveDetector {
        override suspend fun enable() {
            calls += "$name on"
            if (failsToStart) error("$name cannot start")
        }
        override suspend fun disable() { calls += "$name off" }
    }

    @Test
    fun theSettingsPickTheDetectorsAndAFailingOneDoesNotStopTheOthers() = runTest {
        val permitted = MutableStateFlow(true)
        // The configuration selects the legacy detector, which is the one built to fail on start.
        val config = MutableStateFlow<Map<String, Any>>(mapOf("phone_only_drive_detector_type" to PhoneOnlyDriveDetectorType.LEGACY))
        val uaa = MutableStateFlow(true)
        val controller = DriveDetectorControllerImpl(
            SdkConfiguration { config },
            object : UaaRepository { override fun isEnabled() = uaa },
            object : RecordingEligibilityRepository { override fun isRecordingPermitted() = permitted },
            detector("legacy", failsToStart = true), detector("unified"), detector("movement"),
            object : AnomalyListenerAccessor {
                override fun start() { calls += "anomaly on" }
                override fun stop() { calls += "anomaly off" }
            })
        val run = launch { controller.run() }
        fun step(): List<String> { runCurrent(); return calls.toList().also { calls.clear() } }

        // The anomaly listener starts first, and the unselected detector is disabled before the
        // selected one is enabled. The legacy detector's exception does not stop the movement
        // detector from being enabled.
        assertEquals(listOf("anomaly on", "unified off", "legacy on", "movement on"), step())
        config.value = emptyMap() // the unified detector is the default
        // Without the key, the unified detector is chosen, and the legacy detector is disabled
        // before it is enabled.
        assertEquals(listOf("anomaly on", "legacy off", "unified on", "movement on"), step())
        permitted.value = false
        // Without permission, every detector is disabled and the anomaly listener is stopped last.
        assertEquals(listOf("legacy off", "unified off", "movement off", "anomaly off"), step())
        permitted.value = true
        step()
        run.cancel()
        // runCurrent lets the cancelled run clean up, and it turns everything off in the same
        // order as losing permission.
        assertEquals(listOf("legacy off", "unified off", "movement off", "anomaly off"), step())
    }
}
