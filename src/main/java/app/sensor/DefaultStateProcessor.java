package app.sensor;
// TEMP-P9
public final class DefaultStateProcessor implements StateProcessor {
    public DefaultStateProcessor(SdkEnvironment e) {}
    public Object process(ModelSaveRequest r, kotlin.coroutines.Continuation c) { return null; }
}
