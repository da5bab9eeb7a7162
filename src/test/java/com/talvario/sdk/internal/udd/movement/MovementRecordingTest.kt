/*
 * Tests the movement pipeline, which is driven by a fake DriveDetector whose state is a
 * MutableStateFlow. MovementDataRunnerImpl turns detector states into impact-detection and
 * recording requests and tells MovementReporterImpl when movement starts and stops. The reporter
 * writes MovementTuple records with a level, a running count and a trigger, and ticks while
 * movement lasts. MovementUploadCoordinatorImpl asks for one upload when a drive ends while UAA is
 * enabled. The fakes log into calls and tuples, and the clock returns the test scheduler's virtual
 * time, so advanceTimeBy drives the ticks.
 */
package com.talvario.sdk.internal.udd.movement

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector.State
import com.talvario.sdk.TickUploaderAccessor
import com.talvario.sdk.internal.coordinate.ImpactCoordinator
import com.talvario.sdk.internal.coordinate.ImpactDetectionReason
import com.talvario.sdk.internal.coordinate.RecordingCoordinator
import com.talvario.sdk.internal.coordinate.RecordingType
import com.talvario.sdk.internal.tuplewriter.TupleWriter
import com.talvario.sdk.internal.uaa.UaaRepository
import com.talvario.sdk.internal.util.ClockUtils
import com.talvario.sdk.tuple.WritableTuple
import com.talvario.sdk.types.RecordingLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Movement starts and stops the recording, writes start/tick/stop tuples, and a drive's end requests one upload. */
@RunWith(RobolectricTestRunner::class)
class MovementRecordingTest {
    /**
     * One log shared by the fake coordinators, the fake uploader and the assertions. Tests read it
     * and then clear it.
     */
    private val calls = mutableListOf<String>()
    private val tuples = mutableListOf<MovementTuple>()
    private val detector = object : DriveDetector {
        override val state = MutableStateFlow<State>(State.On.NotDriving("idle"))
    }

    /**
     * The reporter runs on backgroundScope, so its tick jobs are cancelled when runTest ends. Both
     * clock readings return virtual time.
     */
    private fun TestScope.reporter() = MovementReporterImpl(
        object : TupleWriter {
            // Only MovementTuple records are expected, so any other tuple type fails the cast.
            override fun record(tuple: WritableTuple) { tuples += tuple as MovementTuple }
            // The flush variant is routed to the same list, so both write paths are counted.
            override fun record(tuple: WritableTuple, flush: Boolean) = record(tuple)
            override fun logWiFi(reason: String) = Unit
        },
        object : ClockUtils {
            override fun nowMs() = testScheduler.currentTime
            override fun elapsedRealtimeMs() = testScheduler.currentTime
        },
        backgroundScope,
    )

    /**
     * Renders each tuple as "level count trigger" and clears the list, so each assertion sees only
     * new writes.
     */
    private fun written() = tuples.map { "${it.level} ${it.count} ${it.trigger}" }.also { tuples.clear() }

    @Test
    fun movementStartsRecordingTicksEveryMinuteAndStopsOnce() = runTest {
        val runner = MovementDataRunnerImpl(
            detector,
            object : ImpactCoordinator {
                override suspend fun run() = Unit
                override fun requestImpactDetection(reason: ImpactDetectionReason) { calls += "impact on" }
                override fun endImpactRequest(reason: ImpactDetectionReason) { calls += "impact off" }
            },
            object : RecordingCoordinator {
                override suspend fun requestRecording(recordingType: RecordingType) { calls += "record $recordingType" }
                override suspend fun endRecordingRequest(recordingType: RecordingType) { calls += "end $recordingType" }
            },
            reporter(),
        )
        val run = launch { runner.run() }
        // The runner sees the starting NotDriving state. That stop has no start before it, so it
        // produces no calls and no tuples.
        runCurrent()
        assertEquals("a stop before any start is dropped", emptyList<String>(), calls + written())

        detector.state.value = State.On.Movement("walk")
        runCurrent()
        // Movement first turns impact detection on and then requests the Moving recording, in that
        // order.
        assertEquals(listOf("impact on", "record Moving"), calls.toList().also { calls.clear() })
        detector.state.value = State.On.Driving("car")
        advanceTimeBy(60_001)
        val trigger = tuples[0].trigger
        // Driving keeps the recording going. After 60 001 ms there is the start tuple plus one
        // tick, both HIGH, counted 1 and 2, with the start's trigger.
        assertEquals(listOf("HIGH 1 $trigger", "HIGH 2 $trigger"), written())
        assertEquals("a second recording state starts nothing", emptyList<String>(), calls)

        detector.state.value = State.On.NotDriving("parked")
        runCurrent()
        // A stop releases in reverse order: the recording ends first, then impact detection.
        assertEquals(listOf("end Moving", "impact off"), calls.toList().also { calls.clear() })
        assertEquals(RecordingLevel.LOW, tuples.single().level)
        // The stop tuple continues the count: start 1, tick 2, stop 3.
        assertEquals(3, tuples.single().count)
        tuples.clear()
        advanceTimeBy(120_000)
        assertEquals("no tick after the stop", emptyList<String>(), written())

        detector.state.value = State.On.Movement("again")
        runCurrent()
        // A new movement starts its count again at 1.
        assertEquals("the next movement counts from 1", 1, tuples.single().count)
        run.cancel()
        runCurrent()
        // Cancelling the runner while moving releases both the recording and impact detection, so
        // those requests do not outlive the runner.
        assertEquals(listOf("impact on", "record Moving", "end Moving", "impact off"), calls)
    }

    @Test
    fun reporterDropsAStopWithoutStartAndASecondStart() = runTest {
        val reporter = reporter()
        reporter.reportMovementStop("none")
        reporter.reportMovementStarts("a")
        reporter.reportMovementStarts("b")
        advanceTimeBy(60_001)
        reporter.reportMovementStop("c")
        // The stop before any start and the second start write nothing, so the start keeps trigger
        // "a" while the stop carries "c" as count 3.
        assertEquals(listOf("HIGH 1 a", "HIGH 2 a", "LOW 3 c"), written())
    }

    @Test
    fun eachDriveEndRequestsOneUploadWhileUaaIsEnabled() = runTest {
        val enabled = MutableStateFlow(true)
        val coordinator = MovementUploadCoordinatorImpl(
            object : UaaRepository { override fun isEnabled() = enabled },
            detector,
            object : TickUploaderAccessor {
                override fun onMovementEnd(isPauseIgnored: Boolean, doManual: Boolean, onComplete: (Boolean) -> Unit) {
                    calls += "upload $isPauseIgnored $doManual"
                }
            },
        )
        val run = launch { coordinator.run() }
        fun step(state: State): List<String> {
            detector.state.value = state
            runCurrent()
            return calls.toList().also { calls.clear() }
        }

        assertEquals("idle before any drive", emptyList<String>(), step(State.On.Movement("walk")))
        assertEquals(emptyList<String>(), step(State.On.Driving("car")))
        // Only a Driving state followed by NotDriving asks for an upload, with both flags true.
        assertEquals(listOf("upload true true"), step(State.On.NotDriving("parked")))
        assertEquals("still not driving", emptyList<String>(), step(State.On.Movement("walk")))
        step(State.On.Driving("car"))
        enabled.value = false
        // A drive that ends while UAA is disabled asks for no upload.
        assertEquals("disabled: no upload", emptyList<String>(), step(State.On.NotDriving("parked")))
        enabled.value = true
        // Re-enabling does not replay the drive end that was missed, and an Off state without a
        // new drive asks for nothing.
        assertEquals("re-enabled: waits for the next drive", emptyList<String>(), step(State.Off.LowBattery))
        run.cancel()
    }
}
