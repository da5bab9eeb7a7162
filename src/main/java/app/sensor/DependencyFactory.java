/*
 * Builds objects for dependency injection. The constructor fixes an id and two providers. On each
 * get(), the factory reads one value from each provider and passes the pair to the constructor of
 * the class that the id selects. The single-provider constructors pair the given provider with a
 * fixed second provider, and the no-argument form fixes both providers. Every branch except id 27
 * builds a new object on each call, so the factory keeps no instance of its own.
 */
package app.sensor;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;

import java.security.SecureRandom;

/**
 * One Factory class covers thirty branches: ids 0 to 28 plus a default. The id alone decides the
 * product, so the ids passed in must stay in step with the cases of get().
 */
public final class DependencyFactory implements dagger.internal.Factory {
    // Selects which object get() builds
    public final int id;
    /**
     * This is the second source of values. Its result is the second constructor argument in most
     * branches, and for id 27 it is the provider queried below API 28.
     */
    public final javax.inject.Provider fallbackProvider;
    /**
     * This is the first source of values. It is queried before fallbackProvider in every branch
     * that queries both, and for id 27 it is the API 28 and later provider.
     */
    public final javax.inject.Provider primaryProvider;

    /**
     * Pairs the given provider with a fixed second provider chosen by id. Ids 22 and 27 each get
     * their own provider, and any other id gets the one from FallbackHolder.
     */
    public DependencyFactory(javax.inject.Provider anomalyListenerProvider, int id) {
        this.id = id;
        switch (id) {
            case 22:
                ConstantProvider fallbackFactory = G2.DefaultsHolder.fallbackFactory;
                this.primaryProvider = anomalyListenerProvider;
                this.fallbackProvider = fallbackFactory;
                break;
            case 27:
                ConstantProvider belowApi28Factory = Preconditions.belowApi28Factory;
                this.primaryProvider = anomalyListenerProvider;
                this.fallbackProvider = belowApi28Factory;
                break;
            default:
                // Any id other than 22 or 27 lands here, so the id still decides what get() builds
                // even though every such id gets the same second provider.
                FallbackProvider fallback = FallbackHolder.fallbackProvider;
                this.primaryProvider = anomalyListenerProvider;
                this.fallbackProvider = fallback;
                break;
        }
    }

    /**
     * Uses both providers exactly as given, with no defaults for any id. The caller must supply
     * providers whose values match the casts in the get() branch for that id.
     */
    public DependencyFactory(javax.inject.Provider anomalyListenerProvider, javax.inject.Provider nolo, int id) {
        this.id = id;
        this.primaryProvider = anomalyListenerProvider;
        this.fallbackProvider = nolo;
    }

    /**
     * Fixes id 20, so get() builds an InstallIdSource from this provider's value and the second
     * provider's value cast to SecureRandom.
     */
    public DependencyFactory(javax.inject.Provider sourceProvider) {
        this.id = 20;
        ConstantProvider secureRandomFactory = G2.DefaultsHolder.secureRandomFactory;
        this.primaryProvider = sourceProvider;
        this.fallbackProvider = secureRandomFactory;
    }

    /**
     * Fixes id 29 with both providers taken from static holders. No case matches 29, so get()
     * takes the default branch and builds a ProcessExitHandler.
     */
    public DependencyFactory() {
        this.id = 29;
        ConstantProvider appStandbyFactory = I2.FactoryHolder.appStandbyFactory;
        javax.inject.Provider componentFactory = B2.ComponentHolder.componentFactory;
        this.primaryProvider = appStandbyFactory;
        this.fallbackProvider = componentFactory;
    }

    @Override
    public final Object get() {
        int id = this.id;
        // The local names are crossed: anomalyListenerProvider holds the fallback provider and
        // anomalyListenerProvider2 holds the primary one.
        javax.inject.Provider anomalyListenerProvider = this.fallbackProvider;
        javax.inject.Provider anomalyListenerProvider2 = this.primaryProvider;
        switch (id) {
            case 0: {
                // The primary is queried before the fallback, so any work or side effects inside
                // the two providers happen in that order.
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                // The casts run only when get() is called, so a provider of the wrong type fails
                // here with ClassCastException rather than when the factory is constructed.
                return new ActivityUpdateSource((SensorFlowSource) primary, (SensorStatus) fallback);
            }
            case 1: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new PersistenceSink((PersistenceWriter) primary, (kotlinx.coroutines.CoroutineScope) fallback);
            }
            case 2: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new LifecycleCollector((LifecycleHooks) primary, (DispatcherProvider2) fallback);
            }
            case 3: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new WifiScanListTupleCollector((WifiStateReader) primary, (ConfigRepository) fallback);
            }
            case 4: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new NoloStillStateFactory((SensorChecker) primary, (ConfigFlowSource) fallback);
            }
            case 5: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new NetworkMonitor((androidx.work.WorkManager) primary, (kotlinx.coroutines.CoroutineScope) fallback);
            }
            case 6: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new TupleSerializer((com.google.gson.Gson) primary, (com.google.gson.Gson) fallback);
            }
            case 7: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new SensorEventFactory2((SensorManager) primary, (SensorEventSource) fallback);
            }
            case 8: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new MissingPermissionsMonitor((PermissionChecker3) primary, (PackageNameProvider) fallback);
            }
            case 9: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new SessionFactory((ConfigProvider3) primary, (SensorChecker) fallback);
            }
            case 10: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new AutoRevokeChecker((PackageManager) primary, (ConfigLimits) fallback);
            }
            case 11: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new LocationPermissionStatusProvider((BuildInfo) primary, (PermissionChecker3) fallback);
            }
            case 12: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new SensorEngineImpl((PowerManager) primary, (KeyguardManager) fallback);
            }
            case 13: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new SensorFlowSink((SensorDataSink) primary, (DispatcherProvider2) fallback);
            }
            case 14: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new BluetoothConnectGuard((BluetoothDelegate) primary, (PermissionChecker3) fallback);
            }
            case 15: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new ActivityRecognitionSource2((SensorFlowSource) primary, (ActivityTypeMapper) fallback);
            }
            case 16: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new TupleBuffer((TupleSink) primary, (kotlinx.coroutines.CoroutineScope) fallback);
            }
            case 17: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new PhoneStateProvider((NetworkTypeDetector) primary, (PermissionChecker3) fallback);
            }
            case 18: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new ScreenStateFlowSource((FlowSource3) primary, (TimeProvider2) fallback);
            }
            case 19: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new SessionToken((kotlinx.coroutines.CoroutineScope) primary, (SensorState) fallback);
            }
            case 20: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new InstallIdSource((engine.SdkConfiguration2) primary, (SecureRandom) fallback);
            }
            case 21: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new ContextualProvider((z2.ContextualDependency) primary, (Context) fallback);
            }
            case 22: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                // Ids 22 and 24 pass each value through Intrinsics.checkNotNullParameter with a
                // parameter label before construction; the other branches pass values straight in.
                Intrinsics.checkNotNullParameter(primary, "delegate");
                Intrinsics.checkNotNullParameter(fallback, "retryConfiguration");
                return new ActivityTransitionFlowDecorator((SensorFlowSource) primary, (BaseStateWrapper) fallback);
            }
            case 23: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new ApiVersionFlow((kotlinx.coroutines.CoroutineScope) primary, (ApiVersionHolder) fallback);
            }
            case 24: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                Intrinsics.checkNotNullParameter(primary, "delegate");
                Intrinsics.checkNotNullParameter(fallback, "dispatcherProvider");
                return new FilteredSensorSource((SdkEngine) primary, (DispatcherProvider2) fallback);
            }
            case 25: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                // The argument order is reversed here: the fallback value goes first as BuildInfo
                // and the primary value second as PermissionChecker3, so the providers must be
                // wired to match.
                return new SamplingRatePolicy((BuildInfo) fallback, (PermissionChecker3) primary);
            }
            case 26: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new SdkConfigSource((ConfigRepository) primary, (s4.SdkOptions) fallback);
            }
            case 27: {
                // Here the providers themselves are checked, not their values, because only one of
                // them will be queried.
                Intrinsics.checkNotNullParameter(anomalyListenerProvider2, "fromApi28AppStandbyBucketProvider");
                Intrinsics.checkNotNullParameter(anomalyListenerProvider, "belowApi28AppStandbyBucketProvider");
                // Only the provider matching the running API level is queried
                Object standbyBucketProvider = Build.VERSION.SDK_INT >= 28
                        ? anomalyListenerProvider2.get()
                        : anomalyListenerProvider.get();
                // For example, on API 27 only the below-28 provider's get() runs, while on API 28
                // or 34 only the first provider's get() runs. The chosen result is then checked
                // before the cast.
                Intrinsics.checkNotNull(standbyBucketProvider);
                // Unlike the other branches, this returns the provider's object itself rather than
                // wrapping it in a new instance.
                return (StandbyBucketProvider) standbyBucketProvider;
            }
            case 28: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                return new InstallIdRepository((s4.SdkSource) primary, (kotlinx.coroutines.CoroutineScope) fallback);
            }
            default: {
                Object primary = anomalyListenerProvider2.get();
                Object fallback = anomalyListenerProvider.get();
                // Reached for id 29 and for any id outside 0 through 28, including negative ids.
                return new ProcessExitHandler((ActivityTypeListener) primary, (kotlinx.coroutines.CoroutineScope) fallback);
            }
        }
    }
}
