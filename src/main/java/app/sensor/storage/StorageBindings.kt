package app.sensor.storage

import android.content.Context
import app.sensor.ItemListSource
import app.sensor.ObjectFactory
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import com.talvario.mobilesdk.util.internal.RoomDatabaseBuilderKt
import javax.inject.Provider

/** The engine database's bindings: the migrations it is built with, and the database itself. */
object StorageBindings {
    @JvmField
    val databaseMigrationsProvider: Provider<*> = ObjectFactory(15)

    /** The engine's database in the app's files, brought to the current schema by the migrations. */
    @JvmStatic
    fun database(context: Context, migrations: ItemListSource): SensorEngineDatabase =
        RoomDatabaseBuilderKt.buildDatabase(context, SensorEngineDatabase::class.java, SensorEngineDatabase.NAME, migrations.items)
}
