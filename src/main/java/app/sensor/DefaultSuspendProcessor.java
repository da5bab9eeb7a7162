package app.sensor;
// Nothing calls SdkDependencies.createNetworkSource, and no class in the tree maps an
// EngineEvent to a StateBase. The StateBase results that exist (TempDirectorySuccess with a
// temporary directory, ServiceInvalidState) fit a model fetch, which ModelDownloadJob does itself.
public final class DefaultSuspendProcessor implements SuspendProcessor {
    public DefaultSuspendProcessor(SdkEnvironment e) {}
    public Object process(api.EngineEvent ev, kotlin.coroutines.Continuation c) { return null; }
}
