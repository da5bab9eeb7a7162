package app.sensor;

/**
 * The database migrations.
 */
public interface DatabaseMigrationsImpl {
}
