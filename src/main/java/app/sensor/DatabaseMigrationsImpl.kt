package app.sensor

/** The engine database's migrations under the name the module bindings give them. */
typealias DatabaseMigrationsImpl = DatabaseMigrations
