/*
 * Runs the debug-stats job as a suspending task. start() moves to the dispatcher provider's
 * background context and runs a DebugStatsAction bound to this logger there, so the action can use
 * the stored SDK configuration and display controller.
 */
package app.sensor;

import kotlin.Unit;
import app.coroutines.CoroutineSupport;

import com.dratetec.mobilesdk.sensorengine.internal.DebugStatsAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DebugStatsLogger implements SuspendTask {
    public final engine.SdkConfiguration2 sdkConfiguration;
    public final DispatcherProvider2 dispatcherProvider;
    public final DisplayController debugStatsdInterface;

    public DebugStatsLogger(engine.SdkConfiguration2 sdkConfiguration, DispatcherProvider2 dispatcherProvider, DisplayController debugStatsdInterface) {
        this.sdkConfiguration = sdkConfiguration;
        this.dispatcherProvider = dispatcherProvider;
        this.debugStatsdInterface = debugStatsdInterface;
    }

    @Override
    public Object start(Continuation continuation) {
        Object result = CoroutineSupport.withContext(this.dispatcherProvider.backgroundContext(), new DebugStatsAction(this, null), continuation);
        // When withContext suspends, the suspension marker is passed up so the caller resumes
        // later. Otherwise the action's result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
