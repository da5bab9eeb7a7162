/*
 * Tests how TickUploadCoordinator reacts to the recording state, recording collect-only periods in
 * an in-memory Room database. Its collaborators are dynamic proxies. One answers every method
 * whose name ends in State with the state field. The others append each called method's name to
 * steps and return Unit or "closed.tick". fetchSnapshot reads the current state and updates the
 * database, and OldFileFilter reads the same database to decide which tick files it passes
 * through.
 */
package app.sensor

import android.app.Application
import androidx.room.Room
import com.dratetec.mobilesdk.sensorengine.internal.RecordingState
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import java.io.File
import java.lang.reflect.Proxy
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Tick files of a collect-only recording are held back until the coordinator's upload releases them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TickUploadCoordinatorTest {
    /**
     * allowMainThreadQueries lets the DAO calls run on the test thread, and this one database
     * backs both the coordinator and OldFileFilter.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SensorEngineDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dir = createTempDirectory().toFile()
    private val store = TickFileStore(dir)
    private var state = RecordingState.ON
    private val steps = mutableListOf<String>()

    /**
     * Every call on the proxy is answered by applying answer to the method's name, ignoring
     * arguments, so one lambda implements a whole interface.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val dispatchers = dispatchersOf()

    private val coordinator = TickUploadCoordinator(
        fake { if (it.endsWith("State")) state else null },
        { db },
        DeviceClock(SensorUnitConverter()),
        dispatchers,
        object : UploaderScheduler {},
        fake { steps += it; Unit },
        store,
        fake { steps += it; "closed.tick" },
    )

    @After
    fun close() = db.close()

    @Test
    fun collectOnlyTicksWaitForTheUpload() = runBlocking {
        // Timestamped at 1000 ms after the epoch so it predates the collect-only period the next
        // fetchSnapshot begins. The fresh file written afterwards falls inside that period.
        val old = File(dir, "1.tick").apply { writeText("a"); setLastModified(1_000L) }
        state = RecordingState.COLLECT_ONLY
        coordinator.fetchSnapshot()
        val fresh = File(dir, "2.tick").apply { writeText("b") }
        val filter = OldFileFilter { db }
        assertEquals(listOf(old), filter.process(store.tickFiles()))

        // uploadTicks is called through the companion with the coordinator passed in. Its calls
        // reach the two recording fakes, and afterwards the filter no longer holds back the fresh
        // file.
        TickUploadCoordinator.uploadTicks(coordinator)
        assertEquals(listOf("fetchString", "stopCollection"), steps)
        assertEquals(listOf(old, fresh), filter.process(store.tickFiles()))
    }

    @Test
    fun leavingCollectOnlyEndsItsPeriod() = runBlocking {
        coordinator.fetchSnapshot()
        assertNull(db.collectOnlyPeriodDao().a())
        state = RecordingState.COLLECT_ONLY
        coordinator.fetchSnapshot()
        assertNotNull(db.collectOnlyPeriodDao().a())
        state = RecordingState.OFF
        coordinator.fetchSnapshot()
        assertNull(db.collectOnlyPeriodDao().a())
    }
}
