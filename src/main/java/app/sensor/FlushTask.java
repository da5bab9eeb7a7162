package app.sensor;
// TEMP-P9
public final class FlushTask implements Flushable {
    public FlushTask(SdkEnvironment e) {}
    public Object flush(kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
}
