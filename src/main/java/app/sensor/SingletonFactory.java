/*
 * Dagger factory mapping an integer selector to one of thirty recipes over a single stored
 * provider. Most cases call provider.get() once and cast the value. The case then wraps it in a
 * new object, fetches a system service or PackageManager from a Context, creates a Retrofit
 * service, or reads a member or field of a configuration object. Otherwise it returns the value
 * unchanged after a non-null check. The class keeps no cache, so any single-instance behaviour
 * comes from outside it.
 */
package app.sensor;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.PowerManager;

import androidx.core.app.NotificationManagerCompat;

import engineconfig.ReplaySourceProvider;
import engineconfig.SensorEngineModeProvider;

import java.util.HashMap;

import kotlin.Pair;

import app.sensor.Q0_2;

public final class SingletonFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider provider;
    /**
     * Selectors 0 to 28 have named cases. Any other value reaches the default branch, which
     * expects an InternalEngineConfiguration.
     */
    public final int selector;

    /**
     * Selector and provider must agree, because each case casts provider.get() to a fixed type and
     * a mismatch throws ClassCastException.
     */
    public SingletonFactory(javax.inject.Provider provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    /**
     * The selected recipe runs again on every call, so the wrapping cases return a new object each
     * time.
     */
    @Override
    public final Object get() {
        Object result;

        int selector = this.selector;
        javax.inject.Provider provider = this.provider;
        switch (selector) {
            case 0:
                LocationAccuracyStateProvider locationAccuracyStateProviderImpl;
                // Selectors 0, 1, 16, 17, 27 and 28 only check the provided object for null and
                // return it as is.
                locationAccuracyStateProviderImpl = (LocationAccuracyStateProvider) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationAccuracyStateProviderImpl, "locationAccuracyStateProviderImpl");
                result = locationAccuracyStateProviderImpl;
                break;
            case 1:
                RecordingNameProvider sdkModeManagerImpl;
                sdkModeManagerImpl = (RecordingNameProvider) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkModeManagerImpl, "sdkModeManagerImpl");
                result = sdkModeManagerImpl;
                break;
            case 2:
                RecordingSyncApi recordingSyncApi = (RecordingSyncApi) provider.get();
                // Selectors 2 to 4, 7, 8, 10, 11, 13, 14, 19, 22, 25 and 26 each wrap the provided
                // value in a new object of a fixed type.
                return new CollectorSetStarter(recordingSyncApi);
            case 3:
                TimeProvider2 timeProvider = (TimeProvider2) provider.get();
                return new ElapsedTimeSource(timeProvider);
            case 4:
                NotificationExtenderFactory notificationExtenderFactory;
                notificationExtenderFactory = (NotificationExtenderFactory) provider.get();
                return new NotificationExtenderWrapper(notificationExtenderFactory);
            case 5:
                Context context;
                context = (Context) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                KeyguardManager systemService = (KeyguardManager) context.getSystemService("keyguard");
                // A null keyguard service is logged with its name and turned into an
                // IllegalStateException, so injection fails instead of yielding null. Selectors 9
                // and 23 do the same for the location and power services.
                if (systemService == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("Attempted to pull system service keyguard and received null");
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair("service", "keyguard"));
                    SensorEngineLoggerHub.INSTANCE.logVerbose(systemservices.SystemServiceLookup.class.getSimpleName(), "Could not get system service", map, illegalStateException);
                    throw illegalStateException;
                }
                return systemService;
            case 6:
                EngineComponents sensorDataSourcesImpl;
                sensorDataSourcesImpl = (EngineComponents) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorDataSourcesImpl, "sensorDataSources");
                // Selectors 6 and 15 return one member of the engine component set after Q0_2.P,
                // rather than building anything new.
                LocationDataSource locationDataSource = sensorDataSourcesImpl.getPermissionSource();
                Q0_2.P(locationDataSource);
                return locationDataSource;
            case 7:
                FilterEngineApi filterEngineApi;
                filterEngineApi = (FilterEngineApi) provider.get();
                return new FilterModeController(filterEngineApi);
            case 8:
                Dependencies dependencies;
                dependencies = (Dependencies) provider.get();
                return new ActivityTracker(dependencies);
            case 9:
                Context context2;
                context2 = (Context) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                LocationManager systemService2 = (LocationManager) context2.getSystemService("location");
                if (systemService2 == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("Attempted to pull system service location and received null");
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair("service", "location"));
                    SensorEngineLoggerHub.INSTANCE.logVerbose(systemservices.SystemServiceLookup.class.getSimpleName(), "Could not get system service", map, illegalStateException);
                    throw illegalStateException;
                }
                return systemService2;
            case 10:
                IntentFactory intentFactory;
                intentFactory = (IntentFactory) provider.get();
                // This case builds a new SensorChargingState from an IntentFactory. Selector 27
                // instead passes through an SensorChargingState that already exists.
                return new SensorChargingState(intentFactory);
            case 11:
                kotlinx.coroutines.CoroutineScope coroutineScope;
                coroutineScope = (kotlinx.coroutines.CoroutineScope) provider.get();
                return new DoubleValueStoreImpl(coroutineScope);
            case 12:
                // The provider itself goes to ProviderWrapper without get() being called, so when
                // and how often the value is resolved is up to the wrapper.
                return new ProviderWrapper(provider);
            case 13:
                ContentResolver contentResolver;
                contentResolver = (ContentResolver) provider.get();
                // The DefaultSettingsUtil built here is the type that ServiceFactory selector 24
                // passes through unchanged.
                return new DefaultSettingsUtil(contentResolver);
            case 14:
                BuildInfo buildInfo;
                buildInfo = (BuildInfo) provider.get();
                return new DeviceInfoSource(buildInfo);
            case 15:
                EngineComponents sensorDataSourcesImpl2;
                sensorDataSourcesImpl2 = (EngineComponents) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorDataSourcesImpl2, "sensorDataSources");
                AudioStateSource telemetrySource = sensorDataSourcesImpl2.getLocationProvider();
                Q0_2.P(telemetrySource);
                return telemetrySource;
            case 16:
                ModeStateResolver modeStateResolver;
                modeStateResolver = (ModeStateResolver) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modeStateResolver, "modeConfiguratorImpl");
                result = modeStateResolver;
                break;
            case 17:
                SensorManagerWrapper sensorManagerWrapper;
                sensorManagerWrapper = (SensorManagerWrapper) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorManagerWrapper, "defaultSensorChecker");
                result = sensorManagerWrapper;
                break;
            case 18:
                Context context3;
                context3 = (Context) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context3, "context");
                // The PackageManager is checked non-null and returned directly, with no wrapper.
                PackageManager packageManager = context3.getPackageManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                return packageManager;
            case 19:
                SensorEventFactory sensorEventFactory;
                sensorEventFactory = (SensorEventFactory) provider.get();
                return new SensorEventMapper(sensorEventFactory);
            case 20:
                Context context4;
                context4 = (Context) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context4, "context");
                NotificationManagerCompat notificationManagerCompat;
                // NotificationManagerCompat.from builds a compat manager for the context. The
                // result is checked and then wrapped in NotificationStatus.
                notificationManagerCompat = NotificationManagerCompat.from(context4);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationManagerCompat, "from(...)");
                return new NotificationStatus(notificationManagerCompat);
            case 21:
                InternalEngineConfiguration internalEngineConfiguration;
                internalEngineConfiguration = (InternalEngineConfiguration) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalEngineConfiguration, "internalEngineConfiguration");
                // Returns the configuration's sensorEngineMode field after Q0_2.P. The default
                // branch reads sensorEngineUploadConfiguration from the same configuration type in
                // the same way.
                engine.SensorEngineMode sensorEngineModeProvider = internalEngineConfiguration.sensorEngineMode;
                Q0_2.P(sensorEngineModeProvider);
                return sensorEngineModeProvider;
            case 22:
                Dependencies dependencies2;
                dependencies2 = (Dependencies) provider.get();
                return new ConfigSnapshotProvider(dependencies2);
            case 23:
                Context context5;
                context5 = (Context) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context5, "context");
                PowerManager systemService3 = (PowerManager) context5.getSystemService("power");
                if (systemService3 == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("Attempted to pull system service power and received null");
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair("service", "power"));
                    SensorEngineLoggerHub.INSTANCE.logVerbose(systemservices.SystemServiceLookup.class.getSimpleName(), "Could not get system service", map, illegalStateException);
                    throw illegalStateException;
                }
                return systemService3;
            case 24:
                retrofit2.Retrofit retrofit;
                retrofit = (retrofit2.Retrofit) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // retrofit.create returns a proxy implementing RecordingUploadApi from its
                // annotations. Each get() call creates a new proxy.
                Object apiService = retrofit.create(RecordingUploadApi.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apiService, "create(...)");
                return (RecordingUploadApi) apiService;
            case 25:
                HandlerProvider2 handlerProviderImpl;
                handlerProviderImpl = (HandlerProvider2) provider.get();
                return new HandlerDispatchers(handlerProviderImpl);
            case 26:
                Calibrator activityRecognitionConverter;
                activityRecognitionConverter = (Calibrator) provider.get();
                return new DeviceClock(activityRecognitionConverter);
            case 27:
                SensorChargingState sensorChargingState;
                sensorChargingState = (SensorChargingState) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorChargingState, "batteryInfo");
                result = sensorChargingState;
                break;
            case 28:
                PermissionStateTracker permissionChangeCheckerImpl;
                permissionChangeCheckerImpl = (PermissionStateTracker) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionChangeCheckerImpl, "permissionChangeCheckerImpl");
                result = permissionChangeCheckerImpl;
                break;
            default:
                InternalEngineConfiguration internalEngineConfiguration2;
                internalEngineConfiguration2 = (InternalEngineConfiguration) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalEngineConfiguration2, "internalEngineConfiguration");
                engine.ReplaySource replaySourceProvider = internalEngineConfiguration2.sensorEngineUploadConfiguration;
                Q0_2.P(replaySourceProvider);
                result = replaySourceProvider;
                break;
        }
        return result;
    }
}
