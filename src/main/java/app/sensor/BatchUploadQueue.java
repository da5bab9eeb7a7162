package app.sensor;

/**
 * The queue of data batches waiting for upload.
 */
public interface BatchUploadQueue {
}
