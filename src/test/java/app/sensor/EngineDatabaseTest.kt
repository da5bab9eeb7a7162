/*
 * Creates, by hand, a version-2 engine database file holding one EventData row. It then opens the
 * file through the engine's database builder. Opening the writable database brings the file up to
 * the current schema. The test then checks the version, the kept row and the new, empty
 * LocationData table.
 */
package app.sensor

import android.content.Context
import app.sensor.storage.StorageBindings
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The engine's database is built with its migrations; an older database keeps its rows. */
@RunWith(RobolectricTestRunner::class)
class EngineDatabaseTest {
    @Test
    fun aVersion2DatabaseIsMigratedStepByStepToTheCurrentSchemaKeepingItsRows() {
        val context: Context = RuntimeEnvironment.getApplication()
        // use closes the raw handle before the engine opens the same file.
        context.openOrCreateDatabase(SensorEngineDatabase.NAME, Context.MODE_PRIVATE, null).use { old ->
            old.execSQL("CREATE TABLE `EventData` (`type` TEXT NOT NULL, `values` TEXT NOT NULL, `time_unix_epoch` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            old.execSQL("INSERT INTO `EventData` (`type`, `values`, `time_unix_epoch`) VALUES (?, ?, ?)", arrayOf<Any>("trip_start", "{}", 1_000L))
            // Version 2 makes the builder treat the file as an older schema to migrate, not as a
            // new database.
            old.version = 2
        }

        val database = StorageBindings.database(context, ModuleProvider(27).get() as ItemListSource)
        val sqlite = database.openHelper.writableDatabase

        assertEquals(11, sqlite.version)
        sqlite.query("SELECT `type` FROM `EventData`").use { assertEquals(1, it.count); it.moveToFirst(); assertEquals("trip_start", it.getString(0)) }
        sqlite.query("SELECT count(*) FROM `LocationData`").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        database.close()
    }
}
