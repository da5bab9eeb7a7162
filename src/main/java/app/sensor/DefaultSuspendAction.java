package app.sensor;
// TEMP-P9
public final class DefaultSuspendAction implements SuspendAction {
    public DefaultSuspendAction(SdkEnvironment e) {}
    public Object execute(kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
}
