package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DeadStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DrivingStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.FlyingStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.GpsBurstStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.IdleStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.SuspendedStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.UaBurstStateFactory;

/**
 * Builds a StateFactoryImpl from seven providers, pulling from each again on every get() call.
 */
public final class StateFactoryImpl_Factory implements c_2 {
    private final a_2 deadStateFactoryProvider;
    private final a_2 drivingStateProvider;
    private final a_2 flyingStateFactoryProvider;
    private final a_2 gpsBurstStateProvider;
    private final a_2 idleStateProvider;
    private final a_2 suspendedStateFactoryProvider;
    private final a_2 uaBurstStateProvider;

    /**
     * Unlike StateFactoryImpl's own constructor, these parameters all share one type. A swapped
     * pair therefore compiles and fails only at the casts in get(), with a ClassCastException.
     * Keep the order idle, uaBurst, driving, gpsBurst, flying, suspended, dead.
     */
    public StateFactoryImpl_Factory(a_2 idleStateProvider, a_2 uaBurstStateProvider, a_2 drivingStateProvider, a_2 gpsBurstStateProvider, a_2 flyingStateFactoryProvider, a_2 suspendedStateFactoryProvider, a_2 deadStateFactoryProvider) {
        this.idleStateProvider = idleStateProvider;
        this.uaBurstStateProvider = uaBurstStateProvider;
        this.drivingStateProvider = drivingStateProvider;
        this.gpsBurstStateProvider = gpsBurstStateProvider;
        this.flyingStateFactoryProvider = flyingStateFactoryProvider;
        this.suspendedStateFactoryProvider = suspendedStateFactoryProvider;
        this.deadStateFactoryProvider = deadStateFactoryProvider;
    }

    @Override
    public StateFactoryImpl get() {
        // Each provider's result is cast to the factory type expected at its position in the
        // constructor.
        return newInstance((IdleStateFactory) this.idleStateProvider.get(), (UaBurstStateFactory) this.uaBurstStateProvider.get(), (DrivingStateFactory) this.drivingStateProvider.get(), (GpsBurstStateFactory) this.gpsBurstStateProvider.get(), (FlyingStateFactory) this.flyingStateFactoryProvider.get(), (SuspendedStateFactory) this.suspendedStateFactoryProvider.get(), (DeadStateFactory) this.deadStateFactoryProvider.get());
    }

    public static StateFactoryImpl_Factory create(a_2 idleStateProvider, a_2 uaBurstStateProvider, a_2 drivingStateProvider, a_2 gpsBurstStateProvider, a_2 flyingStateFactoryProvider, a_2 suspendedStateFactoryProvider, a_2 deadStateFactoryProvider) {
        return new StateFactoryImpl_Factory(idleStateProvider, uaBurstStateProvider, drivingStateProvider, gpsBurstStateProvider, flyingStateFactoryProvider, suspendedStateFactoryProvider, deadStateFactoryProvider);
    }

    public static StateFactoryImpl newInstance(IdleStateFactory idleStateFactory, UaBurstStateFactory uaBurstStateFactory, DrivingStateFactory drivingStateFactory, GpsBurstStateFactory gpsBurstStateFactory, FlyingStateFactory flyingStateFactory, SuspendedStateFactory suspendedStateFactory, DeadStateFactory deadStateFactory) {
        return new StateFactoryImpl(idleStateFactory, uaBurstStateFactory, drivingStateFactory, gpsBurstStateFactory, flyingStateFactory, suspendedStateFactory, deadStateFactory);
    }
}
