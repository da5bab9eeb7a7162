/*
 * Tests two flow rules for driving state. StartStopAccumulator folds a stream of states into
 * StartStopTupleData, and StateEquivalence decides when distinctUntilChanged treats two
 * transitions as one. NotDriving is an object that is not a DrivingState2, and the accumulator
 * answers it by turning the driving flag off.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DrivingState2
import app.sensor.NamedState
import app.sensor.StartStopTupleData
import app.sensor.StateTransition
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The engine's driving-state rules as its flows apply them. */
class DrivingStateRulesTest {
    private object NotDriving

    @Test
    fun startStopCountsEachNewDriveOnceAndAStopKeepsTheDriveId() = runBlocking {
        val states = flowOf(DrivingState2("a", 1L), DrivingState2("a", 1L), NotDriving, DrivingState2("b", 9L), NotDriving)

        // scan emits its seed first, so the list holds one tuple more than the five states. The
        // seed's count of -1 rises to 0 at drive a and to 1 at drive b, and the repeated a state
        // adds nothing. Each NotDriving keeps the last drive id.
        val tuples = states.scan(StartStopTupleData(null, false, -1), StartStopAccumulator(3, null)).toList()

        assertEquals(
            listOf(
                StartStopTupleData(null, false, -1),
                StartStopTupleData("a", true, 0),
                StartStopTupleData("a", true, 0),
                StartStopTupleData("a", false, 0),
                StartStopTupleData("b", true, 1),
                StartStopTupleData("b", false, 1),
            ),
            tuples,
        )
    }

    private class Named(name: String) : NamedState(name)

    @Test
    fun transitionsToTheSameStateAreOneChangeWhateverTheReason() = runBlocking {
        val moving = Named("MOVING")
        val idle = Named("IDLE")
        val transitions = flowOf(
            StateTransition(moving, "speed", StateChangeType.SCHEDULE),
            StateTransition(moving, "activity", StateChangeType.NO_CHANGE),
            StateTransition(idle, "timeout", StateChangeType.CANCEL),
        )

        /**
         * MOVING twice in a row counts as one change even though the reason and change type
         * differ, so only speed survives from the first pair, followed by timeout for IDLE.
         */
        val reasons = transitions.distinctUntilChanged(StateEquivalence.INSTANCE).map { it.transitionReason }.toList()

        assertEquals(listOf("speed", "timeout"), reasons)
        assertEquals(false, StateEquivalence.INSTANCE("a", "b"))
    }
}
