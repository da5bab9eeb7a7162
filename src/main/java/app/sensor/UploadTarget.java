package app.sensor;

/**
 * Where files are uploaded to.
 */
public interface UploadTarget {
}
