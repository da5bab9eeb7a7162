/*
 * One test builds an in-memory engine database and two tick files with set modification times. It
 * runs the old-file filter before and after a collect-only period is inserted, and the output
 * shows that once the period exists, the later file is held back.
 */
package app.sensor

import android.app.Application
import androidx.room.Room
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** While a collect-only period is open, only the tick files written before it began go up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OldFileFilterTest {
    @Test
    fun filesFromBeforeTheOpenCollectOnlyPeriodAreKept() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SensorEngineDatabase::class.java)
            .allowMainThreadQueries().build()
        val dir = createTempDirectory().toFile()
        // The modification times, 1,000,000 and 3,000,000 ms, lie on either side of the period
        // inserted below, so the filter's result shows which side it keeps.
        val before = File(dir, "1.tick").apply { writeText("a"); setLastModified(1_000_000L) }
        val during = File(dir, "2.tick").apply { writeText("b"); setLastModified(3_000_000L) }
        // The filter reads the database through this supplier each time it processes files, so the
        // period inserted later is seen.
        val filter = OldFileFilter { db }

        // With no period stored, every file passes, in its input order.
        assertEquals(listOf(before, during), filter.process(listOf(before, during)))
        db.collectOnlyPeriodDao().insert(CollectOnlyPeriodData(2_000L, 2_000L, 0L, 0L, 0))
        // With the period open, only the file from before it is kept.
        assertEquals(listOf(before), filter.process(listOf(before, during)))
        db.close()
    }
}
