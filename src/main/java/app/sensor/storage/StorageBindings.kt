package app.sensor.storage

import app.sensor.DatabaseMigrations
import javax.inject.Provider

/** The engine database's bindings: the migrations it is built with. */
object StorageBindings {
    @JvmField
    val databaseMigrationsProvider: Provider<DatabaseMigrations> = Provider { DatabaseMigrations() }
}
