package app.sensor;

/**
 * A request to download a model and keep it as fileName in destinationDirectory; id names the
 * download, for its cancellation.
 */
public final class ModelDownloadRequest {
    public final int id;
    public final ModelDescriptor modelDescriptor;
    public final String destinationDirectory;
    public final String fileName;

    public ModelDownloadRequest(int id, ModelDescriptor modelDescriptor, String destinationDirectory, String fileName) {
        this.id = id;
        this.modelDescriptor = modelDescriptor;
        this.destinationDirectory = destinationDirectory;
        this.fileName = fileName;
    }
}
