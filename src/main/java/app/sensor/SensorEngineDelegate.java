/*
 * Wraps another SensorEngineApi. The state and event flows come straight from the wrapped engine.
 * Each of the five commands goes through CoroutineHelpers.runOnDispatcher with its own block, this
 * wrapper and the dispatcher provider. No command hands a result value back: the caller gets the
 * suspension marker or kotlin.Unit.INSTANCE.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.SetCollectingBlock;
import com.dratetec.mobilesdk.sensorengine.internal.SetPausedBlock;
import com.dratetec.mobilesdk.sensorengine.internal.RefreshSensorsBlock;
import com.dratetec.mobilesdk.sensorengine.internal.HandleEventBlock;
import com.dratetec.mobilesdk.sensorengine.internal.ApplyConfigurationBlock;

import com.dratetec.mobilesdk.sensorengineinterface.internal.EngineConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import api.EngineEvent;
import sdk.SensorEngineApi;

public final class SensorEngineDelegate implements SensorEngineApi {

    /**
     * Its flows are returned as the same objects, with no operators added.
     */
    public final SensorEngineApi delegate;
    /**
     * Passed to runOnDispatcher with every command.
     */
    public final DispatcherProvider2 dispatcherProvider;

    public SensorEngineDelegate(SensorEngineApi delegate, DispatcherProvider2 dispatcherProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.delegate = delegate;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Flow getStateFlow() {
        return delegate.getStateFlow();
    }

    @Override
    public final Flow getEventFlow() {
        return delegate.getEventFlow();
    }

    @Override
    public final Object setCollecting(boolean collecting, Continuation continuation) {
        // Each block is built with this wrapper and the command's argument, plus a null
        // continuation.
        Object result = CoroutineHelpers.runOnDispatcher(this, dispatcherProvider, new SetCollectingBlock(this, collecting, null), continuation);
        // The suspension marker must be passed back unchanged so the caller can resume later. Any
        // other result is replaced by kotlin.Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object setPaused(boolean paused, Continuation continuation) {
        // Whatever the block produced is dropped; only the suspension marker passes through.
        Object result = CoroutineHelpers.runOnDispatcher(this, dispatcherProvider, new SetPausedBlock(this, paused, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object refreshSensors(Continuation continuation) {
        // refreshSensors has no argument, so its block gets only this wrapper.
        Object result = CoroutineHelpers.runOnDispatcher(this, dispatcherProvider, new RefreshSensorsBlock(this, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object applyConfiguration(EngineConfiguration configuration, Continuation continuation) {
        // The configuration object goes to the block as it is.
        Object result = CoroutineHelpers.runOnDispatcher(this, dispatcherProvider, new ApplyConfigurationBlock(this, configuration, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(EngineEvent event, Continuation continuation) {
        // Same pattern as the other commands: a marker for suspension, otherwise kotlin.Unit.INSTANCE.
        Object result = CoroutineHelpers.runOnDispatcher(this, dispatcherProvider, new HandleEventBlock(this, event, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
