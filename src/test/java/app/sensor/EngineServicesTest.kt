/*
 * Checks three factories of the engine graph: SingletonFactory's system-service lookups,
 * DependencyFactory handing out the standby-bucket source, and DependencyFactory's retry wrapper
 * around a SensorFlowSource. The retry test runs under runTest, so back-off delays only advance
 * virtual time, which testScheduler reports.
 */
package app.sensor

import android.content.ContextWrapper
import android.location.LocationManager
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The engine's singletons and system services as its factories hand them out. */
@RunWith(RobolectricTestRunner::class)
class EngineServicesTest {
    @Test
    fun aSystemServiceTheDeviceLacksFailsNamingIt() {
        val noPower = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Only the power service is missing; every other name still resolves through the real
            // application.
            override fun getSystemService(name: String): Any? = if (name == "power") null else super.getSystemService(name)
        }

        // Component 9 still gets the location service, so a missing service fails only the
        // component that asks for it.
        assertTrue(SingletonFactory(Provider { noPower }, 9).get() is LocationManager)
        val failure = assertThrows(IllegalStateException::class.java) { SingletonFactory(Provider { noPower }, 23).get() }
        assertEquals("Attempted to pull system service power and received null", failure.message)
    }

    @Test
    fun theStandbyBucketComesFromTheRunningApiLevelsSource() {
        val fromApi28 = StandbyBucketProvider { 20 }

        // The bucket source is handed out as the very instance the provider gives.
        assertSame(fromApi28, DependencyFactory(Provider { fromApi28 }, 27).get())
    }

    @Test
    fun anActivityFlowThatFailsIsCollectedAgainAfterTheBackOffUntilTheRetriesRunOut() = runTest {
        var attempts = 0
        var failures = 1
        val source = object : SensorFlowSource {
            // Each collection counts an attempt and throws while failures is still positive. Once
            // failures runs out, it emits one value.
            override fun observeDelay(rateMillis: Long) = flow { attempts++; if (failures-- > 0) throw IOException("gone"); emit("still") }
            override fun observeEnabled(enabled: Boolean) = emptyFlow<Any>()
            override fun observeTimeout(timeoutMillis: Long) = emptyFlow<Any>()
        }
        // The factory wraps the source; the cast shows the wrapper still implements
        // SensorFlowSource.
        val decorated = DependencyFactory(Provider { source }, 22).get() as SensorFlowSource

        // One failure followed by success: the wrapper waits 5,000 virtual ms before collecting
        // again.
        assertEquals("still", decorated.observeDelay(1_000L).first())
        assertEquals(5_000L, testScheduler.currentTime)
        attempts = 0
        failures = Int.MAX_VALUE
        assertEquals(emptyList<Any?>(), decorated.observeDelay(1_000L).toList())
        // With endless failures, the flow completes empty instead of throwing, after 10 attempts:
        // the first plus nine retries.
        assertEquals(10, attempts)
    }
}
