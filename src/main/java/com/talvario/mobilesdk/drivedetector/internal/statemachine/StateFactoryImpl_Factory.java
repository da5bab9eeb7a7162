/*
 * Supplies StateFactoryImpl to Dagger and keeps one provider per state factory. On each get() it
 * pulls from all seven, casts each to its factory type and builds a fresh StateFactoryImpl through
 * newInstance. Nothing is cached, so every get() calls all seven providers again and returns a new
 * object; any reuse of the per-state factories depends on the providers themselves.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DeadStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DrivingStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.FlyingStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.GpsBurstStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.IdleStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.SuspendedStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.UaBurstStateFactory;

public final class StateFactoryImpl_Factory implements Factory {
    /**
     * The fields hold untyped Providers and the types are restored by casts in get(), so a
     * mismatched binding fails there with ClassCastException.
     */
    private final Provider deadStateFactoryProvider;
    private final Provider drivingStateProvider;
    private final Provider flyingStateFactoryProvider;
    private final Provider gpsBurstStateProvider;
    private final Provider idleStateProvider;
    private final Provider suspendedStateFactoryProvider;
    private final Provider uaBurstStateProvider;

    /**
     * Takes the providers in the same order as StateFactoryImpl's constructor (Idle, UaBurst,
     * Driving, GpsBurst, Flying, Suspended, Dead). Swapping two would only show up as a
     * ClassCastException at get().
     */
    public StateFactoryImpl_Factory(Provider idleStateProvider, Provider uaBurstStateProvider, Provider drivingStateProvider, Provider gpsBurstStateProvider, Provider flyingStateFactoryProvider, Provider suspendedStateFactoryProvider, Provider deadStateFactoryProvider) {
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
        // Every provider is called, in constructor order, before the StateFactoryImpl constructor
        // runs its null checks.
        return newInstance((IdleStateFactory) this.idleStateProvider.get(), (UaBurstStateFactory) this.uaBurstStateProvider.get(), (DrivingStateFactory) this.drivingStateProvider.get(), (GpsBurstStateFactory) this.gpsBurstStateProvider.get(), (FlyingStateFactory) this.flyingStateFactoryProvider.get(), (SuspendedStateFactory) this.suspendedStateFactoryProvider.get(), (DeadStateFactory) this.deadStateFactoryProvider.get());
    }

    public static StateFactoryImpl_Factory create(Provider idleStateProvider, Provider uaBurstStateProvider, Provider drivingStateProvider, Provider gpsBurstStateProvider, Provider flyingStateFactoryProvider, Provider suspendedStateFactoryProvider, Provider deadStateFactoryProvider) {
        return new StateFactoryImpl_Factory(idleStateProvider, uaBurstStateProvider, drivingStateProvider, gpsBurstStateProvider, flyingStateFactoryProvider, suspendedStateFactoryProvider, deadStateFactoryProvider);
    }

    /**
     * Lets callers build the state factory from ready factory instances without any provider. Each
     * argument must be non-null or the constructor throws.
     */
    public static StateFactoryImpl newInstance(IdleStateFactory idleStateFactory, UaBurstStateFactory uaBurstStateFactory, DrivingStateFactory drivingStateFactory, GpsBurstStateFactory gpsBurstStateFactory, FlyingStateFactory flyingStateFactory, SuspendedStateFactory suspendedStateFactory, DeadStateFactory deadStateFactory) {
        return new StateFactoryImpl(idleStateFactory, uaBurstStateFactory, drivingStateFactory, gpsBurstStateFactory, flyingStateFactory, suspendedStateFactory, deadStateFactory);
    }
}
