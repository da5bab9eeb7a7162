/*
 * Applies each emitted service action through the coordinator's applyServiceState and returns Unit
 * at once, so emit never suspends and actions are applied in the order they arrive.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ServiceAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the foreground service actions: each one is applied by the coordinator.
 */
public final class ServiceActionCollector implements FlowCollector<Object> {
    public final ForegroundServiceCoordinator coordinator;

    public ServiceActionCollector(int arity, ForegroundServiceCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public Object emit(Object action, Continuation<? super Unit> continuation) {
        // A value of any other type throws ClassCastException here.
        coordinator.applyServiceState((ServiceAction) action);
        return Unit.INSTANCE;
    }
}
