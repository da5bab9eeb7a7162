package app.sensor;

/**
 * Uploads the stored data.
 */
public interface DataUploader {
}
