package app.sensor;

/**
 * Where uploads go: the upload configuration and the upload state.
 */
public final class UploadContextProvider2 {
    public final UploadConfigSource uploadConfigSource;
    public final UploadStateSource uploadStateSource;

    public UploadContextProvider2(UploadConfigSource uploadConfigSource, UploadStateSource uploadStateSource) {
        this.uploadConfigSource = uploadConfigSource;
        this.uploadStateSource = uploadStateSource;
    }
}
