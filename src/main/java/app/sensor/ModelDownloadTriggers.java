package app.sensor;

/**
 * What starts a model download.
 */
public interface ModelDownloadTriggers {
}
