/*
 * Holds the SDK configuration as a StateFlow, so observers always have a current value.
 */
package app.sensor;

import kotlinx.coroutines.CoroutineScope;

import engine.SdkConfiguration2;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationStateHolder implements ConfigFlowSource {
    public final kotlinx.coroutines.flow.StateFlow stateFlow;

    public ConfigurationStateHolder(
            CoroutineScope scope,
            SdkConfiguration2 sdkConfiguration
    ) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(
                sdkConfiguration,
                "sdkConfiguration"
        );

        // The configuration flow is collected eagerly in the given scope from construction. Until
        // it emits, observers read an empty map, and later emissions equal to the current value
        // are not re-delivered.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.stateIn(
                sdkConfiguration.getConfig(),
                scope,
                kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(),
                MapsKt.emptyMap()
        );
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow observe() {
        return stateFlow;
    }
}
