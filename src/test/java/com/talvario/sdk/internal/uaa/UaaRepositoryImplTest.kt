/*
 * Tests that UaaRepositoryImpl's isEnabled combines the effective SDK configuration with the crash
 * detection status. The test feeds both through MutableStateFlows, so each check reads whatever
 * values were set last. It starts from a state where every condition holds and then breaks one
 * condition at a time.
 */
package com.talvario.sdk.internal.uaa

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2
import com.talvario.mobilesdk.crash.internal.CrashSettings2
import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.types.DriveDetectorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * App-only detection under the tag detector (UAA) is on only while the tag detector is
 * active, the app-only flag is set and crash detection is eligible (allowed, not disabled).
 */
class UaaRepositoryImplTest {
    /**
     * The app-only flag is given as the string "true", the form in which the repository is
     * expected to read it.
     */
    private val tagAppOnly = mapOf<String, Any?>(
        "active_drive_detector" to DriveDetectorType.TAG,
        "use_apponly_drive_detector_as_movement_detector" to "true",
    )
    private val config = MutableStateFlow(tagAppOnly)
    /**
     * When isEnabled is null, crash detection is not treated as disabled, so this starting status
     * counts as eligible.
     */
    private val crashStatus = MutableStateFlow(CrashDetectionStatus2(allowed = true, isEnabled = null))
    private val repository = UaaRepositoryImpl(
        object : SdkConfiguration {
            override fun getEffectiveConfig(): Flow<Map<String, Any?>> = config
        },
        object : CrashSettings2 {
            override fun crashDetectionStatusFlow(): Flow<CrashDetectionStatus2> = crashStatus
        },
    )

    /**
     * Takes the first value of the flow, which reflects the current values of both StateFlows.
     */
    private fun enabled() = runBlocking { repository.isEnabled().first() }

    @Test
    fun enabledOnlyWhenAllThreeHold() {
        assertEquals(true, enabled())

        crashStatus.value = CrashDetectionStatus2(allowed = true, isEnabled = false)
        assertEquals(false, enabled())
        // An unknown allowed (null) does not count as allowed, even though isEnabled is true.
        crashStatus.value = CrashDetectionStatus2(allowed = null, isEnabled = true)
        assertEquals(false, enabled())
        crashStatus.value = CrashDetectionStatus2(allowed = true, isEnabled = true)

        config.value = tagAppOnly + ("use_apponly_drive_detector_as_movement_detector" to "false")
        assertEquals(false, enabled())
        // Adding a key that already exists replaces it, so this map changes only the active
        // detector.
        config.value = tagAppOnly + ("active_drive_detector" to DriveDetectorType.PHONE_ONLY)
        assertEquals(false, enabled())
    }
}
