package app.sensor;

/**
 * How files are uploaded.
 */
public interface UploadConfig {
}
