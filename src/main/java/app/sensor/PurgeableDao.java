package app.sensor;

/**
 * A DAO whose rows are cleared when the user's data is reset.
 */
public interface PurgeableDao {
}
