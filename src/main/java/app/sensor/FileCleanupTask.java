package app.sensor;

/**
 * Removes files after upload, with retries.
 */
public final class FileCleanupTask {
    public final DispatcherProvider2 dispatcherProvider;
    public final Object taskRunner;
    public final FileRemover fileRemover;
    public final Object retryConfig;

    public FileCleanupTask(DispatcherProvider2 dispatcherProvider, Object taskRunner, FileRemover fileRemover, Object retryConfig) {
        this.dispatcherProvider = dispatcherProvider;
        this.taskRunner = taskRunner;
        this.fileRemover = fileRemover;
        this.retryConfig = retryConfig;
    }
}
