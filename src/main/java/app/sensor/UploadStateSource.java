package app.sensor;

/**
 * The upload state.
 */
public interface UploadStateSource {
}
