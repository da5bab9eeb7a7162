package app.sensor;

/**
 * Cleans stored data.
 */
public interface DataCleaner {
}
