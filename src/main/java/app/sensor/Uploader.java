package app.sensor;

/**
 * Uploads data.
 */
public interface Uploader {
}
