package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The lifecycle of the engine's sensor recorder. The standard mode records no sensor data, so
 * starting, stopping and resetting it leave nothing to do.
 */
public final class DefaultLifecycleHooks implements LifecycleHooks {
    public final SdkEnvironment environment;

    public DefaultLifecycleHooks(SdkEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public Object start(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object stop(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object reset(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
