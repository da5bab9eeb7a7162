package app.sensor;

/**
 * A source of data batches to upload.
 */
public interface BatchSource {
}
