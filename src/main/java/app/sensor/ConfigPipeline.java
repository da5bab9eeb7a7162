/*
 * Bundles a dispatcher provider with a heartbeat store, processor and retry settings, all fixed by
 * the constructor in public final fields.
 */
package app.sensor;

/**
 * Turns stored heartbeat data into uploads, with retries.
 */
public final class ConfigPipeline {
    public final DispatcherProvider2 dispatcherProvider;
    /**
     * Typed as Object, like the next two fields, so a reader casts it before use.
     */
    public final Object heartbeatDataStore;
    public final Object heartbeatProcessor;
    public final Object retryConfig;

    public ConfigPipeline(DispatcherProvider2 dispatcherProvider, Object heartbeatDataStore, Object heartbeatProcessor, Object retryConfig) {
        this.dispatcherProvider = dispatcherProvider;
        this.heartbeatDataStore = heartbeatDataStore;
        this.heartbeatProcessor = heartbeatProcessor;
        this.retryConfig = retryConfig;
    }
}
