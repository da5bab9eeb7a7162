/*
 * Dependency-injection factory that builds one of ten component types from five stored providers.
 * An integer kind, fixed at construction, picks the type. The first constructor takes all five
 * providers and the kind. The second fixes kind 6 and fills the fifth slot with a shared time
 * source provider. Each get call reads all five providers and passes their values in slot order,
 * cast to the chosen constructor's parameter types. The order in which providers are given must
 * therefore match that constructor.
 */
package app.sensor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import kotlin.time.TimeSource;

public final class ComponentFactory2 implements dagger.internal.Factory {
    /**
     * Picks the component that get builds. Values 0 to 8 match the cases below, and any other
     * value falls to the default case.
     */
    public final int kind;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;
    public final javax.inject.Provider fifth;

    /**
     * Providers are stored in argument order as first to fifth. A mismatched order is not caught
     * here; it fails with ClassCastException only when get runs.
     */
    public ComponentFactory2(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.fifth = provider5;
    }

    /**
     * Kind 6 builds a HeartbeatGenerator, whose last argument is a TimeSource. For that reason the
     * fifth slot takes the shared timeSourceProvider, not a caller-supplied one.
     */
    public ComponentFactory2(ModuleProvider module, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        this.kind = 6;
        TimeSourceProvider timeSourceProvider = app.sensor.CoroutineBuildersKt.timeSourceProvider;
        this.first = module;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.fifth = timeSourceProvider;
    }

    @Override
    public final Object get() {
        // Each case calls every provider once and invokes a constructor, so nothing is cached here
        // and each get returns a new component.
        switch (this.kind) {
            case 0:
                return new DeviceStateSource((ActivityUpdateSubscriber) this.first.get(),
                        (TelephonyManager) this.second.get(),
                        (BuildInfo) this.third.get(),
                        (PermissionChecker3) this.fourth.get(),
                        (PermissionWatcher2) this.fifth.get());
            case 1:
                return new TripRecorder((Context) this.first.get(),
                        (ProviderHolder) this.second.get(),
                        (SensorDataSink) this.third.get(),
                        (DispatcherProvider2) this.fourth.get(),
                        (s4.TripConfig) this.fifth.get());
            case 2:
                return new PermissionInitializer((DispatcherProvider2) this.first.get(),
                        (engine.SdkConfiguration2) this.second.get(),
                        (ConfigRepository) this.third.get(),
                        (Context) this.fourth.get(),
                        (PackageManager) this.fifth.get());
            case 3:
                return new SensorSessionRecorder((ResultSink) this.first.get(),
                        (SensorStatus) this.second.get(),
                        (SdkSettingsSource) this.third.get(),
                        (TimeProvider3) this.fourth.get(),
                        (ServiceStatusSource) this.fifth.get());
            case 4:
                return new RecordingPlayback((PayloadWriter) this.first.get(),
                        (ContentLoaderSource) this.second.get(),
                        (DispatcherProvider2) this.third.get(),
                        (TimeProvider3) this.fourth.get(),
                        (InternalEngineConfiguration) this.fifth.get());
            case 5:
                return new PermissionStateTracker((SharedPreferences) this.first.get(),
                        (PermissionChecker3) this.second.get(),
                        (ReportProvider) this.third.get(),
                        (com.google.gson.Gson) this.fourth.get(),
                        (BuildInfo) this.fifth.get());
            // Reached through the four-argument constructor, where the module fills the first slot
            // and is read as the activity update subscriber.
            case 6:
                return new HeartbeatGenerator((ActivityUpdateSubscriber) this.first.get(),
                        (ConfigRepository) this.second.get(),
                        (DispatcherProvider2) this.third.get(),
                        (ConfigSource2) this.fourth.get(),
                        (TimeSource) this.fifth.get());
            case 7:
                return new TimeWindowedStateFlow((UpdateSource) this.first.get(),
                        (TimeProvider3) this.second.get(),
                        (TimeProvider2) this.third.get(),
                        (SharedPreferences) this.fourth.get(),
                        (ConfigTupleProvider) this.fifth.get());
            case 8:
                return new PowerStateFlow((ActivityUpdateSubscriber) this.first.get(),
                        (BuildInfo) this.second.get(),
                        (PowerManager) this.third.get(),
                        (TimeProvider2) this.fourth.get(),
                        (IntentFactory) this.fifth.get());
            // Any kind outside 0 to 8, negatives included, lands here and builds a
            // SensorTypeCollector.
            default:
                return new SensorTypeCollector((CollectorStateTracker) this.first.get(),
                        (SensorDataSink) this.second.get(),
                        (api.IdProvider) this.third.get(),
                        (DispatcherProvider2) this.fourth.get(),
                        (SensorManager) this.fifth.get());
        }
    }
}
