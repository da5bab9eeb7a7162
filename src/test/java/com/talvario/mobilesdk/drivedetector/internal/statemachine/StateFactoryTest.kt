/*
 * Builds the state factory with one factory per state, and all but the dead one throw when called.
 * createState on a Dead change therefore passes only if it picks the dead factory. The resulting
 * state must carry the very same change object, and its run() must not finish within 200 ms.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DeadState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DeadStateFactory
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DrivingStateFactory
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.FlyingStateFactory
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.GpsBurstStateFactory
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.IdleStateFactory
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.SuspendedStateFactory
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.UaBurstStateFactory
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration

/** Bad news sends the machine to Dead, which holds until the detecting stage is restarted. */
class StateFactoryTest {
    private val snapshot = ConfigurationSnapshot(emptyMap())
    /**
     * A change to State.Dead at time zero. Its reason is simply the first listed, since the check
     * does not depend on the reason.
     */
    private val dead = StateChange(DdTime.ZERO, State.Dead, StateChangeReason.values().first(), Duration.ZERO)

    private val factory = StateFactoryImpl(
        IdleStateFactory { error("idle") },
        UaBurstStateFactory { error("uaBurst") },
        DrivingStateFactory { error("driving") },
        GpsBurstStateFactory { error("gpsBurst") },
        FlyingStateFactory { error("flying") },
        SuspendedStateFactory { error("suspended") },
        DeadStateFactory { DeadState(it, snapshot) },
    )

    @Test
    fun deadChangeBuildsDeadStateThatNeverReturns() = runBlocking {
        val state = factory.createState(dead)
        assertTrue(state is DeadState)
        assertSame(dead, state.stateChange)
        // withTimeoutOrNull yields null when 200 ms pass with run() still suspended. A run() that
        // returned would give Unit instead, and the assertion would fail.
        assertNull(withTimeoutOrNull(200) { state.run() })
    }
}
