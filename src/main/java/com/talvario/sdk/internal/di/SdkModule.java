/*
 * Declares how the SDK's dependency graph gets its objects. The nested Companion holds concrete
 * provider methods that build or fetch instances from a Context, from configuration flags or from
 * other providers. The abstract interface methods each pair an SDK interface, given as the return
 * type, with the implementation class given as the parameter. Generated factory classes, such as
 * the ones that follow, wrap one Companion method each and reach it through the shared Companion
 * field. Two Companion methods pick an implementation at call time from InternalConfiguration
 * flags. They take unresolved providers so that only the chosen implementation is ever requested.
 */
package com.talvario.sdk.internal.di;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import com.talvario.sdk.AnomalyListenerAccessor;
import com.talvario.sdk.AnomalyListenerAccessorImpl;
import com.talvario.sdk.AppConfiguration;
import com.talvario.sdk.BtScan8ConnectionUtility;
import com.talvario.sdk.BtScan8ConnectionUtilityImpl;
import com.talvario.sdk.BtScan8WorkScheduler;
import com.talvario.sdk.BtScan8WorkSchedulerImpl;
import com.talvario.sdk.BtScanBootstrapper;
import com.talvario.sdk.BtScanExtensions;
import com.talvario.sdk.BtScanExtensionsImpl;
import com.talvario.sdk.CoreEnv;
import com.talvario.sdk.CoreProfileDataStore;
import com.talvario.sdk.CoreProfileDataStoreSharedPrefs;
import com.talvario.sdk.DefaultCoreEnv;
import com.talvario.sdk.FeConfigFactory;
import com.talvario.sdk.FeConfigFactoryImpl;
import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.LegacyBtScanBootstrapperFactory;
import com.talvario.sdk.OkHttpClientCacheClearer;
import com.talvario.sdk.OkHttpClientCacheClearerImpl;
import com.talvario.sdk.SyncherAccessor;
import com.talvario.sdk.SyncherAccessorImpl;
import com.talvario.sdk.TagEnv;
import com.talvario.sdk.TagEnvImpl;
import com.talvario.sdk.TelematicsController;
import com.talvario.sdk.TelematicsControllerImpl;
import com.talvario.sdk.UserManager;
import com.talvario.sdk.btpersistentscan.BtPersistentScanState;
import com.talvario.sdk.btpersistentscan.BtPersistentScanStateImpl;
import com.talvario.sdk.btpersistentscan.BtReactivePlanter;
import com.talvario.sdk.btpersistentscan.BtReactivePlanterImpl;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.internal.battery.BatteryMonitorImpl;
import com.talvario.sdk.internal.battery.BatteryMonitorInterface;
import com.talvario.sdk.internal.bluetooth.VehicleMacAddressClassifier;
import com.talvario.sdk.internal.bluetooth.VehicleMacAddressClassifierImpl;
import com.talvario.sdk.internal.countrymonitor.CountryMonitor;
import com.talvario.sdk.internal.countrymonitor.CountryMonitorImpl;
import com.talvario.sdk.internal.datareset.DrivewellLogoutDataResetImpl;
import com.talvario.sdk.internal.datareset.LogoutDataReset;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerImpl;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;
import com.talvario.sdk.internal.distraction.DoNotDisturbMonitor;
import com.talvario.sdk.internal.distraction.DoNotDisturbMonitorImpl;
import com.talvario.sdk.internal.drivedetector.BgTripReceiverImpl;
import com.talvario.sdk.internal.drivedetector.BgTripReceiverInterface;
import com.talvario.sdk.internal.eligibility.RecordingEligibilityRepository;
import com.talvario.sdk.internal.eligibility.RecordingEligibilityRepositoryImpl;
import com.talvario.sdk.internal.impact.SensorFlowInfoProvider;
import com.talvario.sdk.internal.impact.SensorFlowInfoProviderImpl;
import com.talvario.sdk.internal.nonstart.NonStartManagerImpl;
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;
import com.talvario.sdk.internal.notification.CmtNotificationManager;
import com.talvario.sdk.internal.notification.CmtNotificationManagerImpl;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyVehicleWiFiDb;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyVehicleWiFiDbImpl;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor;
import com.talvario.sdk.internal.phoneonly.WiFiConnectionMonitor;
import com.talvario.sdk.internal.phoneonly.WiFiConnectionMonitorImpl;
import com.talvario.sdk.internal.phoneonly.WiFiLossBroadcaster;
import com.talvario.sdk.internal.phoneonly.WiFiLossBroadcasterImpl;
import com.talvario.sdk.internal.profile.ProfileManager;
import com.talvario.sdk.internal.profile.ProfileManagerImpl;
import com.talvario.sdk.internal.standby.StandbyModeManagerImpl;
import com.talvario.sdk.internal.standby.StandbyModeManagerInterface;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.internal.tag.TagConnectionFlowImpl;
import com.talvario.sdk.internal.tag.TagMuleManager;
import com.talvario.sdk.internal.tag.TagMuleManagerImpl;
import com.talvario.sdk.internal.tag.TagScanLogger;
import com.talvario.sdk.internal.tag.TagScanLoggerImpl;
import com.talvario.sdk.internal.tag.TagWhitelistLogOnAuthUtility;
import com.talvario.sdk.internal.tag.TagWhitelistLogOnAuthUtilityImpl;
import com.talvario.sdk.internal.tag.TagWhitelistManager;
import com.talvario.sdk.internal.tag.TagWhitelistManagerImpl;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepository;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepositoryImpl;
import com.talvario.sdk.internal.tickuploader.SensorEngineTickFileUploadManagerWrapper;
import com.talvario.sdk.internal.tickuploader.SensorEngineTickFileUploadManagerWrapperImpl;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.internal.uaa.UaaRepository;
import com.talvario.sdk.internal.uaa.UaaRepositoryImpl;
import com.talvario.sdk.internal.udd.selector.DriveDetectorController;
import com.talvario.sdk.internal.udd.selector.DriveDetectorControllerImpl;
import com.talvario.sdk.internal.user.BroadcastSender;
import com.talvario.sdk.internal.user.BroadcastSenderImpl;
import com.talvario.sdk.internal.util.ApplicationInfoProvider;
import com.talvario.sdk.internal.util.ClockUtils;
import com.talvario.sdk.internal.util.ClockUtilsImpl;
import com.talvario.sdk.internal.util.DefaultApplicationInfoProvider;
import com.talvario.sdk.internal.util.DeviceIdProvider;
import com.talvario.sdk.internal.util.DeviceIdProviderImpl;
import com.talvario.sdk.internal.util.LocationEnv;
import com.talvario.sdk.internal.util.LocationEnvImpl;
import com.talvario.sdk.internal.util.TimeProvider;
import com.talvario.sdk.internal.util.TimeProviderImpl;
import com.talvario.sdk.internal.wifi.WiFiConnectionFlow;
import com.talvario.sdk.internal.wifi.WiFiConnectionFlowImpl;
import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.Sp;
import com.google.gson.Gson;

public interface SdkModule {
    // Shared instance through which the generated factories call the provider methods.
    Companion Companion = new Companion();

    /**
     * Stateless holder for the concrete provider methods. The methods are instance methods rather
     * than static ones, so callers must go through the Companion field declared above.
     */
    final class Companion {
        /**
         * The private constructor leaves the Companion field, which is implicitly public static
         * final in an interface, as the only instance.
         */
        private Companion() {};

        /**
         * Each call creates and starts its own background thread named DeviceEventsHandler.
         * DeviceEventsManagerImpl gets a Handler on that thread, so work posted through the
         * handler runs off the caller's thread. Two calls give two separate threads and two
         * managers.
         */
        public final DeviceEventsManagerInterface provideDeviceEventsManager(Context context, InternalConfiguration internalConfiguration, TupleWriter tupleWriter) {
            HandlerThread handlerThread = new HandlerThread("DeviceEventsHandler");
            // The thread must be started before getLooper is called: HandlerThread.getLooper
            // returns null for a thread that is not alive, and the Handler could not be built on a
            // null looper.
            handlerThread.start();
            // On a started thread, getLooper blocks until that thread has prepared its looper, so
            // the handler can take posts as soon as this returns.
            Handler handler = new Handler(handlerThread.getLooper());
            return new DeviceEventsManagerImpl(context, internalConfiguration, tupleWriter, handler);
        }

        /**
         * Both preference methods return the same type, SharedPreferences. The qualifier
         * annotations are what tell the two results apart, so a consumer must carry the matching
         * annotation to get this one, as provideCoreProfileDataStore does.
         */
        @SpSharedPreferences
        public final SharedPreferences provideSpSharedPrefs(Context context) {
            return Sp.get(context);
        }

        @SpPersistedSharedPreferences
        public final SharedPreferences provideSpPersistedSharedPrefs(Context context) {
            return Sp.getPersisted(context);
        }

        /**
         * Reads the Configuration from AppConfiguration for the given context each time it is
         * called. Nothing in the Companion keeps the result.
         */
        public final Configuration provideConfiguration(Context context) {
            return AppConfiguration.getConfiguration(context);
        }

        /**
         * Obtains the instance through UserManager.get rather than constructing one here.
         */
        public final UserManager provideUserManager(Context context) {
            return UserManager.get(context);
        }

        public final CoreProfileDataStore provideCoreProfileDataStore(Context context, SecretsProvider secretsProvider, @SpSharedPreferences SharedPreferences sharedPrefs, Configuration configuration) {
            return CoreProfileDataStoreSharedPrefs.get(context, secretsProvider, sharedPrefs, configuration);
        }

        /**
         * Unlike the neighbouring get-style calls, this one constructs a new CmsProvider with new
         * on every call.
         */
        public final CmsProvider provideCmsProvider(Context context) {
            return new CmsProvider(context);
        }

        /**
         * Only the provider matching the flag is asked for a value, so the other implementation is
         * never built by this call. The providers are raw, so the type is checked only by the cast
         * at run time. For example, with isPhoneOnlySuppressOnWiFiEnabled true,
         * wiFiScanSuppressor.get() is cast to PhoneOnlyWiFiSuppressor, and an object of any other
         * type would throw ClassCastException.
         */
        public final PhoneOnlyWiFiSuppressor getPhoneOnlyWiFiSuppressor(InternalConfiguration internalConfig, Provider wiFiScanSuppressor, Provider noOpWiFiScanSuppressor) {
            return internalConfig.isPhoneOnlySuppressOnWiFiEnabled() ? (PhoneOnlyWiFiSuppressor) wiFiScanSuppressor.get() : (PhoneOnlyWiFiSuppressor) noOpWiFiScanSuppressor.get();
        }

        public final BtScanBootstrapper getBtScanBootstrapper(
                InternalConfiguration internalConfig,
                Provider btScan8Bootstrapper,
                Provider legacyBtScanBootstrapper) {
            // The flag is read on every call. With isBtPersistentScanEnabled true, the
            // btScan8Bootstrapper provider's object is returned as is, and the legacy provider is
            // never touched.
            if (internalConfig.isBtPersistentScanEnabled()) {
                return (BtScanBootstrapper) btScan8Bootstrapper.get();
            } else {
                // The legacy path takes an extra step: its provider yields a
                // LegacyBtScanBootstrapperFactory, not a bootstrapper, and the value returned is
                // what that factory's create() produces.
                return ((LegacyBtScanBootstrapperFactory) legacyBtScanBootstrapper.get()).create();
            }
        }

        /**
         * Hands back whatever GsonHelper.getGson returns; the generated GetGsonFactory wraps this
         * method.
         */
        public final Gson getGson() {
            return GsonHelper.getGson();
        }
    }

    /**
     * From here to the end, each abstract method has no body and pairs its return interface with
     * the implementation type of its single parameter. Whatever supplies the implementation
     * instance also supplies the interface. The Companion methods take no part in these pairings.
     */
    CountryMonitor bindCountryMonitor(CountryMonitorImpl impl);

    TagEnv bindTagEnv(TagEnvImpl impl);

    DeviceIdProvider bindDeviceIdProvider(DeviceIdProviderImpl impl);

    LocationEnv bindLocationEnv(LocationEnvImpl impl);

    FeConfigFactory bindFeConfigFactory(FeConfigFactoryImpl impl);

    /**
     * The method name does not match its types. What this pairing covers is the return type,
     * TelematicsController, backed by TelematicsControllerImpl.
     */
    TelematicsController bindServiceLauncher(TelematicsControllerImpl impl);

    SensorEngineTickFileUploadManagerWrapper bindTickFileUploader(SensorEngineTickFileUploadManagerWrapperImpl impl);

    PhoneOnlyVehicleWiFiDb bindPhoneOnlyVehicleWiFiDb(PhoneOnlyVehicleWiFiDbImpl impl);

    UaaRepository bindUaaRepository(UaaRepositoryImpl impl);

    StandbyModeManagerInterface bindStandbyModeManager(StandbyModeManagerImpl impl);

    BgTripReceiverInterface bindBgTripReceiver(BgTripReceiverImpl impl);

    BatteryMonitorInterface bindInternalBatteryMonitor(BatteryMonitorImpl impl);

    /**
     * Some pairings, here and in the tag methods below, use a get prefix instead of bind. They
     * have the same one-parameter shape as the bind methods.
     */
    DoNotDisturbMonitor getDoNotDisturbMonitor(DoNotDisturbMonitorImpl impl);

    BroadcastSender bindBroadcastSender(BroadcastSenderImpl impl);

    ClockUtils bindClockUtils(ClockUtilsImpl impl);

    WiFiLossBroadcaster bindWiFiLossBroadcaster(WiFiLossBroadcasterImpl impl);

    CmtNotificationManager bindCmtNotificationManager(CmtNotificationManagerImpl impl);

    ProfileManager bindProfileManager(ProfileManagerImpl impl);

    /**
     * The tag methods, from the whitelist manager to the connection flow, each pair a tag
     * interface with its own Impl class. None of them depends on a configuration flag.
     */
    TagWhitelistManager getTagWhitelistManager(TagWhitelistManagerImpl impl);

    TagScanLogger getTagScanLogger(TagScanLoggerImpl impl);

    TagMuleManager getTagMuleManager(TagMuleManagerImpl impl);

    TagConnectionFlow getTagConnectionFlow(TagConnectionFlowImpl impl);

    TimeProvider bindTimeProvider(TimeProviderImpl impl);

    WiFiConnectionFlow bindWiFiConnectionFlow(WiFiConnectionFlowImpl impl);

    WiFiConnectionMonitor bindWiFiConnectionMonitor(WiFiConnectionMonitorImpl impl);

    SyncherAccessor bindSyncherAccessor(SyncherAccessorImpl impl);

    TagWhitelistLogOnAuthUtility getTagWhitelistLogOnAuthUtility(TagWhitelistLogOnAuthUtilityImpl impl);

    RecordingEligibilityRepository bindRecordingEligibilityRepository(RecordingEligibilityRepositoryImpl impl);

    AnomalyListenerAccessor bindAnomalyListenerAccessor(AnomalyListenerAccessorImpl impl);

    /**
     * Implementation classes do not always end in Impl. CoreEnv pairs with DefaultCoreEnv, and
     * later ApplicationInfoProvider pairs with DefaultApplicationInfoProvider and LogoutDataReset
     * with DrivewellLogoutDataResetImpl.
     */
    CoreEnv bindCoreEnv(DefaultCoreEnv impl);

    DriveDetectorController bindDriveDetectorController(DriveDetectorControllerImpl impl);

    TripRecordingStateRepository bindTripRecordingStateRepository(TripRecordingStateRepositoryImpl impl);

    ApplicationInfoProvider bindApplicationInfoProvider(DefaultApplicationInfoProvider impl);

    SensorFlowInfoProvider bindSensorFlowInfoProvider(SensorFlowInfoProviderImpl impl);

    VehicleMacAddressClassifier bindVehicleMacAddressClassifier(VehicleMacAddressClassifierImpl impl);

    LogoutDataReset bindLogoutDataReset(DrivewellLogoutDataResetImpl impl);

    NonStartManagerInterface bindNonStartManager(NonStartManagerImpl impl);

    OkHttpClientCacheClearer bindOkHttpClientCacheClearer(OkHttpClientCacheClearerImpl impl);

    BtScanExtensions bindBtScanExtensions(BtScanExtensionsImpl impl);

    /**
     * The persistent-scan and BtScan8 types from here to the end are paired whatever the
     * configuration says. BtScanBootstrapper differs: the Companion picks it by
     * isBtPersistentScanEnabled.
     */
    BtPersistentScanState getBtPersistentScanState(BtPersistentScanStateImpl impl);

    BtReactivePlanter bindBtReactivePlanter(BtReactivePlanterImpl impl);

    BtScan8ConnectionUtility bindBtScan8ConnectionUtility(BtScan8ConnectionUtilityImpl impl);

    BtScan8WorkScheduler bindBtScan8WorkScheduler(BtScan8WorkSchedulerImpl impl);
}
