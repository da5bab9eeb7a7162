package app.sensor;

import dagger.Lazy;

/**
 * What an upload context is made from: the lazily resolved source of the first binding, the upload
 * configuration and the upload state.
 */
public final class UploadContextFactory {
    public final Lazy source;
    public final UploadConfigSource uploadConfigSource;
    public final UploadStateSource uploadStateSource;

    public UploadContextFactory(Lazy source, UploadConfigSource uploadConfigSource, UploadStateSource uploadStateSource) {
        this.source = source;
        this.uploadConfigSource = uploadConfigSource;
        this.uploadStateSource = uploadStateSource;
    }
}
