package app.sensor;

/**
 * Hands the upload API to the engine.
 */
public final class UploadApiAdapter {
    public final UploadApi uploadApi;

    public UploadApiAdapter(UploadApi uploadApi) {
        this.uploadApi = uploadApi;
    }
}
