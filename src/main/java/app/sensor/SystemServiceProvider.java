/*
 * Creates one of many services from two held providers, chosen by an integer selector set at
 * construction. get() resolves the providers the chosen branch needs and casts them. Most branches
 * then build a new object, while selectors 28, 21, 12 and 5 return one of the two provided values
 * according to the running Android API level. The three single-argument constructors pin the
 * selector and slots for 12, 26 and 5, and the general constructor leaves matching the providers
 * to the caller.
 */
package app.sensor;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import bindings.ScopeBindings;
import config.EngineSettings;
import engine.SdkConfiguration2;
import javax.inject.Provider;
import inject.InstanceProvider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;
import startinfo.StartInfoBindings;

public final class SystemServiceProvider
implements Factory {
    public final int selector;
    public final Provider primaryDependency;
    public final Provider secondaryDependency;

    public SystemServiceProvider(Provider primary, Provider secondary, int selector) {
        this.selector = selector;
        this.primaryDependency = primary;
        this.secondaryDependency = secondary;
    }

    /**
     * For selector 12, primary is fixed to the below-API-30 checker provider, so only the provider
     * for API 30 and up comes from the caller.
     */
    public SystemServiceProvider(AutoRevokeCheckerProvider fromApi30Provider) {
        this.selector = 12;
        this.primaryDependency = CommonProviders.belowApi30AutoRevokeCheckerProvider;
        this.secondaryDependency = fromApi30Provider;
    }

    /**
     * For selector 26, primary is the shared scope binding, which get() reads as the
     * CoroutineScope for ScopedConfigWatcher.
     */
    public SystemServiceProvider(InstanceProvider configurationProvider) {
        this.selector = 26;
        this.primaryDependency = ScopeBindings.scopeProvider;
        this.secondaryDependency = configurationProvider;
    }

    /**
     * For selector 5, the caller's provider is primary and is the one chosen from API 35 up. The
     * fixed below-API-35 provider is the fallback.
     */
    public SystemServiceProvider(StartInfoProviderFactory implProvider) {
        this.selector = 5;
        StaticProvider belowApi35Provider = StartInfoBindings.belowApi35Provider;
        this.primaryDependency = implProvider;
        this.secondaryDependency = belowApi35Provider;
    }

    /**
     * No instance is cached, so repeated calls build repeated objects in the branches that use
     * new.
     */
    @Override
    public final Object get() {
        // Holds the chosen provider's value in the API-level branches until it is cast to the
        // interface type that is returned.
        Object selected;
        int selector = this.selector;
        Provider secondary = this.secondaryDependency;
        Provider primary = this.primaryDependency;
        switch (selector) {
            // Reached by any selector without its own case, such as 29. It builds the same checker
            // as case 27, with explicit null checks on both values.
            default: {
                PowerManager powerManager = (PowerManager) primary.get();
                Context context = (Context) secondary.get();
                NullChecks.checkNotNullParameter(powerManager, "powerManager");
                NullChecks.checkNotNullParameter(context, "context");
                return new BatteryOptimizationChecker(powerManager, context);
            }
            case 28: {
                NullChecks.checkNotNullParameter(primary, "fromApi23ConnectivityUtilProvider");
                NullChecks.checkNotNullParameter(secondary, "fromApi30ConnectivityUtilProvider");
                // Only the chosen provider is resolved. On API 29, primary.get() runs and
                // secondary is never touched; on API 30 or later it is the reverse.
                selected = Build.VERSION.SDK_INT >= 30 ? secondary.get() : primary.get();
                return (ConnectivityUtil) selected;
            }
            case 27: {
                return new BatteryOptimizationChecker((PowerManager) primary.get(), (Context) secondary.get());
            }
            case 26: {
                return new ScopedConfigWatcher((CoroutineScope) primary.get(), (SdkConfiguration2) secondary.get());
            }
            case 25: {
                return new SensorFlowForwarder((CoroutineScope) primary.get(), (SensorSink) secondary.get());
            }
            case 24: {
                return new UploadContextProvider2((UploadConfigSource) primary.get(), (UploadStateSource) secondary.get());
            }
            case 23: {
                return new ServiceInfoProvider((PackageManager) primary.get(), (Context) secondary.get());
            }
            case 22: {
                return new ChunkSerializer((SessionFactory5) primary.get(), (SessionFactory5) secondary.get());
            }
            case 21: {
                // Both providers are resolved before the API check, so both objects exist even
                // though only one is returned. From API 31 the post-31 one is returned; on API 30,
                // for example, the pre-31 one is.
                Object pre31 = (LegacyBluetoothHeadsetAudio) primary.get();
                BluetoothHeadsetAudio post31 = (BluetoothHeadsetAudio) secondary.get();
                NullChecks.checkNotNullParameter(pre31, "bluetoothHeadsetAudioPre31");
                NullChecks.checkNotNullParameter(post31, "bluetoothHeadsetAudioPost31");
                return Build.VERSION.SDK_INT >= 31 ? post31 : pre31;
            }
            case 20: {
                return new ModelDownloadScheduler((ModelDownloadQueue) primary.get(), (androidx.work.WorkManager) secondary.get());
            }
            case 19: {
                return new ServiceStarter((Context) primary.get(), (StartStopController) secondary.get());
            }
            case 18: {
                return new SensorStateHolder((SensorChecker) primary.get(), (InternalEngineConfiguration) secondary.get());
            }
            case 17: {
                // Passes the primary Provider itself rather than its value, so resolving it is
                // left to PersistedDataStore.
                return new PersistedDataStore(primary, (DispatcherProvider2) secondary.get());
            }
            case 16: {
                return new NotificationController((Context) primary.get(), (InternalNotificationConfiguration) secondary.get());
            }
            case 15: {
                Context context = (Context) primary.get();
                DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) secondary.get();
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                // Cases 15 and 8 build FileStore the same way and differ only in the name string
                // passed: "uploads" here and "fil" in case 8.
                return new FileStore(context, "uploads", dispatcherProvider);
            }
            case 14: {
                return new StateTimeoutTask((TimeProvider3) primary.get(), (CoroutineScope) secondary.get());
            }
            case 13: {
                return new SensorStatusFlow((UpdateSource) primary.get(), (SensorStatus) secondary.get());
            }
            case 12: {
                NullChecks.checkNotNullParameter(primary, "belowApi30AutoRevokePermissionCheckerProvider");
                NullChecks.checkNotNullParameter(secondary, "fromApi30AutoRevokePermissionCheckerProvider");
                // Uses the same threshold and resolution rule as case 28: API 30 and up takes the
                // secondary provider.
                selected = Build.VERSION.SDK_INT >= 30 ? secondary.get() : primary.get();
                return (AutoRevokePermissionChecker) selected;
            }
            case 11: {
                return new TupleLogger((FilterEngineApi) primary.get(), (TupleFormatter) secondary.get());
            }
            case 10: {
                return new PowerSaveModeFlow((ActivityUpdateSubscriber) primary.get(), (PowerManager) secondary.get());
            }
            case 9: {
                return new UploadExecutor((UploadContextProvider) primary.get(), (UploadClient) secondary.get());
            }
            case 8: {
                Context context = (Context) primary.get();
                DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) secondary.get();
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                return new FileStore(context, "fil", dispatcherProvider);
            }
            case 7: {
                return new AudioStateFlowProvider((StateObserver) primary.get(), (TimeProvider2) secondary.get());
            }
            case 6: {
                return new DebugStateReporter((ConfigRepository) primary.get(), (AnalyticsLogger) secondary.get());
            }
            case 5: {
                NullChecks.checkNotNullParameter(primary, "applicationStartInfoProviderImpl");
                NullChecks.checkNotNullParameter(secondary, "applicationStartInfoProviderBelowApi35");
                // The slot order is reversed compared with 28 and 12. Here primary is the newer
                // implementation, chosen from API 35 up, and secondary serves older releases.
                selected = Build.VERSION.SDK_INT >= 35 ? primary.get() : secondary.get();
                return (StartInfoProvider) selected;
            }
            case 4: {
                return new CalibrationRunner((Calibrator) primary.get(), (CoroutineScope) secondary.get());
            }
            case 3: {
                return new SensorDataDispatcher((SensorDataSink) primary.get(), (DispatcherProvider2) secondary.get());
            }
            case 2: {
                return new RecordingUploadCoordinator((EngineSettings) primary.get(), (RecordingUploadApi) secondary.get());
            }
            case 1: {
                return new ClockSource((TimeProvider3) primary.get(), (TimeProvider2) secondary.get());
            }
            // Case 0 has no body and exits the switch to the ContentLoaderFactory line below. No
            // other selector reaches that line.
            case 0: 
        }
        return new ContentLoaderFactory((ContentResolver) primary.get(), (com.google.gson.Gson) secondary.get());
    }
}
