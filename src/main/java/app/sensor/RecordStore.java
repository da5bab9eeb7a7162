package app.sensor;

/**
 * Keeps records.
 */
public interface RecordStore {
}
