/*
 * Builds one of many sensor-engine objects on demand, choosing which by an integer selector fixed
 * at construction. Three providers sit in fixed slots. get() switches on the selector, resolves
 * the providers that branch needs, casts each to the type it expects and passes them to a
 * constructor, so the selector and the providers must agree or a cast fails. The shorter
 * constructors fill the slots themselves for selectors 17 and 28. The two-provider form puts the
 * caller's provider in one slot and a static provider in the other.
 */
package app.sensor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase;

import config.EngineSettings;
import config.OneCmtMode;
import engine.SdkConfiguration2;
import javax.inject.Provider;
import inject.InstanceProvider;
import inject.LazyProviders;
import dagger.internal.Factory;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import modules.TrueMotionModule;
import onecmt.OneCmtModule;

public final class EngineServiceProvider
implements Factory {
    /**
     * Chooses the branch in get(). It is final, so each instance always builds the same kind of
     * object.
     */
    public final int selector;
    public final Provider primaryDependency;
    public final Provider secondaryDependency;
    public final Provider tertiaryDependency;

    /**
     * Fills all three slots as given. Nothing checks that their types suit the selector, so a
     * mismatch only shows up as a cast failure in get().
     */
    public EngineServiceProvider(Provider primary, Provider secondary, Provider tertiary, int selector) {
        this.selector = selector;
        this.primaryDependency = primary;
        this.secondaryDependency = secondary;
        this.tertiaryDependency = tertiary;
    }

    /**
     * Places the one external provider besides primary according to the selector. For 22 it
     * becomes the secondary slot, with a fixed static tertiary. For every other selector it
     * becomes tertiary, with a fixed static secondary.
     */
    public EngineServiceProvider(Provider primary, Provider other, int selector) {
        this.selector = selector;
        this.primaryDependency = primary;
        // This fixed provider fills the secondary slot for every selector except 22. In get(),
        // that slot is read as a DataConverter for selectors 25, 21 and 10.
        StaticProvider defaultProvider = com.bumptech.glide.d_2.e;
        switch (selector) {
            default: {
                this.secondaryDependency = defaultProvider;
                this.tertiaryDependency = other;
                break;
            }
            case 25: {
                this.secondaryDependency = defaultProvider;
                this.tertiaryDependency = other;
                break;
            }
            // For 22, get() reads secondary as the TickFilePurgeAction and tertiary as the
            // TickFileStore, so the static provider set here supplies the store.
            case 22: {
                this.secondaryDependency = other;
                this.tertiaryDependency = com.bumptech.glide.c_2.f;
                break;
            }
            case 21: {
                this.secondaryDependency = defaultProvider;
                this.tertiaryDependency = other;
                break;
            }
            case 10: {
                this.secondaryDependency = defaultProvider;
                this.tertiaryDependency = other;
            }
        }
        return;
    }

    /**
     * For selector 17, get() reads primary as a Context and secondary as an ActivityManager. The
     * reserved placeholder fills the tertiary slot for ExitReasonProvider.
     */
    public EngineServiceProvider(InstanceProvider primary, SensorComponentFactory sensorComponentFactory) {
        this.selector = 17;
        BoundProvider placeholderProvider = CommonProviders.reservedPlaceholderProvider;
        this.primaryDependency = primary;
        this.secondaryDependency = sensorComponentFactory;
        this.tertiaryDependency = placeholderProvider;
    }

    /**
     * Selector 28 has no case of its own in get(), so it lands in the default branch. That branch
     * reads primary as the engine configuration and resolves the OneCmt configurator set here.
     */
    public EngineServiceProvider(Provider primary) {
        this.selector = 28;
        BoundProvider trueMotionProvider = TrueMotionModule.configuratorProvider;
        BoundProvider oneCmtProvider = OneCmtModule.configuratorProvider;
        this.primaryDependency = primary;
        this.secondaryDependency = trueMotionProvider;
        this.tertiaryDependency = oneCmtProvider;
    }

    @Override
    public final Object get() {
        // Copies the slots into locals and switches once. Only the chosen branch calls get() on
        // its providers, so the dependencies of other branches are never resolved.
        int selector = this.selector;
        Provider tertiary = this.tertiaryDependency;
        Provider secondary = this.secondaryDependency;
        Provider primary = this.primaryDependency;
        switch (selector) {
            // Reached by 28 and by any selector without its own case, such as 29 or -1.
            default: {
                InternalEngineConfiguration internalEngineConfiguration = (InternalEngineConfiguration) primary.get();
                NullChecks.checkNotNullParameter(internalEngineConfiguration, "internalEngineConfiguration");
                NullChecks.checkNotNullParameter(secondary, "trueMotionFilterEngineConfigurator");
                NullChecks.checkNotNullParameter(tertiary, "oneCmtFilterEngineConfigurator");
                // Only the OneCMT engine mode is handled; any other mode is unexpected.
                if (!(internalEngineConfiguration.sensorEngineMode instanceof OneCmtMode)) throw new NoWhenBranchMatchedException();
                // With the mode confirmed as OneCmtMode, the result is whatever the tertiary
                // provider yields, checked to be non-null before it is returned.
                FilterEngineConfigurator configurator = (FilterEngineConfigurator) tertiary.get();
                ProvidedValueChecks.checkNotNullFromProvides(configurator);
                return configurator;
            }
            case 27: {
                // Cases 27, 26, 20, 19, 7 and 4 share one dependency shape (SensorChecker,
                // ConfigProvider3, ConfigFlowSource) and differ only in the object they build.
                return new DrivingStateFactory2((SensorChecker) primary.get(), (ConfigProvider3) secondary.get(), (ConfigFlowSource) tertiary.get());
            }
            case 26: {
                return new DrivingStateConfigFactory((SensorChecker) primary.get(), (ConfigProvider3) secondary.get(), (ConfigFlowSource) tertiary.get());
            }
            case 25: {
                // Cases 25, 21, 10 and 5 likewise take a DataStreamSource, a DataConverter and a
                // TimeProvider3, in that order.
                return new AccelerometerAdapter((DataStreamSource) primary.get(), (DataConverter) secondary.get(), (TimeProvider3) tertiary.get());
            }
            case 24: {
                return new SensorFlowFactory((SensorManager) primary.get(), (HandlerProvider2) secondary.get(), (SdkConfiguration2) tertiary.get());
            }
            case 23: {
                return new StateEventCollector((StateEventSource) primary.get(), (EventStateSource) secondary.get(), (TimeProvider3) tertiary.get());
            }
            case 22: {
                return new TickFileSyncer((LatestSampleReader) primary.get(), (TickFilePurgeAction) secondary.get(), (TickFileStore) tertiary.get());
            }
            case 21: {
                return new DataStreamAdapter((DataStreamSource) primary.get(), (DataConverter) secondary.get(), (TimeProvider3) tertiary.get());
            }
            case 20: {
                return new CooldownStateFactory((SensorChecker) primary.get(), (ConfigProvider3) secondary.get(), (ConfigFlowSource) tertiary.get());
            }
            case 19: {
                return new NoloDrivingDetectorFactory((SensorChecker) primary.get(), (ConfigProvider3) secondary.get(), (ConfigFlowSource) tertiary.get());
            }
            case 18: {
                return new LocationTupleSource((ClockSource) primary.get(), (EventStateSource) secondary.get(), (TimeProvider2) tertiary.get());
            }
            case 17: {
                Context context = (Context) primary.get();
                ActivityManager activityManager = (ActivityManager) secondary.get();
                return new ExitReasonProvider(context, activityManager, (ReservedPlaceholder) tertiary.get());
            }
            case 16: {
                Context context = (Context) primary.get();
                HandlerProvider2 handlerProvider = (HandlerProvider2) secondary.get();
                return new GoogleActivityWrapper(context, handlerProvider, (com.google.android.gms.location.ActivityRecognitionClient) tertiary.get());
            }
            case 15: {
                return new ExternalDiagnosticsSink((EventDataMapper) primary.get(), (Calibrator) secondary.get(), (SensorEngineDatabase) tertiary.get());
            }
            case 14: {
                return new NetworkStateReader((ConnectivityManager) primary.get(), (PermissionChecker3) secondary.get(), (WifiManager) tertiary.get());
            }
            case 13: {
                return new AudioModeFlowSource((TimeWindowSource) primary.get(), (TimeProvider3) secondary.get(), (TimeProvider2) tertiary.get());
            }
            case 12: {
                // Primary is wrapped with LazyProviders.lazy instead of being resolved, so the
                // uploader receives a deferred handle and the primary dependency is not created
                // here. Case 11 does the same.
                return new SensorDataUploader(LazyProviders.lazy(primary), (api.IdProvider) secondary.get(), (com.google.gson.Gson) tertiary.get());
            }
            case 11: {
                return new UploadContextFactory(LazyProviders.lazy(primary), (UploadConfigSource) secondary.get(), (UploadStateSource) tertiary.get());
            }
            case 10: {
                return new MagnetometerCollector((DataStreamSource) primary.get(), (DataConverter) secondary.get(), (TimeProvider3) tertiary.get());
            }
            case 9: {
                return new PhoneStateCollector((FlowProvider2) primary.get(), (TimeProvider3) secondary.get(), (TimeProvider2) tertiary.get());
            }
            case 8: {
                return new ObservedStateProvider((SensorFlowSource) primary.get(), (BuildInfo) secondary.get(), (PermissionWatcher2) tertiary.get());
            }
            case 7: {
                return new StateMachineProvider((SensorChecker) primary.get(), (ConfigProvider3) secondary.get(), (ConfigFlowSource) tertiary.get());
            }
            case 6: {
                return new LogoutDataResetter((api.IdProvider) primary.get(), (CoreComponentApi) secondary.get(), (SharedPreferences) tertiary.get());
            }
            case 5: {
                return new DataStreamCollector((DataStreamSource) primary.get(), (DataConverter) secondary.get(), (TimeProvider3) tertiary.get());
            }
            case 4: {
                return new UbiWarmupStateFactory((SensorChecker) primary.get(), (ConfigProvider3) secondary.get(), (ConfigFlowSource) tertiary.get());
            }
            case 3: {
                return new FilterEngineStarter((DispatcherProvider2) primary.get(), (FilterEngineApi) secondary.get(), (SensorTaskRunner) tertiary.get());
            }
            case 2: {
                return new BatteryTimeCollector((TimeProvider3) primary.get(), (TimeProvider2) secondary.get(), (SensorStatus) tertiary.get());
            }
            case 1: {
                return new FilterEngineConfigWatcher((FilterEngineApi) primary.get(), (ConfigProvider3) secondary.get(), (CoroutineScope) tertiary.get());
            }
            // Case 0 has no body and falls out of the switch to the ManualStateCoordinator below. It
            // is the only selector that reaches that line.
            case 0: 
        }
        return new ManualStateCoordinator((StateUpdateSource) primary.get(), (StateTransitions) secondary.get(), (ManualStateProvider) tertiary.get());
    }
}
