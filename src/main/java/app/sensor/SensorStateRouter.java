/*
 * Builds the state machine for a requested driving state by routing on the new state named in a
 * transition. The constructor takes one factory per supported state, eighteen in all, passes each
 * through checkNotNullParameter and stores it. provideState compares
 * params.stateTransition.newState with the DrivingState3 constants in a fixed order and hands the
 * full params to the first matching factory's create. The router keeps no state besides the
 * factories, and a state matching no constant ends in NoWhenBranchMatchedException rather than a
 * default.
 */
package app.sensor;

import kotlin.NoWhenBranchMatchedException;

public final class SensorStateRouter implements StateProvider {
    /**
     * Field names pair with states by prefix: noLo fields serve NOLO_ states, oneCmt ONE_CMT_, ubi
     * UBI_, externalDetector EXT_ and aaos AAOS_. The binding itself is fixed by the branches in
     * provideState.
     */
    public final StateMachineProvider noLoCooldownFactory;
    public final NoloDrivingDetectorFactory noLoDrivingFactory;
    public final MovingStateFactory noLoMovingFactory;
    public final NoloStillStateFactory noLoStillFactory;
    public final OneCmtDrivingStateFactory oneCmtDrivingFactory;
    public final InfractionRuleFactory oneCmtNotDrivingFactory;
    public final PausedStateFactory pausedFactory;
    public final CooldownStateFactory ubiCooldownFactory;
    public final DrivingStateConfigFactory ubiDrivingFactory;
    public final GeofencingStateFactory ubiGeofencingFactory;
    public final UbiMovingStateFactory ubiMovingFactory;
    public final UbiRequestingStateFactory ubiRequestingLocationFactory;
    public final UbiWarmupStateFactory ubiWarmupFactory;
    public final DrivingStateFactory2 externalDetectorDrivingFactory;
    public final ExternalDetectorNotDrivingStateFactory externalDetectorNotDrivingFactory;
    public final SessionFactory aaosDrivingFactory;
    public final AaosNotDrivingStateFactory aaosNotDrivingFactory;
    public final ManualStateFactory manualFactory;

    /**
     * All eighteen arguments go through checkNotNullParameter before any field is assigned.
     * Supporting a new state takes a parameter, a check, a field and a branch below.
     */
    public SensorStateRouter(StateMachineProvider noLoCooldownFactory, NoloDrivingDetectorFactory noLoDrivingFactory, MovingStateFactory noLoMovingFactory, NoloStillStateFactory noLoStillFactory, OneCmtDrivingStateFactory oneCmtDrivingFactory, InfractionRuleFactory oneCmtNotDrivingFactory, PausedStateFactory pausedFactory, CooldownStateFactory ubiCooldownFactory, DrivingStateConfigFactory ubiDrivingFactory, GeofencingStateFactory ubiGeofencingFactory, UbiMovingStateFactory ubiMovingFactory, UbiRequestingStateFactory ubiRequestingLocationFactory, UbiWarmupStateFactory ubiWarmupFactory, DrivingStateFactory2 externalDetectorDrivingFactory, ExternalDetectorNotDrivingStateFactory externalDetectorNotDrivingFactory, SessionFactory aaosDrivingFactory, AaosNotDrivingStateFactory aaosNotDrivingFactory, ManualStateFactory manualFactory) {
        Intrinsics.checkNotNullParameter(noLoCooldownFactory, "noLoCooldownFactory");
        Intrinsics.checkNotNullParameter(noLoDrivingFactory, "noLoDrivingFactory");
        Intrinsics.checkNotNullParameter(noLoMovingFactory, "noLoMovingFactory");
        Intrinsics.checkNotNullParameter(noLoStillFactory, "noLoStillFactory");
        Intrinsics.checkNotNullParameter(oneCmtDrivingFactory, "oneCmtDrivingFactory");
        Intrinsics.checkNotNullParameter(oneCmtNotDrivingFactory, "oneCmtNotDrivingFactory");
        Intrinsics.checkNotNullParameter(pausedFactory, "pausedFactory");
        Intrinsics.checkNotNullParameter(ubiCooldownFactory, "ubiCooldownFactory");
        Intrinsics.checkNotNullParameter(ubiDrivingFactory, "ubiDrivingFactory");
        Intrinsics.checkNotNullParameter(ubiGeofencingFactory, "ubiGeofencingFactory");
        Intrinsics.checkNotNullParameter(ubiMovingFactory, "ubiMovingFactory");
        Intrinsics.checkNotNullParameter(ubiRequestingLocationFactory, "ubiRequestingLocationFactory");
        Intrinsics.checkNotNullParameter(ubiWarmupFactory, "ubiWarmupFactory");
        Intrinsics.checkNotNullParameter(externalDetectorDrivingFactory, "externalDetectorDrivingFactory");
        Intrinsics.checkNotNullParameter(externalDetectorNotDrivingFactory, "externalDetectorNotDrivingFactory");
        Intrinsics.checkNotNullParameter(aaosDrivingFactory, "aaosDrivingFactory");
        Intrinsics.checkNotNullParameter(aaosNotDrivingFactory, "aaosNotDrivingFactory");
        Intrinsics.checkNotNullParameter(manualFactory, "manualFactory");
        this.noLoCooldownFactory = noLoCooldownFactory;
        this.noLoDrivingFactory = noLoDrivingFactory;
        this.noLoMovingFactory = noLoMovingFactory;
        this.noLoStillFactory = noLoStillFactory;
        this.oneCmtDrivingFactory = oneCmtDrivingFactory;
        this.oneCmtNotDrivingFactory = oneCmtNotDrivingFactory;
        this.pausedFactory = pausedFactory;
        this.ubiCooldownFactory = ubiCooldownFactory;
        this.ubiDrivingFactory = ubiDrivingFactory;
        this.ubiGeofencingFactory = ubiGeofencingFactory;
        this.ubiMovingFactory = ubiMovingFactory;
        this.ubiRequestingLocationFactory = ubiRequestingLocationFactory;
        this.ubiWarmupFactory = ubiWarmupFactory;
        this.externalDetectorDrivingFactory = externalDetectorDrivingFactory;
        this.externalDetectorNotDrivingFactory = externalDetectorNotDrivingFactory;
        this.aaosDrivingFactory = aaosDrivingFactory;
        this.aaosNotDrivingFactory = aaosNotDrivingFactory;
        this.manualFactory = manualFactory;
    }

    @Override
    public StateMachine provideState(StateConfigParams params) {
        StateMachine create;
        // Only params itself is checked; its stateTransition is dereferenced on the next line
        // without a check, so it must be set.
        Intrinsics.checkNotNullParameter(params, "params");
        // Only newState is read for routing; the whole params object is still passed to the chosen
        // factory.
        NamedState namedState = params.stateTransition.newState;
        // Checks run top to bottom and stop at the first equal constant. For UBI_WARMUP, thirteen
        // comparisons fail before the fourteenth selects ubiWarmupFactory.
        if (Intrinsics.areEqual(namedState, DrivingState3.MANUAL)) {
            create = this.manualFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.NOLO_COOLDOWN)) {
            create = this.noLoCooldownFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.NOLO_DRIVING)) {
            create = this.noLoDrivingFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.NOLO_MOVING)) {
            create = this.noLoMovingFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.NOLO_STILL)) {
            create = this.noLoStillFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.ONE_CMT_DRIVING)) {
            create = this.oneCmtDrivingFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.ONE_CMT_NOT_DRIVING)) {
            // ONE_CMT_NOT_DRIVING goes to the field oneCmtNotDrivingFactory, declared as
            // InfractionRuleFactory.
            create = this.oneCmtNotDrivingFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.PAUSED)) {
            create = this.pausedFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.UBI_COOLDOWN)) {
            create = this.ubiCooldownFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.UBI_DRIVING)) {
            create = this.ubiDrivingFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.UBI_GEOFENCING)) {
            create = this.ubiGeofencingFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.UBI_MOVING)) {
            create = this.ubiMovingFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.UBI_REQUESTING)) {
            create = this.ubiRequestingLocationFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.UBI_WARMUP)) {
            create = this.ubiWarmupFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.EXT_DRIVING)) {
            create = this.externalDetectorDrivingFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.EXT_NOT_DRIVING)) {
            create = this.externalDetectorNotDrivingFactory.create(params);
        } else if (Intrinsics.areEqual(namedState, DrivingState3.AAOS_DRIVING)) {
            // AAOS_DRIVING is served by aaosDrivingFactory, declared as SessionFactory.
            create = this.aaosDrivingFactory.create(params);
        } else {
            // The last constant is tested explicitly rather than assumed, so a newState matching
            // none of the eighteen throws instead of building an AAOS not-driving machine.
            if (!Intrinsics.areEqual(namedState, DrivingState3.AAOS_NOT_DRIVING)) {
                throw new NoWhenBranchMatchedException();
            }
            create = this.aaosNotDrivingFactory.create(params);
        }
        // Whatever the chosen factory's create returns is passed back unchanged; the router adds
        // no wrapping or caching.
        return create;
    }
}
