/*
 * Builds the ONE_CMT_NOT_DRIVING state machine from the given params. A screen configuration is
 * added to its first set only when the SDK configuration's b_infraction_enabled flag is true.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.NotDrivingCallbacks;

import java.util.Map;

import kotlin.collections.EmptySet;
import util.Helpers;

public final class InfractionRuleFactory implements StateFactory {
    public final SdkConfiguration sdkConfiguration;

    public InfractionRuleFactory(SdkConfiguration sdkConfiguration) {
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        this.sdkConfiguration = sdkConfiguration;
    }

	@Override
	public StateMachine create(StateConfigParams params) {
		Intrinsics.checkNotNullParameter(params, "params");

		// A null result counts as disabled, the same as false, through the null check below.
		Boolean infractionEnabled = Helpers.getBoolean((Map) this.sdkConfiguration.values().getValue(), "b_infraction_enabled");
		// The idle state set, the three false flags and the callbacks are fixed; only the first
		// set changes with the flag.
		StateMachine state = new StateMachine(
			"ONE_CMT_NOT_DRIVING",
			infractionEnabled != null && infractionEnabled.booleanValue() ?
					Common.setOf(new ScreenConfiguration(false, 6))  : EmptySet.INSTANCE,
			Common.setOf(IdleState2.INSTANCE),
			params,
            false,
            false,
            false,
			NotDrivingCallbacks.INSTANCE
		);

		return state;
    }

}
