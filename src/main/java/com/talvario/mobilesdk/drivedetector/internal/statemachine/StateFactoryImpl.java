/*
 * Turns a StateChange into a RunnableState by picking one of seven per-state factories from the
 * change's target state and passing it the whole change. The factories are injected through the
 * constructor and held for the object's lifetime. Each call to createState asks exactly one of
 * them to create the state. Nothing is cached here, so repeated calls with the same change go back
 * to the factory each time.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DeadStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DrivingStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.FlyingStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.GpsBurstStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.IdleStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.SuspendedStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.UaBurstStateFactory;

import kotlin.NoWhenBranchMatchedException;


public final class StateFactoryImpl implements StateFactory {
    /**
     * The fields pair one-to-one with the State constants, and the fields whose names end in
     * Provider hold factories as well.
     */
    private final DeadStateFactory deadStateFactory;
    private final DrivingStateFactory drivingStateProvider;
    private final FlyingStateFactory flyingStateFactory;
    private final GpsBurstStateFactory gpsBurstStateProvider;
    private final IdleStateFactory idleStateProvider;
    private final SuspendedStateFactory suspendedStateFactory;
    private final UaBurstStateFactory uaBurstStateProvider;

    /**
     * The parameter order is Idle, UaBurst, Driving, GpsBurst, Flying, Suspended, Dead, which is
     * neither the enum order nor the field order. Callers such as
     * StateFactoryImpl_Factory.newInstance must pass arguments in this order.
     */
    public StateFactoryImpl(IdleStateFactory idleStateProvider, UaBurstStateFactory uaBurstStateProvider, DrivingStateFactory drivingStateProvider, GpsBurstStateFactory gpsBurstStateProvider, FlyingStateFactory flyingStateFactory, SuspendedStateFactory suspendedStateFactory, DeadStateFactory deadStateFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idleStateProvider, "idleStateProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uaBurstStateProvider, "uaBurstStateProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drivingStateProvider, "drivingStateProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gpsBurstStateProvider, "gpsBurstStateProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flyingStateFactory, "flyingStateFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suspendedStateFactory, "suspendedStateFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deadStateFactory, "deadStateFactory");
        this.idleStateProvider = idleStateProvider;
        this.uaBurstStateProvider = uaBurstStateProvider;
        this.drivingStateProvider = drivingStateProvider;
        this.gpsBurstStateProvider = gpsBurstStateProvider;
        this.flyingStateFactory = flyingStateFactory;
        this.suspendedStateFactory = suspendedStateFactory;
        this.deadStateFactory = deadStateFactory;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.statemachine.StateFactory
    public RunnableState createState(StateChange stateChange) {
        RunnableState create;
        // A null change is rejected up front, so it fails with the parameter name rather than
        // inside a factory.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateChange, "stateChange");
        switch (stateChange.getState()) {
            case Idle:
                create = this.idleStateProvider.create(stateChange);
                break;
            case UaBurst:
                create = this.uaBurstStateProvider.create(stateChange);
                break;
            case GpsBurst:
                create = this.gpsBurstStateProvider.create(stateChange);
                break;
            case Driving:
                create = this.drivingStateProvider.create(stateChange);
                break;
            case Flying:
                create = this.flyingStateFactory.create(stateChange);
                break;
            case Suspended:
                create = this.suspendedStateFactory.create(stateChange);
                break;
            case Dead:
                create = this.deadStateFactory.create(stateChange);
                break;
            // Reached only if State gains a constant with no case here. It throws
            // NoWhenBranchMatchedException instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return create;
    }
}
