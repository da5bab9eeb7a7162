package app.sensor

import android.content.ContextWrapper
import android.location.LocationManager
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J35: the engine's singletons and system services as its factories hand them out. */
@RunWith(RobolectricTestRunner::class)
class EngineServicesTest {
    @Test
    fun aSystemServiceTheDeviceLacksFailsNamingIt() {
        val noPower = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getSystemService(name: String): Any? = if (name == "power") null else super.getSystemService(name)
        }

        assertTrue(SingletonFactory(Provider { noPower }, 9).get() is LocationManager)
        val failure = assertThrows(IllegalStateException::class.java) { SingletonFactory(Provider { noPower }, 23).get() }
        assertEquals("Attempted to pull system service power and received null", failure.message)
    }

    @Test
    fun theStandbyBucketComesFromTheRunningApiLevelsSource() {
        val fromApi28 = StandbyBucketProvider { 20 }

        assertSame(fromApi28, DependencyFactory(Provider { fromApi28 }, 27).get())
    }
}
