/*
 * Builds one of three objects from eleven injected providers, with kind choosing which: 0 gives a
 * HeartbeatDataBuilder, 1 a LocationEventSource, and any other value a SpyingSensorBundle. get
 * asks every provider for its value, from first to eleventh, and casts each to the type that
 * branch needs. It passes the values in that order to a new object, so each call builds a new
 * instance. The second constructor fixes kind at 1 and fills the eighth and tenth slots from
 * shared component factories, so its callers supply only nine sources.
 */
package app.sensor;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import javax.inject.Provider;
import inject.InstanceProvider;
import dagger.internal.Factory;
import providerdefaults.Defaults;
import engine.SdkConfiguration2;

public final class LocationProvider2 implements Factory {
    /**
     * Set by the first constructor's last argument, or fixed at 1 by the second. Every value other
     * than 0 and 1 reaches the default branch.
     */
    public final int kind;
    public final Provider firstSource;
    public final Provider secondSource;
    public final Provider thirdSource;
    public final Provider fourthSource;
    public final Provider fifthSource;
    public final Provider sixthSource;
    public final Provider seventhSource;
    public final Provider eighthSource;
    public final Provider ninthSource;
    public final Provider tenthSource;
    public final Provider eleventhSource;

    /**
     * The third and eleventh parameters are typed as dagger Factory, which is a Provider, so they
     * go into the Provider fields unchanged.
     */
    public LocationProvider2(Provider firstSource, Provider secondSource, Factory thirdSource, Provider fourthSource, Provider fifthSource, Provider sixthSource, Provider seventhSource, Provider eighthSource, Provider ninthSource, Provider tenthSource, Factory eleventhSource, int kind) {
        this.kind = kind;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.fifthSource = fifthSource;
        this.sixthSource = sixthSource;
        this.seventhSource = seventhSource;
        this.eighthSource = eighthSource;
        this.ninthSource = ninthSource;
        this.tenthSource = tenthSource;
        this.eleventhSource = eleventhSource;
    }

    /**
     * For kind 1 only. The eighth value is later cast to SessionFactory7 and the tenth to
     * SizedBuffer, so Defaults.componentFactory and DurationFactory.componentFactory must yield
     * those types or get fails with ClassCastException.
     */
    public LocationProvider2(InstanceProvider firstSource, ServiceProvider secondSource, Provider thirdSource, Provider fourthSource, PermissionWatcherFactory fifthSource, Provider sixthSource, SharedPreferencesFactory seventhSource, InstanceProvider ninthSource, Provider eleventhSource) {
        this.kind = 1;
        this.firstSource = firstSource;
        // In kind 1 this value is cast to GeofencingClient, the type a ServiceProvider built with
        // kind 27 returns.
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.fifthSource = fifthSource;
        this.sixthSource = sixthSource;
        this.seventhSource = seventhSource;
        this.eighthSource = Defaults.componentFactory;
        this.ninthSource = ninthSource;
        this.tenthSource = DurationFactory.componentFactory;
        this.eleventhSource = eleventhSource;
    }

    @Override
    public final Object get() {
        // All eleven fields are copied to locals, and each branch calls get() once per provider,
        // in slot order.
        int kind = this.kind;
        Provider eleventhSource = this.eleventhSource;
        Provider tenthSource = this.tenthSource;
        Provider ninthSource = this.ninthSource;
        Provider eighthSource = this.eighthSource;
        Provider seventhSource = this.seventhSource;
        Provider sixthSource = this.sixthSource;
        Provider fifthSource = this.fifthSource;
        Provider fourthSource = this.fourthSource;
        Provider thirdSource = this.thirdSource;
        Provider secondSource = this.secondSource;
        Provider firstSource = this.firstSource;
        switch (kind) {
            case 0:
                // The values are passed to HeartbeatDataBuilder by position, so the slot order
                // here must match its parameter order.
                TimeProvider3 timeProvider = (TimeProvider3) firstSource.get();
                PermissionChecker3 permissionChecker = (PermissionChecker3) secondSource.get();
                LocationManager locationManager = (LocationManager) thirdSource.get();
                ReportProvider gpsStateProvider = (ReportProvider) fourthSource.get();
                BuildInfo buildInfo = (BuildInfo) fifthSource.get();
                FeatureToggle featureToggle = (FeatureToggle) sixthSource.get();
                HeartbeatSource heartbeatSource = (HeartbeatSource) seventhSource.get();
                HeartbeatInfoProvider heartbeatInfoProvider = (HeartbeatInfoProvider) eighthSource.get();
                VersionInfo versionInfo = (VersionInfo) ninthSource.get();
                // Slot ten is a SensorStatus here but a SizedBuffer in kind 1, so what each slot
                // must yield depends on kind.
                SensorStatus batteryInfo = (SensorStatus) tenthSource.get();
                WifiInfo wifiInfo = (WifiInfo) eleventhSource.get();

                return new HeartbeatDataBuilder(
                        timeProvider,
                        permissionChecker,
                        locationManager,
                        gpsStateProvider,
                        buildInfo,
                        featureToggle,
                        heartbeatSource,
                        heartbeatInfoProvider,
                        versionInfo,
                        batteryInfo,
                        wifiInfo
                );
            case 1:
                // The branch the nine-argument constructor always selects.
                Context context = (Context) firstSource.get();
                com.google.android.gms.location.GeofencingClient fusedClient = (com.google.android.gms.location.GeofencingClient) secondSource.get();
                EventStateSource eventStateSource = (EventStateSource) thirdSource.get();
                ConfigRepository configRepository = (ConfigRepository) fourthSource.get();
                PermissionWatcher2 permissionWatcher = (PermissionWatcher2) fifthSource.get();
                DispatcherProvider2 dispatcherProvider2 = (DispatcherProvider2) sixthSource.get();
                SharedPreferences sharedPreferences = (SharedPreferences) seventhSource.get();
                SessionFactory7 sessionFactory7 = (SessionFactory7) eighthSource.get();
                SdkConfiguration2 sdkConfiguration2 = (SdkConfiguration2) ninthSource.get();
                SizedBuffer sizedBuffer = (SizedBuffer) tenthSource.get();
                // In this branch BuildInfo comes from the eleventh slot, whereas kind 0 reads it
                // from the fifth.
                BuildInfo locationBuildInfo = (BuildInfo) eleventhSource.get();

                return new LocationEventSource(
                        context,
                        fusedClient,
                        eventStateSource,
                        configRepository,
                        permissionWatcher,
                        dispatcherProvider2,
                        sharedPreferences,
                        sessionFactory7,
                        sdkConfiguration2,
                        sizedBuffer,
                        locationBuildInfo
                );
            // Any kind other than 0 or 1, negative values included, lands here. The first value
            // must be an EngineComponents, the type DataSourceProvider kind 8 returns.
            default:
                EngineComponents sensorDataSources = (EngineComponents) firstSource.get();
                PlaybackSink tripSettings = (PlaybackSink) secondSource.get();
                SensorFactory2 sensorFactory2 = (SensorFactory2) thirdSource.get();
                SessionFactory3 sessionProvider = (SessionFactory3) fourthSource.get();
                ActivityRecognitionSpyFactory sensorSettingsStore = (ActivityRecognitionSpyFactory) fifthSource.get();
                SampleProcessorFactory sampleProcessorFactory = (SampleProcessorFactory) sixthSource.get();
                SensorCollectorFactory sensorCollectorFactory = (SensorCollectorFactory) seventhSource.get();
                ForegroundServiceFactory foregroundServiceFactory = (ForegroundServiceFactory) eighthSource.get();
                SensorFactory3 sensorFactory3 = (SensorFactory3) ninthSource.get();
                ScreenStateSpyFactory foregroundServiceHelper = (ScreenStateSpyFactory) tenthSource.get();
                AudioStateSpyFactory auditable = (AudioStateSpyFactory) eleventhSource.get();

                return new SpyingSensorBundle(
                        sensorDataSources,
                        tripSettings,
                        sensorFactory2,
                        sessionProvider,
                        sensorSettingsStore,
                        sampleProcessorFactory,
                        sensorCollectorFactory,
                        foregroundServiceFactory,
                        sensorFactory3,
                        foregroundServiceHelper,
                        auditable
                );
        }
    }
}
