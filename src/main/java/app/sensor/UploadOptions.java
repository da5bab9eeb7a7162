package app.sensor;

/**
 * Which files an upload takes.
 */
public interface UploadOptions {
}
