package app.sensor;

/**
 * Uploads recordings through the recording upload API.
 */
public final class RecordingUploadCoordinator {
    public final Object settings;
    public final Object uploadApi;

    public RecordingUploadCoordinator(Object settings, Object uploadApi) {
        this.settings = settings;
        this.uploadApi = uploadApi;
    }
}
