/*
 * Starts a sensor session by running a coroutine block on the dispatcher from the provider. The
 * block receives this object, so it can reach the filter engine and its configurator, the init and
 * SDK configurations, the sensor data sink, the raw-mode selection flow and the high sampling rate
 * checker. The constructor only checks and stores these eight collaborators, and all the work
 * happens in awaitStart. The caller suspends until the block finishes and then gets Unit.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.SessionStartCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SensorSessionStarter implements SuspendStarter {
    public final FilterEngineApi filterEngine;
    public final InternalEngineConfiguration initConfiguration;
    public final engine.SdkConfiguration2 sdkConfiguration;
    public final FilterEngineConfigurator filterEngineConfigurator;
    public final DispatcherProvider2 dispatcherProvider;
    public final SensorDataSink sensorFlowWrapper;
    public final FlowProvider3 filterEngineRawModeSelection;
    public final HighSamplingRateAvailabilityChecker highSamplingRateAvailabilityChecker;

    /**
     * All eight arguments are checked before any field is assigned.
     */
    public SensorSessionStarter(FilterEngineApi filterEngine, InternalEngineConfiguration initConfiguration, engine.SdkConfiguration2 sdkConfiguration, FilterEngineConfigurator filterEngineConfigurator, DispatcherProvider2 dispatcherProvider, SensorDataSink sensorFlowWrapper, FlowProvider3 filterEngineRawModeSelection, HighSamplingRateAvailabilityChecker highSamplingRateAvailabilityChecker) {
        NullChecks.checkNotNullParameter(filterEngine, "filterEngine");
        NullChecks.checkNotNullParameter(initConfiguration, "initConfiguration");
        NullChecks.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        NullChecks.checkNotNullParameter(filterEngineConfigurator, "filterEngineConfigurator");
        NullChecks.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        NullChecks.checkNotNullParameter(sensorFlowWrapper, "sensorFlowWrapper");
        NullChecks.checkNotNullParameter(filterEngineRawModeSelection, "filterEngineRawModeSelection");
        NullChecks.checkNotNullParameter(highSamplingRateAvailabilityChecker, "highSamplingRateAvailabilityChecker");
        this.filterEngine = filterEngine;
        this.initConfiguration = initConfiguration;
        this.sdkConfiguration = sdkConfiguration;
        this.filterEngineConfigurator = filterEngineConfigurator;
        this.dispatcherProvider = dispatcherProvider;
        this.sensorFlowWrapper = sensorFlowWrapper;
        this.filterEngineRawModeSelection = filterEngineRawModeSelection;
        this.highSamplingRateAvailabilityChecker = highSamplingRateAvailabilityChecker;
    }

    @Override
    public final Object awaitStart(Continuation continuation) {
        // The block runs on the provider's dispatcher whatever the caller's context, and a fresh
        // dispatcher is requested on each call.
        Object withContext = app.sensor.CoroutineBuildersKt.withContext(this.dispatcherProvider.getDispatcher(),
                new SessionStartCoroutine(this, null), continuation);
        // The suspension marker is passed up so the caller suspends. Any completed value is
        // replaced by Unit, so the block's result never reaches the caller.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : kotlin.Unit.INSTANCE;
    }
}
