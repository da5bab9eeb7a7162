package app.sensor;
// TEMP-P9
public final class DefaultSuspendProcessor implements SuspendProcessor {
    public DefaultSuspendProcessor(SdkEnvironment e) {}
    public Object process(api.EngineEvent ev, kotlin.coroutines.Continuation c) { return null; }
}
