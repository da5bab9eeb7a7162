package app.sensor;

/**
 * A request to download a model.
 */
public interface ModelDownloadRequest {
}
