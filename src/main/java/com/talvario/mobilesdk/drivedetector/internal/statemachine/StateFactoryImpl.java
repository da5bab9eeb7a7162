package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DeadStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DrivingStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.FlyingStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.GpsBurstStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.IdleStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.SuspendedStateFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.UaBurstStateFactory;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.p2_2;

/**
 * Maps each State to the factory for that state and passes on the whole StateChange, so a factory
 * can also read the reason.
 */
public final class StateFactoryImpl implements StateFactory {
    private final DeadStateFactory deadStateFactory;
    private final DrivingStateFactory drivingStateProvider;
    private final FlyingStateFactory flyingStateFactory;
    private final GpsBurstStateFactory gpsBurstStateProvider;
    private final IdleStateFactory idleStateProvider;
    private final SuspendedStateFactory suspendedStateFactory;
    private final UaBurstStateFactory uaBurstStateProvider;

    /**
     * Parameter order is idle, uaBurst, driving, gpsBurst, flying, suspended, dead, which differs
     * from State's declaration order, where GpsBurst comes before Driving. Every parameter type is
     * distinct, so a misordered call fails to compile.
     */
    public StateFactoryImpl(IdleStateFactory idleStateProvider, UaBurstStateFactory uaBurstStateProvider, DrivingStateFactory drivingStateProvider, GpsBurstStateFactory gpsBurstStateProvider, FlyingStateFactory flyingStateFactory, SuspendedStateFactory suspendedStateFactory, DeadStateFactory deadStateFactory) {
        p2_2.B(idleStateProvider, "idleStateProvider");
        p2_2.B(uaBurstStateProvider, "uaBurstStateProvider");
        p2_2.B(drivingStateProvider, "drivingStateProvider");
        p2_2.B(gpsBurstStateProvider, "gpsBurstStateProvider");
        p2_2.B(flyingStateFactory, "flyingStateFactory");
        p2_2.B(suspendedStateFactory, "suspendedStateFactory");
        p2_2.B(deadStateFactory, "deadStateFactory");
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
        p2_2.B(stateChange, "stateChange");
        // Only getState() picks the factory; the reason has no effect on which one is used.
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
            // Reached only by a State constant with no case above. Every current constant has one.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return create;
    }
}
