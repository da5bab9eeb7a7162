/*
 * Holds the upload context provider and the client that uploads run with, set once in the
 * constructor.
 */
package app.sensor;

/**
 * Runs uploads in their upload context.
 */
public final class UploadExecutor {
    public final UploadContextProvider contextProvider;
    public final UploadClient client;

    public UploadExecutor(UploadContextProvider contextProvider, UploadClient client) {
        this.contextProvider = contextProvider;
        this.client = client;
    }
}
