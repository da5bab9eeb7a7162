/*
 * Pairs each implementation class, given as a method parameter, with the type it is exposed as,
 * given as the return type. The nested marker annotations sort bindings that share a type into
 * groups: six FgsRequirement bindings across three requirement markers, and four
 * ServiceStateSource bindings. FgsStateRepositoryImpl appears twice, exposed both as
 * FgsStateRepository and as CmtFgsStatePropagator.
 */
package com.talvario.sdk.internal.fgs;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration;
import com.talvario.sdk.internal.fgs.mode.ConfigBasedFgsModeSource;
import com.talvario.sdk.internal.fgs.mode.FgsModeSource;
import com.talvario.sdk.internal.fgs.requirement.FgsRequirement;
import com.talvario.sdk.internal.fgs.requirement.FleetUserFgsRequirement;
import com.talvario.sdk.internal.fgs.requirement.ImpactProcessingInProgressFgsRequirement;
import com.talvario.sdk.internal.fgs.requirement.LegacyDriveDetectorFgsRequirement;
import com.talvario.sdk.internal.fgs.requirement.ServiceForegroundFgsRequirement;
import com.talvario.sdk.internal.fgs.requirement.ServiceForegroundUserSettingFgsRequirement;
import com.talvario.sdk.internal.fgs.requirement.UddFgsRequirement;
import com.talvario.sdk.internal.fgs.servicestate.LegacyDriveDetectorServiceState;
import com.talvario.sdk.internal.fgs.servicestate.LegacyDriveDetectorServiceStateImpl;
import com.talvario.sdk.internal.fgs.servicestate.LegacyOnlyServiceStateSource;
import com.talvario.sdk.internal.fgs.servicestate.ServiceStateSource;
import com.talvario.sdk.internal.fgs.servicestate.ServiceStateSourceSelector;
import com.talvario.sdk.internal.fgs.servicestate.UaaServiceStateSource;
import com.talvario.sdk.internal.fgs.servicestate.UddOnlyServiceStateSource;
import com.talvario.sdk.internal.fgs.util.CmtFgsStatePropagator;
import com.talvario.sdk.internal.fgs.util.FgsStateRepository;
import com.talvario.sdk.internal.fgs.util.FgsStateRepositoryImpl;
import com.talvario.sdk.internal.udd.ConfigurationWrapperImpl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class FgsModule {

    /**
     * All seven markers use CLASS retention. They are kept in the class file for build-time
     * processing but cannot be read by reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Aggregated {
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface LegacyOnly {
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface UddOnly {
    }

    /**
     * Among the requirement bindings, one carries LegacyRequirements, one carries UddRequirements
     * and four carry GeneralRequirements.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface LegacyRequirements {
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface UddRequirements {
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface GeneralRequirements {
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface Uaa {
    }

    /**
     * Unmarked: FgsAssembly has a single implementation here, FgsAssemblyImpl, which
     * FgsAssemblyImpl_Factory builds.
     */
    public abstract FgsAssembly bindFgsAssembly(FgsAssemblyImpl impl);

    /**
     * This is the sole binding under LegacyRequirements.
     */
    @LegacyRequirements
    public abstract FgsRequirement bindLegacyDriveDetectorFgsRequirement(LegacyDriveDetectorFgsRequirement impl);

    /**
     * First of four GeneralRequirements bindings; the others are the service foreground, the user
     * setting and the impact processing requirements.
     */
    @GeneralRequirements
    public abstract FgsRequirement bindFleetUserRequirement(FleetUserFgsRequirement impl);

    @UddRequirements
    public abstract FgsRequirement bindUddRequirement(UddFgsRequirement impl);

    @GeneralRequirements
    public abstract FgsRequirement bindServiceForegroundRequirement(ServiceForegroundFgsRequirement impl);

    @GeneralRequirements
    public abstract FgsRequirement bindServiceForegroundUserSettingRequirement(ServiceForegroundUserSettingFgsRequirement impl);

    @GeneralRequirements
    public abstract FgsRequirement bindImpactProcessingInProgressRequirement(ImpactProcessingInProgressFgsRequirement impl);

    /**
     * Uses the same implementation class as the next binding, so one class serves both as the
     * repository and as the propagator that FgsAssemblyImpl_Factory injects.
     */
    public abstract FgsStateRepository bindServiceStateRepository(FgsStateRepositoryImpl impl);

    public abstract CmtFgsStatePropagator bindServiceStateSink(FgsStateRepositoryImpl impl);

    public abstract LegacyDriveDetectorServiceState bindLegacyDriveDetector(LegacyDriveDetectorServiceStateImpl impl);

    /**
     * ServiceStateSourceSelector is the source under Aggregated; the three sources below are
     * tagged LegacyOnly, UddOnly and Uaa, one each.
     */
    @Aggregated
    public abstract ServiceStateSource bindServiceStateSourceSelector(ServiceStateSourceSelector impl);

    @LegacyOnly
    public abstract ServiceStateSource bindLegacyOnlyServiceStateSource(LegacyOnlyServiceStateSource impl);

    @UddOnly
    public abstract ServiceStateSource bindUddServiceStateSource(UddOnlyServiceStateSource impl);

    @Uaa
    public abstract ServiceStateSource bindUaaServiceStateSource(UaaServiceStateSource impl);

    public abstract FgsModeSource bindFgsModeSource(ConfigBasedFgsModeSource impl);

    /**
     * The configuration that FgsAssemblyImpl_Factory receives comes from this binding, whose
     * implementation lives in the udd package.
     */
    public abstract CmtFgsSdkConfiguration bindCmtFgsSdkConfiguration(ConfigurationWrapperImpl impl);
}
