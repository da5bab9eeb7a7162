/*
 * Checks that TickPurgeScheduler and DailyHeartbeatScheduler enqueue unique work on stop and
 * cancel it on start. The workManager getter sets WorkManager up for the Robolectric application
 * on first use. resetWorkManager after each test clears it so the next test starts fresh. Work is
 * looked up by unique name, and exactly one entry is expected each time.
 */
package app.sensor

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dratetec.mobilesdk.sensorengine.internal.collectors.heartbeat.DailyHeartbeatWorker
import com.talvario.mobilesdk.resetWorkManager
import com.dratetec.mobilesdk.sensorengine.internal.tickuploader.TickFilePurgeWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tick purge and the daily heartbeat run as periodic work only while the engine is stopped. */
@RunWith(RobolectricTestRunner::class)
class EngineStopSchedulingTest {
    private val workManager: WorkManager
        get() {
            val context = RuntimeEnvironment.getApplication()
            // WorkManager.getInstance fails if WorkManager was never initialized, so the first
            // access initializes it with a default configuration.
            if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
            return WorkManager.getInstance(context)
        }

    @After
    fun releaseWorkManager() = resetWorkManager()

    /**
     * single fails the test if the unique name holds no work or more than one.
     */
    private fun work(name: String) = workManager.getWorkInfosForUniqueWork(name).get().single()

    @Test
    fun tickPurgeIsKeptOverRepeatedStopsAndCancelledOnStart() {
        val scheduler = TickPurgeScheduler(workManager)
        scheduler.stop()
        val first = work("TickFilePurgeWorker")
        // A second stop keeps the existing work: the id is the same and the work is unfinished, so
        // repeated stops neither replace nor duplicate it.
        scheduler.stop()
        val kept = work("TickFilePurgeWorker")
        assertEquals(first.id, kept.id)
        assertTrue(!kept.state.isFinished)
        assertTrue(TickFilePurgeWorker::class.java.name in kept.tags)
        scheduler.start()
        // start cancels the work under the same unique name.
        assertEquals(WorkInfo.State.CANCELLED, work("TickFilePurgeWorker").state)
    }

    @Test
    fun dailyHeartbeatIsScheduledOnStopAndCancelledOnStart() {
        val scheduler = DailyHeartbeatScheduler(workManager)
        scheduler.stop()
        val info = work("DailyHeartbeat")
        assertTrue(!info.state.isFinished)
        // WorkManager tags each request with its worker's class name, and that tag identifies the
        // heartbeat worker.
        assertTrue(DailyHeartbeatWorker::class.java.name in info.tags)
        scheduler.start()
        assertEquals(WorkInfo.State.CANCELLED, work("DailyHeartbeat").state)
    }
}
