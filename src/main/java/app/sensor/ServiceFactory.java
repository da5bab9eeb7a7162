/*
 * Dagger factory that turns one integer selector into one of thirty object recipes over a single
 * stored provider. Most selectors call provider.get() once and cast the value to the type that
 * case expects. The case then wraps the value in a new object, pulls a system service or
 * preferences from a Context, or extracts a member from an engine component. Otherwise it returns
 * the value unchanged after a non-null check. The selector and provider must be paired: a value
 * that does not fit the case's cast fails with ClassCastException when get() runs.
 */
package app.sensor;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.telephony.TelephonyManager;

import java.util.HashMap;

import kotlin.Pair;

import providers.StaticProviders;
import app.sensor.Q0_2;

public final class ServiceFactory implements dagger.internal.Factory
{
    /**
     * Selectors 0 to 28 have their own cases. Every other value, 29 included, takes the default
     * branch, which expects a StateTransitionBus.
     */
    public final int selector;

    /**
     * Source of each case's input. Its own scoping, not this class, decides whether repeated get()
     * calls see the same input instance.
     */
    public final javax.inject.Provider provider;

    public ServiceFactory(int selector) {
        this.selector = selector;
        // Selector 4 gets the trigger event mapper provider and 16 the collector registry
        // provider, matching what those cases cast to. Selector 29 gets a separate static provider
        // and every other selector the default one.
        if (selector != 4) {
            if (selector != 16) {
                if (selector != 29) {
                    this.provider = StaticProviders.defaultProvider;
                } else {
                    this.provider = com.bumptech.glide.d_2.f;
                }
            } else {
                this.provider = StaticProviders.collectorRegistryProvider;
            }
        } else {
            this.provider = DefaultProviders.triggerEventMapperProvider;
        }
    }

    /**
     * Used when the caller supplies the input provider. Nothing checks that it matches the
     * selector.
     */
    public ServiceFactory(javax.inject.Provider provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    /**
     * No result is cached here. Each call reruns the selected recipe, so the wrapping cases build
     * a new object every time.
     */
    @Override
    public final Object get() {
        Object result;

        int selector = this.selector;
        javax.inject.Provider provider = this.provider;

        switch (selector) {
            case 0:
                Context context1 = (Context) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context1, "context");
                SensorManager systemService = (SensorManager) context1.getSystemService("sensor");
                // A null system service is not handed out. The failed lookup is logged with the
                // service name and an IllegalStateException is thrown, so injection of this
                // dependency fails immediately. Selectors 19 and 26 do the same for the phone and
                // usage stats services.
                if (systemService == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("Attempted to pull system service sensor and received null");
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair("service", "sensor"));
                    SensorEngineLoggerHub.INSTANCE.logVerbose(systemservices.SystemServiceLookup.class.getSimpleName(), "Could not get system service", map, illegalStateException);
                    throw illegalStateException;
                }
                return systemService;
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) provider.get();
                // Selectors 1 to 6 and 10 each wrap the provided value in a new object of a fixed
                // type.
                return new FlowSourceWrapper(coroutineScope);
            case 2:
                androidx.work.WorkManager workManager = (androidx.work.WorkManager) provider.get();
                return new ScheduledJobs(workManager);
            case 3:
                DisplayStateMapper2 displayStateMapper = (DisplayStateMapper2) provider.get();
                return new ConvertingStateSource(displayStateMapper);
            case 4:
                TriggerEventMapper sensorEventMapper = (TriggerEventMapper) provider.get();
                return new IndexedFlowSource(sensorEventMapper);
            case 5:
                ConfigRepository configRepository = (ConfigRepository) provider.get();
                return new RecordingNameProvider(configRepository);
            case 6:
                ReportProvider reportProvider = (ReportProvider) provider.get();
                return new GpsStateRepository(reportProvider);
            case 7:
                EngineComponents engineComponentsImpl = (EngineComponents) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engineComponentsImpl, "sensorDataSources");
                // Selectors 7 and 8 read one member of the engine component set, and selector 9
                // asks its factory for a new sink. Each result goes through Q0_2.P before it is
                // returned.
                FlowProvider2 phoneStateSource = engineComponentsImpl.getRecordingController();
                Q0_2.P(phoneStateSource);
                return phoneStateSource;
            case 8:
                EngineComponents engineComponentsImpl2 = (EngineComponents) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engineComponentsImpl2, "sensorDataSources");
                DataStreamSource dataStreamSource = engineComponentsImpl2.getDeviceProfile();
                Q0_2.P(dataStreamSource);
                return dataStreamSource;
            case 9:
                SessionProvider sessionProvider = (SessionProvider) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionProvider, "factory");
                SensorDataSink sensorBus = sessionProvider.createSensorDataSink();
                Q0_2.P(sensorBus);
                return sensorBus;
            case 10:
                Dependencies dependencies = (Dependencies) provider.get();
                return new SensorFlowCollector2(dependencies);
            case 11:
                Context context2 = (Context) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                // Mode 0 is Context.MODE_PRIVATE. The file name is fixed, so every consumer reads
                // and writes the same preferences file through the application context.
                SharedPreferences prefs = context2.getApplicationContext().getSharedPreferences("truemotion-recording.preferences", 0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                return prefs;
            case 12:
                androidx.work.WorkManager workManager2 = (androidx.work.WorkManager) provider.get();
                // Selectors 2, 12 and 25 all consume a WorkManager but wrap it in different
                // scheduler types, so only the selector decides which one is built.
                return new TickPurgeScheduler(workManager2);
            case 13:
                SensorChecker transitionDao = (SensorChecker) provider.get();
                // Selectors 13 and 15 both consume a SensorChecker and differ only in the factory
                // built around it.
                return new GeofencingStateFactory(transitionDao);
            case 14:
                Context context3 = (Context) provider.get();
                return new LocationClientProvider(context3);
            case 15:
                SensorChecker transitionDao2 = (SensorChecker) provider.get();
                return new ExternalDetectorNotDrivingStateFactory(transitionDao2);
            case 16:
                // Selectors 16 to 18, 23, 24 and the default return the provided instance itself
                // after a non-null check, with no wrapping.
                CollectorRegistry instance2 = (CollectorRegistry) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instance2, "impl");
                result = instance2;
                break;
            case 17:
                SessionProcessor pipelineAssemblyImpl = (SessionProcessor) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pipelineAssemblyImpl, "pipelineAssemblyImpl");
                result = pipelineAssemblyImpl;
                break;
            case 18:
                InstallIdRepository installIdRepositoryImpl = (InstallIdRepository) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installIdRepositoryImpl, "impl");
                result = installIdRepositoryImpl;
                break;
            case 19:
                Context context4 = (Context) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context4, "context");
                TelephonyManager systemService2 = (TelephonyManager) context4.getSystemService("phone");
                if (systemService2 == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("Attempted to pull system service phone and received null");
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair("service", "phone"));
                    SensorEngineLoggerHub.INSTANCE.logVerbose(systemservices.SystemServiceLookup.class.getSimpleName(), "Could not get system service", map, illegalStateException);
                    throw illegalStateException;
                }
                return systemService2;
            case 20:
                FilterEngineApi filterEngineApi = (FilterEngineApi) provider.get();
                return new FilterEngineSource(filterEngineApi);
            case 21:
                // The provider is wrapped in DoubleCheck.lazy instead of being called. The value
                // is resolved on first use of the Lazy and reused afterwards.
                dagger.Lazy applicationContextProvider = dagger.internal.DoubleCheck.lazy(provider);
                return new ApplicationContextHolder(applicationContextProvider);
            case 22:
                GeofencingEventMapper geofencingEventMapper = (GeofencingEventMapper) provider.get();
                return new GeofenceRequestSource2(geofencingEventMapper);
            case 23:
                DeviceConfigTupleProvider configTupleProviderImpl = (DeviceConfigTupleProvider) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configTupleProviderImpl, "configTupleProviderImpl");
                result = configTupleProviderImpl;
                break;
            case 24:
                DefaultSettingsUtil defaultSettingsUtil = (DefaultSettingsUtil) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultSettingsUtil, "defaultSettingsUtil");
                result = defaultSettingsUtil;
                break;
            case 25:
                androidx.work.WorkManager workManager3 = (androidx.work.WorkManager) provider.get();
                return new SdkSettingsWorkScheduler(workManager3);
            case 26:
                Context context5 = (Context) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context5, "context");
                UsageStatsManager systemService3 = (UsageStatsManager) context5.getSystemService("usagestats");
                if (systemService3 == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("Attempted to pull system service usagestats and received null");
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair("service", "usagestats"));
                    SensorEngineLoggerHub.INSTANCE.logVerbose(systemservices.SystemServiceLookup.class.getSimpleName(), "Could not get system service", map, illegalStateException);
                    throw illegalStateException;
                }
                return systemService3;
            case 27:
                Context context = (Context) provider.get();
                return new NotificationExtenderFactory(context);
            case 28:
                DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                // Builds a new CoroutineScope from the provider's dispatcher combined with
                // Q0_2.v() and an i_2 element created with 1. Every get() call produces a separate
                // scope.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcherProvider.getDispatcher().plus(Q0_2.v()).plus(new androidx.compose.ui.text.font.i_2(1)));
            default:
                // Reached for selector 29 and any value not listed above.
                StateTransitionBus instance = (StateTransitionBus) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instance, "stateChangerImpl");
                result = instance;
                break;
        }
        return result;
    }
}
