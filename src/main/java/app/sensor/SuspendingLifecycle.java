package app.sensor;

/**
 * What the engine's graph builds from the uploader, the heartbeat flush, the tick-file facade and
 * the dispatchers (the parts UploadPipeline runs in uploadAll). Nothing in the engine calls a member
 * of it, so it only holds them.
 */
public final class SuspendingLifecycle {
    public final SuspendAction uploader;
    public final Flushable heartbeatUploader;
    public final LifecycleHooks tickFileUploadFacade;
    public final DispatcherProvider2 dispatcherProvider;

    public SuspendingLifecycle(SuspendAction uploader, Flushable heartbeatUploader, LifecycleHooks tickFileUploadFacade, DispatcherProvider2 dispatcherProvider) {
        this.uploader = uploader;
        this.heartbeatUploader = heartbeatUploader;
        this.tickFileUploadFacade = tickFileUploadFacade;
        this.dispatcherProvider = dispatcherProvider;
    }
}
