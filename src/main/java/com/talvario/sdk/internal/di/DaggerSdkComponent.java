/*
 * Builds and holds the SDK's object graph: a factory checks the Android context and service
 * configuration, then a component wires the SDK's collaborators from them. Construction runs two
 * init steps in a fixed order. Core services come first (preferences, the core platform client,
 * the sensor engine, tuple writing, crash handling, Bluetooth scanning, Wi-Fi). Features come
 * second (drive detection, impact and recording coordination, foreground-service assembly) and
 * reuse the core providers. Providers wrapped in DoubleCheck create their object once and share
 * it; the others build a fresh object on each request. Public getters return objects from those
 * providers, or from private helpers that build new instances around the shared ones.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.mobilesdk.core.api.CmtCore;
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.mobilesdk.core.internal.SdkVersions;
import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.core.internal.ServerSync;
import com.talvario.mobilesdk.core.internal.SessionActivator;
import com.talvario.mobilesdk.crash.internal.CmtCrash;
import com.talvario.mobilesdk.crash.internal.InternalCrashSettings;
import com.talvario.sdk.AnomalyListenerAccessorImpl_Factory;
import com.talvario.sdk.BtScan8Bootstrapper_Factory;
import com.talvario.sdk.BtScan8ConnectionUtility;
import com.talvario.sdk.BtScan8ConnectionUtilityImpl_Factory;
import com.talvario.sdk.BtScan8WorkSchedulerImpl_Factory;
import com.talvario.sdk.BtScanBootstrapper;
import com.talvario.sdk.BtScanExtensionsImpl_Factory;
import com.talvario.sdk.ConfigTupleFactory;
import com.talvario.sdk.ConfigTupleFactoryImpl;
import com.talvario.sdk.ConfigTupleFactoryImpl_Factory;
import com.talvario.sdk.CoreProfileDataStore;
import com.talvario.sdk.DefaultCoreEnv_Factory;
import com.talvario.sdk.FeConfigFactoryImpl;
import com.talvario.sdk.FeConfigFactoryImpl_Factory;
import com.talvario.sdk.ImpactManagerAccessorImpl_Factory;
import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.InternalConfigurationImpl_Factory;
import com.talvario.sdk.LegacyBtScanBootstrapperFactory_Factory;
import com.talvario.sdk.OkHttpClientCacheClearerImpl;
import com.talvario.sdk.PassThruRequester;
import com.talvario.sdk.PassThruRequester_Factory;
import com.talvario.sdk.SyncherAccessorImpl;
import com.talvario.sdk.TagEnvImpl_Factory;
import com.talvario.sdk.TelematicsController;
import com.talvario.sdk.TelematicsControllerImpl_Factory;
import com.talvario.sdk.TickUploaderAcessorImpl_Factory;
import com.talvario.sdk.TupleWriterImpl_Factory;
import com.talvario.sdk.UserManager;
import com.talvario.sdk.btpersistentscan.BtPersistentScanState;
import com.talvario.sdk.btpersistentscan.BtPersistentScanStateImpl;
import com.talvario.sdk.btpersistentscan.BtPersistentScanStateImpl_Factory;
import com.talvario.sdk.btpersistentscan.BtReactivePlanterImpl_Factory;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.hardbrake.HardBrakeDetector;
import com.talvario.sdk.hardbrake.HardBrakeDetectorImpl;
import com.talvario.sdk.internal.auth.SessionActivatorHelper;
import com.talvario.sdk.internal.battery.BatteryMonitorImpl_Factory;
import com.talvario.sdk.internal.battery.BatteryMonitorInterface;
import com.talvario.sdk.internal.bluetooth.VehicleMacAddressClassifier;
import com.talvario.sdk.internal.bluetooth.VehicleMacAddressClassifierImpl;
import com.talvario.sdk.internal.config.CmtConfigurationModule_Companion_ProvideDataStoreFactory;
import com.talvario.sdk.internal.config.CmtConfigurationModule_Companion_ProvideDrivewellSdkConfigurationFactory;
import com.talvario.sdk.internal.config.CmtConfigurationModule_Companion_ProvideJsonFactory;
import com.talvario.sdk.internal.config.RemoteConfigurationSink;
import com.talvario.sdk.internal.config.SdkConfiguration;
import com.talvario.sdk.internal.config.SyncSdkConfigurationImpl;
import com.talvario.sdk.internal.config.SyncSdkConfigurationImpl_Factory;
import com.talvario.sdk.internal.coordinate.DuplicateListenerImpl_Factory;
import com.talvario.sdk.internal.coordinate.FeEventListener_Factory;
import com.talvario.sdk.internal.coordinate.ImpactCoordinator;
import com.talvario.sdk.internal.coordinate.ImpactCoordinatorImpl_Factory;
import com.talvario.sdk.internal.coordinate.RecordingCoordinator;
import com.talvario.sdk.internal.coordinate.RecordingCoordinatorImpl_Factory;
import com.talvario.sdk.internal.coordinate.udd.UddCoordinator;
import com.talvario.sdk.internal.coordinate.udd.UddCoordinatorImpl_Factory;
import com.talvario.sdk.internal.countrymonitor.CountryMonitor;
import com.talvario.sdk.internal.countrymonitor.CountryMonitorImpl;
import com.talvario.sdk.internal.countrymonitor.CountryMonitorImpl_Factory;
import com.talvario.sdk.internal.crash.CmtCrashConfigurationFactory;
import com.talvario.sdk.internal.crash.CmtCrashConfigurationFactoryImpl_Factory;
import com.talvario.sdk.internal.crash.CmtCrashFactory;
import com.talvario.sdk.internal.crash.CmtCrashFactoryImpl_Factory;
import com.talvario.sdk.internal.crash.adapters.push.CmtPushDispatcherAdapter_Factory;
import com.talvario.sdk.internal.crash.settings.CrashSettings;
import com.talvario.sdk.internal.crash.settings.CrashSettingsImpl_Factory;
import com.talvario.sdk.internal.crash.settings.InternalCrashSettingsFactoryImpl;
import com.talvario.sdk.internal.crash.settings.InternalCrashSettingsFactoryImpl_Factory;
import com.talvario.sdk.internal.datareset.DrivewellLogoutDataResetImpl;
import com.talvario.sdk.internal.datareset.LogoutDataReset;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;
import com.talvario.sdk.internal.devicesettings.PostDeviceSettingsTrigger;
import com.talvario.sdk.internal.devicesettings.PostDeviceSettingsTriggerImpl;
import com.talvario.sdk.internal.distraction.DoNotDisturbMonitor;
import com.talvario.sdk.internal.distraction.DoNotDisturbMonitorImpl_Factory;
import com.talvario.sdk.internal.drivedetector.BgTripReceiverImpl_Factory;
import com.talvario.sdk.internal.eligibility.RecordingEligibilityRepositoryImpl_Factory;
import com.talvario.sdk.internal.eligibility.UbiEligibilityRepository;
import com.talvario.sdk.internal.eligibility.UbiEligibilityRepositoryImpl_Factory;
import com.talvario.sdk.internal.engine.FilterEngineInterface;
import com.talvario.sdk.internal.engine.FilterEngineOneCmt;
import com.talvario.sdk.internal.engine.FilterEngineOneCmt_Factory;
import com.talvario.sdk.internal.engine.ServerTimeUpdater;
import com.talvario.sdk.internal.engine.ServerTimeUpdaterImpl;
import com.talvario.sdk.internal.fgs.FgsAssembly;
import com.talvario.sdk.internal.fgs.FgsAssemblyImpl_Factory;
import com.talvario.sdk.internal.fgs.diag.ForegroundServiceDeviceEventReporter_Factory;
import com.talvario.sdk.internal.fgs.diag.ForegroundServiceDeviceEventReporter_Factory_Impl;
import com.talvario.sdk.internal.fgs.diag.ServiceStateReporter_Factory;
import com.talvario.sdk.internal.fgs.diag.ServiceStateReporter_Factory_Impl;
import com.talvario.sdk.internal.fgs.mode.ConfigBasedFgsModeSource_Factory;
import com.talvario.sdk.internal.fgs.requirement.FgsRequirementAggregatorRunner_Factory;
import com.talvario.sdk.internal.fgs.requirement.FgsRequirementAggregatorRunner_Factory_Impl;
import com.talvario.sdk.internal.fgs.requirement.FgsRequirementAggregator_Factory;
import com.talvario.sdk.internal.fgs.requirement.FleetUserFgsRequirement_Factory;
import com.talvario.sdk.internal.fgs.requirement.ImpactProcessingInProgressFgsRequirement;
import com.talvario.sdk.internal.fgs.requirement.ImpactProcessingInProgressFgsRequirement_Factory;
import com.talvario.sdk.internal.fgs.requirement.LegacyDriveDetectorFgsRequirement;
import com.talvario.sdk.internal.fgs.requirement.LegacyDriveDetectorFgsRequirement_Factory;
import com.talvario.sdk.internal.fgs.requirement.ServiceForegroundFgsRequirement_Factory;
import com.talvario.sdk.internal.fgs.requirement.ServiceForegroundUserSettingFgsRequirement_Factory;
import com.talvario.sdk.internal.fgs.requirement.UddFgsRequirement_Factory;
import com.talvario.sdk.internal.fgs.servicestate.LegacyDriveDetectorServiceState;
import com.talvario.sdk.internal.fgs.servicestate.LegacyDriveDetectorServiceStateImpl_Factory;
import com.talvario.sdk.internal.fgs.servicestate.LegacyOnlyServiceStateSource_Factory;
import com.talvario.sdk.internal.fgs.servicestate.ServiceStateSourceSelector_Factory;
import com.talvario.sdk.internal.fgs.servicestate.UaaServiceStateSource_Factory;
import com.talvario.sdk.internal.fgs.servicestate.UddOnlyServiceStateSource_Factory;
import com.talvario.sdk.internal.fgs.util.DynamicNotification_Factory;
import com.talvario.sdk.internal.fgs.util.DynamicNotification_Factory_Impl;
import com.talvario.sdk.internal.fgs.util.FgsStateRepository;
import com.talvario.sdk.internal.fgs.util.FgsStateRepositoryImpl_Factory;
import com.talvario.sdk.internal.impact.CrashModuleNotifier;
import com.talvario.sdk.internal.impact.CrashModuleNotifierImpl;
import com.talvario.sdk.internal.impact.CrashModuleTriggers;
import com.talvario.sdk.internal.impact.CrashModuleTriggersImpl_Factory;
import com.talvario.sdk.internal.impact.ImpactReporterRetryConfiguration;
import com.talvario.sdk.internal.impact.ImpactUploadExponentialBackoff;
import com.talvario.sdk.internal.impact.ImpactUploadExponentialBackoff_Factory;
import com.talvario.sdk.internal.impact.ImpactUploadRetryDelayProvider;
import com.talvario.sdk.internal.impact.ImpactUploadRetryDelayProviderImpl;
import com.talvario.sdk.internal.impact.ImpactUploadRetryDelayProviderImpl_Factory;
import com.talvario.sdk.internal.impact.SensorFlowInfoProvider;
import com.talvario.sdk.internal.impact.SensorFlowInfoProviderImpl;
import com.talvario.sdk.internal.impact.SensorFlowInfoProviderImpl_Factory;
import com.talvario.sdk.internal.nonstart.NonStartManagerImpl_Factory;
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;
import com.talvario.sdk.internal.notification.CmtNotificationManager;
import com.talvario.sdk.internal.notification.CmtNotificationManagerImpl_Factory;
import com.talvario.sdk.internal.onecmt.SensorEngineConfigFactory;
import com.talvario.sdk.internal.onecmt.SensorEngineConfigFactoryImpl;
import com.talvario.sdk.internal.onecmt.SensorEngineConfigFactoryImpl_Factory;
import com.talvario.sdk.internal.onecmt.SensorEngineEnabler;
import com.talvario.sdk.internal.onecmt.SensorEngineEnablerImpl;
import com.talvario.sdk.internal.onecmt.SensorEngineExt;
import com.talvario.sdk.internal.onecmt.SensorEngineExtImpl_Factory;
import com.talvario.sdk.internal.onecmt.SensorEngineFactoryImpl_Factory;
import com.talvario.sdk.internal.onecmt.SensorEngineIdProviderImpl_Factory;
import com.talvario.sdk.internal.onecmt.SensorEngineNetworkErrorExtractorImpl_Factory;
import com.talvario.sdk.internal.onecmt.SensorEngineOneCmtCoreLogger_Factory;
import com.talvario.sdk.internal.onecmt.SensorEngineSdkConfigRefresher;
import com.talvario.sdk.internal.onecmt.SensorEngineSdkConfigurationImpl_Factory;
import com.talvario.sdk.internal.onecmt.SensorEngineSdkVersionsImpl;
import com.talvario.sdk.internal.onecmt.SensorEngineSdkVersionsImpl_Factory;
import com.talvario.sdk.internal.onecmt.SensorEngineUploadConfigProxy;
import com.talvario.sdk.internal.onecmt.SensorEngineUploadConfigProxyImpl;
import com.talvario.sdk.internal.phoneonly.NoOpPhoneOnlyWiFiSuppressorImpl_Factory;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyVehicleWiFiDb;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyVehicleWiFiDbImpl_Factory;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressorImpl_Factory;
import com.talvario.sdk.internal.phoneonly.WiFiConnectionMonitor;
import com.talvario.sdk.internal.phoneonly.WiFiConnectionMonitorImpl_Factory;
import com.talvario.sdk.internal.phoneonly.WiFiLossBroadcaster;
import com.talvario.sdk.internal.phoneonly.WiFiLossBroadcasterImpl_Factory;
import com.talvario.sdk.internal.profile.DaysRemainingInTrialCalculator;
import com.talvario.sdk.internal.profile.ProfileManager;
import com.talvario.sdk.internal.profile.ProfileManagerImpl;
import com.talvario.sdk.internal.profile.ProfileSetter;
import com.talvario.sdk.internal.profile.ProfileSetter_Factory;
import com.talvario.sdk.internal.profile.StartRecordingDatePassedCalculator;
import com.talvario.sdk.internal.service.CmtServiceListenerHolder_Factory;
import com.talvario.sdk.internal.service.ServiceNotificationExtractor_Factory;
import com.talvario.sdk.internal.standby.StandbyModeManagerImpl_Factory;
import com.talvario.sdk.internal.standby.StandbyModeManagerInterface;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.internal.tag.TagConnectionFlowImpl_Factory;
import com.talvario.sdk.internal.tag.TagMuleManager;
import com.talvario.sdk.internal.tag.TagMuleManagerImpl;
import com.talvario.sdk.internal.tag.TagScanLogger;
import com.talvario.sdk.internal.tag.TagScanLoggerImpl;
import com.talvario.sdk.internal.tag.TagWhitelistLogOnAuthUtility;
import com.talvario.sdk.internal.tag.TagWhitelistLogOnAuthUtilityImpl;
import com.talvario.sdk.internal.tag.TagWhitelistManager;
import com.talvario.sdk.internal.tag.TagWhitelistManagerImpl;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepository;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepositoryImpl_Factory;
import com.talvario.sdk.internal.tickuploader.SensorEngineTickFileUploadManagerWrapper;
import com.talvario.sdk.internal.tickuploader.SensorEngineTickFileUploadManagerWrapperImpl;
import com.talvario.sdk.internal.tuplewriter.SwitchingTupleSink;
import com.talvario.sdk.internal.tuplewriter.SwitchingTupleSink_Factory;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.internal.uaa.UaaRepositoryImpl_Factory;
import com.talvario.sdk.internal.udd.ConfigurationWrapperImpl_Factory;
import com.talvario.sdk.internal.udd.UddAssemblyImpl_Factory;
import com.talvario.sdk.internal.udd.UddModule_Companion_ProvideDiagnosticEventSource$core_releaseFactory;
import com.talvario.sdk.internal.udd.UddModule_Companion_ProvideDriveDetector$core_releaseFactory;
import com.talvario.sdk.internal.udd.dd.DwDriveDetectionTriggersImpl_Factory;
import com.talvario.sdk.internal.udd.dd.TelematicsManagerCoordinatorImpl_Factory;
import com.talvario.sdk.internal.udd.dd.diag.DiagnosticEventReporter_Factory;
import com.talvario.sdk.internal.udd.dd.suspended.DwSuspendedMode_Factory;
import com.talvario.sdk.internal.udd.dd.suspended.SuspendedModeRefreshTrigger_Factory;
import com.talvario.sdk.internal.udd.fgs.UddFgsManager_Factory;
import com.talvario.sdk.internal.udd.movement.MovementDataRunnerImpl_Factory;
import com.talvario.sdk.internal.udd.movement.MovementReporterImpl_Factory;
import com.talvario.sdk.internal.udd.movement.MovementUploadCoordinator;
import com.talvario.sdk.internal.udd.movement.MovementUploadCoordinatorImpl_Factory;
import com.talvario.sdk.internal.udd.selector.DriveDetectorController;
import com.talvario.sdk.internal.udd.selector.DriveDetectorControllerImpl_Factory;
import com.talvario.sdk.internal.udd.selector.LegacyDriveDetector_Factory;
import com.talvario.sdk.internal.udd.selector.UddMovementDetector_Factory;
import com.talvario.sdk.internal.udd.selector.UnifiedDriveDetector_Factory;
import com.talvario.sdk.internal.user.BroadcastSenderImpl;
import com.talvario.sdk.internal.user.OneCmtAuthStateChangeNotifier;
import com.talvario.sdk.internal.user.OneCmtAuthStateChangeNotifierImpl;
import com.talvario.sdk.internal.user.UserManagerInterface;
import com.talvario.sdk.internal.user.UserManagerOneCmt_Factory;
import com.talvario.sdk.internal.util.ApplicationInfoProvider;
import com.talvario.sdk.internal.util.ClockUtilsImpl_Factory;
import com.talvario.sdk.internal.util.DefaultApplicationInfoProvider;
import com.talvario.sdk.internal.util.DeviceIdProvider;
import com.talvario.sdk.internal.util.DeviceIdProviderImpl_Factory;
import com.talvario.sdk.internal.util.LocationEnv;
import com.talvario.sdk.internal.util.LocationEnvImpl;
import com.talvario.sdk.internal.util.LocationEnvImpl_Factory;
import com.talvario.sdk.internal.util.TimeProviderImpl_Factory;
import com.talvario.sdk.internal.wifi.WiFiConnectionFlow;
import com.talvario.sdk.internal.wifi.WiFiConnectionFlowImpl_Factory;
import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.ServiceConfiguration;
import com.talvario.sdk.util.Dispatchers;
import com.talvario.sdk.util.OneCmtErrorConverterImpl_Factory;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import api.SensorFlowManager;
import api.SensorEngine;
import api.TickFileUploadManager;
import api.FilterEngineManager;
import sensorengine.SensorEngineHardBrakeDetector;

/**
 * The only entry point is factory(); the factory it returns produces one fully wired component per
 * create call.
 */
public final class DaggerSdkComponent {
    /**
     * Each call returns a new factory object, but the factory keeps no state of its own, so which
     * factory instance is used makes no difference to the graph it creates.
     */
    public static SdkComponent.Factory factory() {
        return new SdkComponentFactoryImpl();
    }

    public static final class SdkComponentFactoryImpl implements SdkComponent.Factory {
        /**
         * Private so that factories are obtained only through factory().
         */
        private SdkComponentFactoryImpl() {
        }

        @Override
        public SdkComponent create(Context appContext, ServiceConfiguration serviceConfiguration) {
            // Both arguments are checked before any wiring starts. Preconditions.checkNotNull
            // throws NullPointerException on null, so a component is never built with a missing
            // context or configuration.
            Preconditions.checkNotNull(appContext);
            Preconditions.checkNotNull(serviceConfiguration);
            // Each call builds an independent component. Objects memoized by DoubleCheck are
            // shared only within one component, so two create calls give two sensor engines, two
            // tuple writers, two SDK configurations and so on.
            return new SdkComponentImpl(appContext, serviceConfiguration);
        }
    }

    /**
     * Holds one Provider per graph node and serves the SdkComponent getters from them. Getter
     * results come in two kinds. Memoized providers return the same object on every call for this
     * component's lifetime. Unscoped providers and the private helper methods build a new object
     * on each call, although those new objects are wired to the shared memoized dependencies
     * underneath.
     */
    public static final class SdkComponentImpl implements SdkComponent {
        /**
         * Kept as plain values for the private helper methods and getters that construct objects
         * directly and need the value itself; contextProvider and serviceConfigurationProvider
         * wrap these same two objects for the factories.
         */
        private final Context appContext;
        private final ServiceConfiguration serviceConfiguration;
        private final SdkComponentImpl sdkComponentImpl = this;
        /**
         * The Provider fields use the raw type and are assigned during construction. Every get()
         * result is therefore cast where it is read, and a cast to an interface the object does
         * not implement fails only when that read runs, with ClassCastException.
         */
        private Provider contextProvider;
        private Provider sharedPreferences;
        private Provider persistedSharedPreferences;
        private Provider internalConfiguration;
        /**
         * Wraps the caller's ServiceConfiguration, whereas configurationProvider below holds a
         * Configuration that a module builds from the context; the two are different objects and
         * feed different factories.
         */
        private Provider serviceConfigurationProvider;
        private Provider configurationProvider;
        private Provider cmtCoreProvider;
        private Provider authenticationManagerProvider;
        private Provider globalScopeProvider;
        private Provider dispatchersProvider;
        private Provider secretsProviderHolder;
        private Provider localBroadcastManager;
        private Provider cmtNotificationManager;
        private Provider appInfoManager;
        private Provider sensorEngineIdProvider;
        private Provider okHttpClient;
        private Provider coreTmInternalApiProvider;
        private Provider sdkVersionsProvider;
        private Provider sensorEngineSdkVersions;
        private Provider sensorEngineSdkConfiguration;
        private Provider sensorEngineFactory;
        private Provider sensorEngineConfigFactory;
        /**
         * Provider for the single SensorEngine of this component. Several unscoped providers, such
         * as filterEngineManager, sensorEngineImpactManager, manualStateManager, sensorFlowManager
         * and externalDiagnosticsSink, each ask this one engine for a part on every get().
         */
        private Provider sensorEngineProvider;
        /**
         * The impl provider builds a new SensorEngineExtImpl on each get(). The field below
         * memoizes it, so SwitchingTupleSink and SensorEngineEnabler share a single extension
         * object.
         */
        private Provider sensorEngineExtImplProvider;
        private Provider sensorEngineExtProvider;
        private Provider filterEngineManager;
        private Provider feConfigFactory;
        private Provider filterEngineOneCmt;
        private Provider switchingTupleSink;
        private Provider userManagerProvider;
        private Provider cmtConfigDataStore;
        private Provider json;
        private Provider drivewellSdkConfiguration;
        private Provider syncSdkConfigurationProvider;
        private Provider cmsProviderProvider;
        private Provider configTupleFactoryProvider;
        private Provider tupleWriter;
        private Provider deviceEventsManager;
        private Provider alarmManager;
        private Provider bgTripReceiver;
        private Provider tripRecordingStateRepository;
        private Provider coroutineScopeProvider;
        private Provider ubiEligibilityRepository;
        private Provider cmtIdProvider;
        private Provider cmtApiLoggerFactoryAdapter;
        private Provider cmtNetworkErrorExtractor;
        private Provider cmtLogger;
        private Provider sensorEngineImpactManager;
        private Provider cmtCrashFactory;
        private Provider cmtCrashConfigurationFactory;
        private Provider cmtCrash;
        private Provider internalCrashSettingsFactory;
        private Provider internalCrashSettings;
        private Provider recordingEligibilityRepository;
        private Provider telematicsController;
        private Provider standbyModeManager;
        private Provider batteryMonitor;
        private Provider locationEnv;
        private Provider countryMonitor;
        private Provider btPersistentScanState;
        private Provider nonStartManager;
        private Provider sessionActivator;
        private Provider authUserProfileManager;
        private Provider passThruRequester;
        private Provider coreProfileDataStore;
        private Provider profileSetter;
        private Provider userManagerOneCmt;
        private Provider crashSettings;
        private Provider packageManager;
        private Provider tagConnectionFlow;
        private Provider wiFiConnectionFlow;
        private Provider workManager;
        private Provider btScan8WorkScheduler;
        private Provider tagEnv;
        private Provider btScanExtensions;
        private Provider btScan8ConnectionUtility;
        private Provider btReactivePlanter;
        private Provider defaultCoreEnv;
        private Provider btScan8Bootstrapper;
        private Provider legacyBootstrapperFactory;
        private Provider btScanBootstrapper;
        private Provider phoneOnlyVehicleWiFiDbImplProvider;
        private Provider phoneOnlyVehicleWiFiDb;
        private Provider phoneOnlyWiFiSuppressorImplProvider;
        private Provider phoneOnlyWiFiSuppressor;
        private Provider notificationManager;
        private Provider doNotDisturbMonitor;
        private Provider crashModuleTriggers;
        private Provider deviceIdProvider;
        private Provider wiFiLossBroadcasterImplProvider;
        private Provider wiFiLossBroadcaster;
        private Provider connectivityManager;
        private Provider wifiManager;
        private Provider wiFiConnectionMonitorImplProvider;
        private Provider wiFiConnectionMonitor;
        private Provider uaaRepositoryImplProvider;
        private Provider uaaRepository;
        private Provider dwDriveDetectionTriggersImplProvider;
        private Provider dwDriveDetectionTriggers;
        private Provider legacyDriveDetector;
        private Provider configurationWrapper;
        private Provider externalDiagnosticsSink;
        private Provider diagnosticEventSource;
        private Provider diagnosticEventReporter;
        private Provider dwSuspendedMode;
        private Provider suspendedModeRefreshTrigger;
        private Provider uddFgsRequirement;
        private Provider fgsStateRepository;
        private Provider uddFgsManager;
        private Provider uddAssembly;
        private Provider uddCoordinator;
        private Provider driveDetector;
        private Provider telematicsManagerCoordinator;
        private Provider unifiedDriveDetector;
        private Provider duplicateListener;
        private Provider impactUploadRetryDelayProvider;
        private Provider sensorFlowInfoProvider;
        private Provider impactManagerAccessor;
        private Provider feEventListenerFactory;
        private Provider feEventListener;
        private Provider impactCoordinator;
        private Provider manualStateManager;
        private Provider sensorFlowManager;
        private Provider recordingCoordinator;
        private Provider clockUtils;
        private Provider movementReporterImplProvider;
        private Provider movementReporter;
        private Provider movementDataRunnerImplProvider;
        private Provider movementDataRunner;
        private Provider uddMovementDetector;
        private Provider anomalyListenerAccessor;
        private Provider driveDetectorController;
        private Provider cmtServiceListenerHolderFactory;
        private Provider serviceNotificationExtractor;
        private Provider configBasedFgsModeSource;
        private Provider serviceForegroundUserSettingFgsRequirement;
        private Provider serviceForegroundFgsRequirement;
        private Provider fleetUserFgsRequirement;
        private Provider impactProcessingInProgressFgsRequirement;
        private Provider foregroundRequirements;
        private Provider uddRequirements;
        private Provider legacyDriveDetectorFgsRequirement;
        private Provider legacyRequirements;
        private Provider fgsRequirementAggregator;
        /**
         * The raw factory is kept because the provider field after it is derived from it and must
         * be created after it; the same pairing holds for the notification and reporter factories
         * below.
         */
        private FgsRequirementAggregatorRunner_Factory fgsRequirementAggregatorRunnerFactory;
        private Provider fgsRequirementAggregatorRunnerFactoryProvider;
        private Provider legacyDriveDetectorServiceState;
        private Provider legacyOnlyServiceStateSource;
        private Provider uddOnlyServiceStateSource;
        private Provider uaaServiceStateSource;
        private Provider serviceStateSourceSelector;
        private DynamicNotification_Factory dynamicNotificationFactory;
        private Provider dynamicNotificationFactoryProvider;
        private ServiceStateReporter_Factory serviceStateReporterFactory;
        private Provider serviceStateReporterFactoryProvider;
        private ForegroundServiceDeviceEventReporter_Factory foregroundServiceDeviceEventReporterFactory;
        private Provider foregroundServiceDeviceEventReporterFactoryProvider;
        private Provider fgsAssemblyImplProvider;
        private Provider fgsAssembly;
        private Provider tickUploaderAccessorImplProvider;
        private Provider tickUploaderAccessor;
        private Provider movementUploadCoordinator;

        /**
         * Stores the two inputs, then wires everything. No getter can run before this constructor
         * returns, so every provider field is set by the time any getter reads it.
         */
        private SdkComponentImpl(Context appContext, ServiceConfiguration serviceConfiguration) {
            this.appContext = appContext;
            this.serviceConfiguration = serviceConfiguration;
            // Must run first. initFeatureProviders passes fields such as
            // drivewellSdkConfiguration, sensorEngineProvider, nonStartManager,
            // telematicsController and tupleWriter into new factories. A factory captures the
            // field's value at the moment it is created, so running the feature step first would
            // hand it null providers, which would fail on first get().
            initCoreProviders(appContext, serviceConfiguration);
            initFeatureProviders(appContext, serviceConfiguration);
        }

        /**
         * Asks the module for the authentication manager on every call rather than caching one
         * here; only the CmtCore it reads is memoized. It is used by the tag whitelist, logout,
         * auth-notifier and enabler helpers.
         */
        private AuthenticationManager authenticationManager() {
            return OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory.provideAuthenticationManager((CmtCore) cmtCoreProvider.get());
        }

        /**
         * Builds a new sender over the application context on every call; its only caller is
         * oneCmtAuthStateChangeNotifierImpl.
         */
        private BroadcastSenderImpl broadcastSenderImpl() {
            return new BroadcastSenderImpl(appContext);
        }

        /**
         * Within this method each field is assigned before it is passed to a later factory. Moving
         * a line above one of its inputs would pass null into that factory, and the mistake would
         * surface only on the first get() of the affected provider, not at construction.
         */
        private void initCoreProviders(Context context, ServiceConfiguration serviceConfiguration) {
            // Wraps the context as a Provider that returns this same instance on every get(); all
            // factories that need a context read it from here.
            this.contextProvider = InstanceFactory.create(context);
            // Two separate memoized SharedPreferences handles built by the module from the
            // context. Both feed InternalConfiguration and ConfigTupleFactory, so they must be
            // assigned before those factories are created.
            this.sharedPreferences = DoubleCheck.provider(SdkModule_Companion_ProvideSpSharedPrefsFactory.create(contextProvider));
            this.persistedSharedPreferences = DoubleCheck.provider(SdkModule_Companion_ProvideSpPersistedSharedPrefsFactory.create(contextProvider));
            this.internalConfiguration = DoubleCheck.provider(InternalConfigurationImpl_Factory.create(sharedPreferences, persistedSharedPreferences));
            this.serviceConfigurationProvider = InstanceFactory.create(serviceConfiguration);
            // Memoized Configuration built by the module from the context. It is read by CmtCore,
            // the tuple factory, standby and non-start managers, the user manager and the profile
            // objects.
            this.configurationProvider = DoubleCheck.provider(SdkModule_Companion_ProvideConfigurationFactory.create(contextProvider));
            // Memoized core client built from context, service configuration and Configuration.
            // The authentication manager, app info, OkHttp client and internal API providers below
            // are all derived from it. Those derived providers are not memoized, but they read
            // this one core.
            this.cmtCoreProvider = DoubleCheck.provider(OneCmtCoreModule_Companion_ProvideCmtCoreFactory.create(
                contextProvider, serviceConfigurationProvider, configurationProvider));
            // Unscoped: each get() asks the memoized CmtCore for its authentication manager again.
            this.authenticationManagerProvider = OneCmtCoreModule_Companion_ProvideAuthenticationManagerFactory.create(cmtCoreProvider);
            this.globalScopeProvider = DoubleCheck.provider(CoroutineModule_ProvideGlobalScopeFactory.create());
            this.dispatchersProvider = DoubleCheck.provider(CoroutineModule_ProvideDispatchersFactory.create());
            // Memoized secrets provider. It needs the authentication manager, the global scope and
            // the dispatchers, so those three providers are assigned just above it.
            this.secretsProviderHolder = DoubleCheck.provider(com.talvario.sdk.security.OneCmtSecretsProvider_Factory.create(
                authenticationManagerProvider, globalScopeProvider, dispatchersProvider));
            this.localBroadcastManager = DoubleCheck.provider(AndroidModule_Companion_ProvideLocalBroadcastManagerFactory.create(contextProvider));
            this.cmtNotificationManager = DoubleCheck.provider(CmtNotificationManagerImpl_Factory.create(contextProvider, internalConfiguration));
            this.appInfoManager = OneCmtCoreModule_Companion_ProvideAppInfoManagerFactory.create(cmtCoreProvider);
            // Unscoped: builds a new id provider on each get() from the authentication manager and
            // app info, both read through the shared core.
            this.sensorEngineIdProvider = SensorEngineIdProviderImpl_Factory.create(authenticationManagerProvider, appInfoManager);
            this.okHttpClient = OneCmtCoreModule_Companion_ProvideOkHttpClientFactory.create(cmtCoreProvider);
            this.coreTmInternalApiProvider = OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory.create(cmtCoreProvider);
            this.sdkVersionsProvider = OneCmtCoreModule_Companion_ProvideSdkVersionsFactory.create(coreTmInternalApiProvider);
            this.sensorEngineSdkVersions = SensorEngineSdkVersionsImpl_Factory.create(sdkVersionsProvider);
            this.sensorEngineSdkConfiguration = DoubleCheck.provider(SensorEngineSdkConfigurationImpl_Factory.create(internalConfiguration));
            // Unscoped factory with seven inputs: context, id provider, OkHttp client, a network
            // error extractor, a logger, SDK versions and the memoized engine configuration. The
            // only consumer is the memoized sensorEngineProvider, so in practice this factory is
            // asked once per component.
            this.sensorEngineFactory = SensorEngineFactoryImpl_Factory.create(contextProvider, sensorEngineIdProvider, okHttpClient, SensorEngineNetworkErrorExtractorImpl_Factory.create(), SensorEngineOneCmtCoreLogger_Factory.create(), sensorEngineSdkVersions, sensorEngineSdkConfiguration);
            this.sensorEngineConfigFactory = SensorEngineConfigFactoryImpl_Factory.create(serviceConfigurationProvider, internalConfiguration);

            // One SensorEngine per component. getSensorEngine, filterEngineManager(),
            // sensorEngineHardBrakeDetector(), tickFileUploadManager() and getSensorFlowManager
            // all call get() here, so they all work against this same engine.
            this.sensorEngineProvider = DoubleCheck.provider(SensorEngineModule_Companion_ProvideSensorEngineFactory.create(
                sensorEngineFactory, sensorEngineConfigFactory));
            this.sensorEngineExtImplProvider = SensorEngineExtImpl_Factory.create(sensorEngineProvider);
            this.sensorEngineExtProvider = DoubleCheck.provider(sensorEngineExtImplProvider);
            // Unscoped view: each get() asks the shared engine for its filter engine manager.
            this.filterEngineManager = SensorEngineModule_Companion_ProvideFilterEngineManagerFactory.create(sensorEngineProvider);
            this.feConfigFactory = FeConfigFactoryImpl_Factory.create(sharedPreferences);
            // Unscoped: each get() builds a new FilterEngineOneCmt pairing the engine's filter
            // manager with a new FeConfigFactoryImpl reading the shared preferences.
            this.filterEngineOneCmt = FilterEngineOneCmt_Factory.create(filterEngineManager, feConfigFactory);
            // Memoized sink over the shared SensorEngineExt and the unscoped FilterEngineOneCmt
            // provider; it is the sink TupleWriter writes into and the object
            // getSwitchingTupleSink returns.
            this.switchingTupleSink = DoubleCheck.provider(SwitchingTupleSink_Factory.create(sensorEngineExtProvider, filterEngineOneCmt));
            this.userManagerProvider = SdkModule_Companion_ProvideUserManagerFactory.create(contextProvider);
            this.cmtConfigDataStore = DoubleCheck.provider(
                CmtConfigurationModule_Companion_ProvideDataStoreFactory.create(contextProvider));
            this.json = DoubleCheck.provider(CmtConfigurationModule_Companion_ProvideJsonFactory.create());
            // Memoized SDK configuration backed by the configuration data store, the JSON
            // instance, SharedPreferences and the global scope. It is the single object returned
            // by both getSdkConfiguration and getRemoteConfigurationSink, and many providers in
            // both init steps take it as input.
            this.drivewellSdkConfiguration = DoubleCheck.provider(
                CmtConfigurationModule_Companion_ProvideDrivewellSdkConfigurationFactory.create(
                    cmtConfigDataStore, json, sharedPreferences, globalScopeProvider));
            // Unscoped: each get() wraps the one memoized SDK configuration in a new
            // SyncSdkConfigurationImpl on the global scope.
            this.syncSdkConfigurationProvider = SyncSdkConfigurationImpl_Factory.create(globalScopeProvider, drivewellSdkConfiguration);
            this.cmsProviderProvider = SdkModule_Companion_ProvideCmsProviderFactory.create(contextProvider);
            // Unscoped: each get() builds a new tuple factory from eight inputs. The user manager,
            // sync configuration and CMS provider inside it are also new per get(), while the
            // preferences, Configuration and InternalConfiguration are the shared instances.
            this.configTupleFactoryProvider = ConfigTupleFactoryImpl_Factory.create(
                userManagerProvider, configurationProvider, sharedPreferences, persistedSharedPreferences,
                internalConfiguration, syncSdkConfigurationProvider, cmsProviderProvider, contextProvider);
            // Memoized writer over InternalConfiguration, the switching sink, the context and the
            // tuple factory provider. It is shared by the device events manager, Do Not Disturb
            // monitor, movement reporter, service state reporter and the tag logger and whitelist
            // helpers.
            this.tupleWriter = DoubleCheck.provider(TupleWriterImpl_Factory.create(
                internalConfiguration, switchingTupleSink, contextProvider, configTupleFactoryProvider));
            // Memoized device events manager; it needs tupleWriter, so the writer must be assigned
            // first.
            this.deviceEventsManager = DoubleCheck.provider(SdkModule_Companion_ProvideDeviceEventsManagerFactory.create(
                contextProvider, internalConfiguration, tupleWriter));
            this.alarmManager = DoubleCheck.provider(AndroidModule_Companion_ProvideAlarmManagerFactory.create(contextProvider));
            this.bgTripReceiver = DoubleCheck.provider(BgTripReceiverImpl_Factory.create());
            this.tripRecordingStateRepository = DoubleCheck.provider(TripRecordingStateRepositoryImpl_Factory.create());
            // Unscoped: each get() calls the module for a coroutine scope built from the shared
            // dispatchers. This differs from globalScopeProvider, which is memoized and returns
            // one scope.
            this.coroutineScopeProvider = CoroutineModule_ProvideCoroutineScopeFactory.create(dispatchersProvider);
            this.ubiEligibilityRepository = DoubleCheck.provider(UbiEligibilityRepositoryImpl_Factory.create(
                sharedPreferences, coroutineScopeProvider));

            // These four providers each go CmtCore, then internal API, then one part, on every
            // get(); none of the three steps is cached here except CmtCore itself.
            this.cmtIdProvider = OneCmtCoreModule_Companion_ProvideCmtIdProviderFactory.create(coreTmInternalApiProvider);
            this.cmtApiLoggerFactoryAdapter = OneCmtCoreModule_Companion_ProvideCmtApiLoggerFactoryAdapterFactory.create(coreTmInternalApiProvider);
            this.cmtNetworkErrorExtractor = OneCmtCoreModule_Companion_ProvideCmtNetworkErrorExtractorFactory.create(coreTmInternalApiProvider);
            this.cmtLogger = OneCmtCoreModule_Companion_ProvideCmtLoggerFactory.create(coreTmInternalApiProvider);
            // Unscoped view of the shared engine's impact manager; it feeds the crash factory
            // below.
            this.sensorEngineImpactManager = SensorEngineModule_Companion_ProvideSensorEngineSensorSensorEngineImpactManagerFactory.create(sensorEngineProvider);
            // Unscoped crash factory with nine inputs. The push dispatcher adapter factory is
            // created inline, so it exists only inside this provider.
            this.cmtCrashFactory = CmtCrashFactoryImpl_Factory.create(
                cmtIdProvider, CmtPushDispatcherAdapter_Factory.create(), cmtApiLoggerFactoryAdapter,
                cmtNetworkErrorExtractor, cmtLogger, sensorEngineImpactManager, contextProvider, okHttpClient, serviceConfigurationProvider
            );
            this.cmtCrashConfigurationFactory = CmtCrashConfigurationFactoryImpl_Factory.create(serviceConfigurationProvider);
            // Memoized CmtCrash built from the crash factory and the crash configuration factory.
            // The internal crash settings below read this single instance.
            this.cmtCrash = DoubleCheck.provider(CrashModule_Companion_ProvideCmtCrashFactory.create(
                cmtCrashFactory, cmtCrashConfigurationFactory));
            this.internalCrashSettingsFactory = InternalCrashSettingsFactoryImpl_Factory.create(cmtCrash, serviceConfigurationProvider);
            // Unscoped: each get() builds a new settings factory over the same CmtCrash and asks
            // it for settings. Recording eligibility, crash settings and the UAA repository each
            // receive this provider.
            this.internalCrashSettings = CrashModule_Companion_ProvideInternalCrashSettingsFactory.create(internalCrashSettingsFactory);
            // Memoized; its inputs ubiEligibilityRepository and internalCrashSettings are assigned
            // above so that they are non-null here.
            this.recordingEligibilityRepository = DoubleCheck.provider(
                RecordingEligibilityRepositoryImpl_Factory.create(
                    authenticationManagerProvider, ubiEligibilityRepository, internalCrashSettings, coroutineScopeProvider));
            this.telematicsController = DoubleCheck.provider(TelematicsControllerImpl_Factory.create(
                contextProvider, recordingEligibilityRepository));
            // Memoized standby manager with ten inputs, including the telematics controller,
            // deviceEventsManager and the trip-recording repository; each of these must be
            // assigned before this line.
            this.standbyModeManager = DoubleCheck.provider(StandbyModeManagerImpl_Factory.create(
                contextProvider, sharedPreferences, cmtNotificationManager, configurationProvider, deviceEventsManager,
                localBroadcastManager, alarmManager, bgTripReceiver, tripRecordingStateRepository, telematicsController));
            this.batteryMonitor = DoubleCheck.provider(BatteryMonitorImpl_Factory.create(contextProvider, deviceEventsManager));
            this.locationEnv = LocationEnvImpl_Factory.create(contextProvider);
            // Unscoped: a new country monitor per get(). The memoized NonStartManager receives
            // this provider rather than an instance.
            this.countryMonitor = CountryMonitorImpl_Factory.create(
                secretsProviderHolder, sharedPreferences, localBroadcastManager, contextProvider);
            this.btPersistentScanState = BtPersistentScanStateImpl_Factory.create(internalConfiguration);
            // Memoized non-start manager over battery, standby, location, country, persistent-scan
            // state, Configuration and user manager providers. The legacy scan bootstrapper,
            // DwSuspendedMode and the impact manager accessor all reuse it.
            this.nonStartManager = DoubleCheck.provider(NonStartManagerImpl_Factory.create(
                contextProvider, batteryMonitor, standbyModeManager, locationEnv, countryMonitor, 
                btPersistentScanState, configurationProvider, userManagerProvider));

            // These provider fields are separate from the private sessionActivator() helper of the
            // same name. The field feeds UserManagerOneCmt, while the helper serves
            // getSessionActivatorHelper. Both resolve through the core internal API each time.
            this.sessionActivator = OneCmtCoreModule_Companion_ProvideSessionActivatorFactory.create(coreTmInternalApiProvider);
            this.authUserProfileManager = OneCmtCoreModule_Companion_ProvideAuthUserProfileManagerFactory.create(coreTmInternalApiProvider);

            this.passThruRequester = PassThruRequester_Factory.create(
                contextProvider, configurationProvider, secretsProviderHolder);
            // Memoized profile data store. It is shared by profileSetter, the trial and start-date
            // calculators, ProfileManagerImpl and getProfileSetter.
            this.coreProfileDataStore = DoubleCheck.provider(
                SdkModule_Companion_ProvideCoreProfileDataStoreFactory.create(contextProvider, secretsProviderHolder, sharedPreferences, configurationProvider));
            this.profileSetter = ProfileSetter_Factory.create(coreProfileDataStore, ubiEligibilityRepository, configurationProvider);
            // Memoized user manager with ten inputs. The error converter factory is created
            // inline, and profileSetter is unscoped, so the user manager receives a provider of
            // new setters.
            this.userManagerOneCmt = DoubleCheck.provider(UserManagerOneCmt_Factory.create(
                authenticationManagerProvider, sessionActivator, authUserProfileManager, secretsProviderHolder,
                globalScopeProvider, dispatchersProvider, passThruRequester, configurationProvider,
                OneCmtErrorConverterImpl_Factory.create(), profileSetter));

            this.crashSettings = DoubleCheck.provider(CrashSettingsImpl_Factory.create(internalCrashSettings, globalScopeProvider));
            this.packageManager = DoubleCheck.provider(AndroidModule_Companion_ProvidePackageManagerFactory.create(contextProvider));
            this.tagConnectionFlow = DoubleCheck.provider(TagConnectionFlowImpl_Factory.create());
            this.wiFiConnectionFlow = DoubleCheck.provider(WiFiConnectionFlowImpl_Factory.create());

            // Memoized WorkManager from the module; the BtScan8 work scheduler is built over it.
            this.workManager = DoubleCheck.provider(AndroidModule_Companion_GetWorkManagerFactory.create(contextProvider));
            this.btScan8WorkScheduler = BtScan8WorkSchedulerImpl_Factory.create(workManager);
            this.tagEnv = TagEnvImpl_Factory.create(contextProvider);
            this.btScanExtensions = BtScanExtensionsImpl_Factory.create(contextProvider);

            // Memoized connection utility over context, tag environment, scan extensions,
            // InternalConfiguration and an inline time provider. The reactive planter, the BtScan8
            // bootstrapper and getBtScan8ConnectionUtility share it.
            this.btScan8ConnectionUtility = DoubleCheck.provider(BtScan8ConnectionUtilityImpl_Factory.create(
                contextProvider, tagEnv, btScanExtensions, internalConfiguration, TimeProviderImpl_Factory.create()));

            this.btReactivePlanter = BtReactivePlanterImpl_Factory.create(
                btScan8ConnectionUtility, contextProvider, localBroadcastManager, globalScopeProvider);
            this.defaultCoreEnv = DefaultCoreEnv_Factory.create(contextProvider);
            // Unscoped bootstrapper with twelve inputs. It is consumed only by the module method
            // below, which receives it as a provider.
            this.btScan8Bootstrapper = BtScan8Bootstrapper_Factory.create(
                btScan8WorkScheduler, btScan8ConnectionUtility, btReactivePlanter, tagConnectionFlow,
                authenticationManagerProvider, defaultCoreEnv, tagEnv, internalConfiguration,
                globalScopeProvider, OneCmtErrorConverterImpl_Factory.create(), dispatchersProvider,
                drivewellSdkConfiguration);
            this.legacyBootstrapperFactory = LegacyBtScanBootstrapperFactory_Factory.create(
                defaultCoreEnv, tagEnv, btScan8WorkScheduler, nonStartManager);
            // Memoized. The module method receives InternalConfiguration, the BtScan8 bootstrapper
            // provider and the legacy bootstrapper factory. Whatever object it returns on the
            // first get() is kept for the component's lifetime, so later configuration changes do
            // not replace it.
            this.btScanBootstrapper = DoubleCheck.provider(SdkModule_Companion_GetBtScanBootstrapperFactory.create(
                internalConfiguration, btScan8Bootstrapper, legacyBootstrapperFactory));

            this.phoneOnlyVehicleWiFiDbImplProvider = PhoneOnlyVehicleWiFiDbImpl_Factory.create(contextProvider);
            this.phoneOnlyVehicleWiFiDb = DoubleCheck.provider(phoneOnlyVehicleWiFiDbImplProvider);
            this.phoneOnlyWiFiSuppressorImplProvider = PhoneOnlyWiFiSuppressorImpl_Factory.create(
                wiFiConnectionFlow, phoneOnlyVehicleWiFiDb);
            // Same pattern: the module receives InternalConfiguration, the real suppressor
            // provider and a no-op provider, and its first result is memoized. The logout data
            // reset helper and getPhoneOnlyWiFiSuppressor both receive that one object.
            this.phoneOnlyWiFiSuppressor = DoubleCheck.provider(SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory.create(
                internalConfiguration, phoneOnlyWiFiSuppressorImplProvider, NoOpPhoneOnlyWiFiSuppressorImpl_Factory.create()));

            this.notificationManager = DoubleCheck.provider(
                AndroidModule_Companion_ProvideNotificationManagerFactory.create(contextProvider));
            this.doNotDisturbMonitor = DoubleCheck.provider(DoNotDisturbMonitorImpl_Factory.create(tupleWriter, notificationManager));
            this.crashModuleTriggers = DoubleCheck.provider(CrashModuleTriggersImpl_Factory.create());
            this.deviceIdProvider = DoubleCheck.provider(DeviceIdProviderImpl_Factory.create(appInfoManager));

            // Needs btScanBootstrapper, so it must stay after that assignment. The impl provider
            // is unscoped and the field below memoizes it.
            this.wiFiLossBroadcasterImplProvider = WiFiLossBroadcasterImpl_Factory.create(
                wiFiConnectionFlow, localBroadcastManager, btScanBootstrapper);
            this.wiFiLossBroadcaster = DoubleCheck.provider(wiFiLossBroadcasterImplProvider);

            this.connectivityManager = DoubleCheck.provider(
                AndroidModule_Companion_ProvideConnectivityManagerFactory.create(contextProvider));
            this.wifiManager = DoubleCheck.provider(AndroidModule_Companion_ProvideWifiManagerFactory.create(contextProvider));
            // Unscoped impl over five inputs; the field below memoizes it so
            // getWiFiConnectionMonitor returns a single monitor.
            this.wiFiConnectionMonitorImplProvider = WiFiConnectionMonitorImpl_Factory.create(
                authenticationManagerProvider, wiFiConnectionFlow, connectivityManager, wifiManager, internalConfiguration);
            this.wiFiConnectionMonitor = DoubleCheck.provider(wiFiConnectionMonitorImplProvider);

            // The UAA repository reads the SDK configuration and crash settings. Once memoized, it
            // is shared by the drive detector controller, the FGS mode source and the movement
            // upload coordinator.
            this.uaaRepositoryImplProvider = UaaRepositoryImpl_Factory.create(
                drivewellSdkConfiguration, internalCrashSettings);
            this.uaaRepository = DoubleCheck.provider(uaaRepositoryImplProvider);
            this.dwDriveDetectionTriggersImplProvider = DwDriveDetectionTriggersImpl_Factory.create(contextProvider, configurationProvider);
            this.dwDriveDetectionTriggers = DoubleCheck.provider(dwDriveDetectionTriggersImplProvider);
            // Unscoped wrapper over the memoized drive detection triggers; only the drive detector
            // controller receives it.
            this.legacyDriveDetector = LegacyDriveDetector_Factory.create(dwDriveDetectionTriggers);
        }

        /**
         * Relies on fields set by initCoreProviders. As in that method, each field here must be
         * assigned before a later factory takes it, or that factory captures null.
         */
        private void initFeatureProviders(Context context, ServiceConfiguration serviceConfiguration) {
            // Memoized wrapper over the SDK configuration; the UDD assembly and the FGS assembly
            // receive the same instance.
            this.configurationWrapper = DoubleCheck.provider(ConfigurationWrapperImpl_Factory.create(drivewellSdkConfiguration));
            this.externalDiagnosticsSink = SensorEngineModule_Companion_ProvideExternalDiagnosticsSinkFactory.create(sensorEngineProvider);
            // Memoized event source. The unscoped reporter on the next line pairs it with the
            // engine's external diagnostics sink.
            this.diagnosticEventSource = DoubleCheck.provider(UddModule_Companion_ProvideDiagnosticEventSource$core_releaseFactory.create());
            this.diagnosticEventReporter = DiagnosticEventReporter_Factory.create(externalDiagnosticsSink, diagnosticEventSource);
            // Memoized suspended mode built over NonStartManager. The unscoped refresh trigger
            // below and the UDD assembly both hold this same instance.
            this.dwSuspendedMode = DoubleCheck.provider(DwSuspendedMode_Factory.create(nonStartManager));
            this.suspendedModeRefreshTrigger = SuspendedModeRefreshTrigger_Factory.create(
                dwSuspendedMode, contextProvider, drivewellSdkConfiguration);
            // Memoized, so the same requirement object goes both into UddFgsManager and into the
            // uddRequirements set read by the aggregator.
            this.uddFgsRequirement = DoubleCheck.provider(UddFgsRequirement_Factory.create());
            // Memoized repository shared by UddFgsManager, DynamicNotification, FgsAssembly and
            // getFgsStateRepository.
            this.fgsStateRepository = DoubleCheck.provider(FgsStateRepositoryImpl_Factory.create());
            this.uddFgsManager = DoubleCheck.provider(UddFgsManager_Factory.create(
                uddFgsRequirement, fgsStateRepository));
            // Memoized assembly of five inputs. UddCoordinator is memoized over it, and both the
            // unified and the movement detectors take that coordinator.
            this.uddAssembly = DoubleCheck.provider(UddAssemblyImpl_Factory.create(
                configurationWrapper, diagnosticEventReporter, dwSuspendedMode, suspendedModeRefreshTrigger, uddFgsManager));
            this.uddCoordinator = DoubleCheck.provider(UddCoordinatorImpl_Factory.create(uddAssembly));
            
            // One drive detector from the module. It is shared by the telematics manager
            // coordinator, the movement data runner, the UDD-only and UAA service state sources,
            // and the movement upload coordinator.
            this.driveDetector = DoubleCheck.provider(UddModule_Companion_ProvideDriveDetector$core_releaseFactory.create());
            this.telematicsManagerCoordinator = DoubleCheck.provider(TelematicsManagerCoordinatorImpl_Factory.create(
                telematicsController, driveDetector));
            // Unscoped; the only consumer is the memoized DriveDetectorController, which receives
            // it as a provider.
            this.unifiedDriveDetector = UnifiedDriveDetector_Factory.create(
                uddCoordinator, coroutineScopeProvider, telematicsManagerCoordinator);
            this.duplicateListener = DoubleCheck.provider(DuplicateListenerImpl_Factory.create());
            // Unscoped: each get() builds a retry delay provider around a new exponential backoff.
            // getImpactUploadRetryDelayProvider does not use this field; it constructs its own
            // instance.
            this.impactUploadRetryDelayProvider = ImpactUploadRetryDelayProviderImpl_Factory.create(
                ImpactUploadExponentialBackoff_Factory.create());
            this.sensorFlowInfoProvider = SensorFlowInfoProviderImpl_Factory.create(
                internalConfiguration, sensorEngineSdkVersions);
            // Memoized accessor with seven inputs. The FE event listener and the impact
            // coordinator hold this same instance.
            this.impactManagerAccessor = DoubleCheck.provider(ImpactManagerAccessorImpl_Factory.create(
                defaultCoreEnv, contextProvider, crashModuleTriggers, impactUploadRetryDelayProvider, crashSettings,
                sensorFlowInfoProvider, nonStartManager));
            // The Gson factory is created inline. The listener factory is unscoped, and the field
            // after it memoizes it.
            this.feEventListenerFactory = FeEventListener_Factory.create(
                internalConfiguration, configurationProvider, SdkModule_Companion_GetGsonFactory.create(),
                impactManagerAccessor);
            this.feEventListener = DoubleCheck.provider(feEventListenerFactory);
            // Receives the unscoped filterEngineOneCmt provider. The FilterEngineOneCmt objects
            // returned by getFilterEngine or used by serverTimeUpdaterImpl are built separately
            // and are different objects.
            this.impactCoordinator = DoubleCheck.provider(ImpactCoordinatorImpl_Factory.create(
                filterEngineOneCmt, duplicateListener, feEventListener, impactManagerAccessor));
            // Both are unscoped views of the shared engine, taken by the memoized recording
            // coordinator.
            this.manualStateManager = SensorEngineModule_Companion_ProvideSensorEngineManualStateManagerFactory.create(sensorEngineProvider);
            this.sensorFlowManager = SensorEngineModule_Companion_ProvideSensorFlowManagerFactory.create(sensorEngineProvider);

            this.recordingCoordinator = DoubleCheck.provider(RecordingCoordinatorImpl_Factory.create(
                manualStateManager, sensorFlowManager));
            this.clockUtils = DoubleCheck.provider(ClockUtilsImpl_Factory.create());
            // The reporter writes through the shared tupleWriter with memoized clock utils and
            // per-get scopes. The runner then combines the drive detector, the impact and
            // recording coordinators and this reporter. Each impl provider is memoized on the line
            // after it.
            this.movementReporterImplProvider = MovementReporterImpl_Factory.create(
                tupleWriter, clockUtils, coroutineScopeProvider);
            this.movementReporter = DoubleCheck.provider(movementReporterImplProvider);
            this.movementDataRunnerImplProvider = MovementDataRunnerImpl_Factory.create(
                driveDetector, impactCoordinator, recordingCoordinator, movementReporter);
            this.movementDataRunner = DoubleCheck.provider(movementDataRunnerImplProvider);
            // Unscoped; the only consumer is DriveDetectorController.
            this.uddMovementDetector = UddMovementDetector_Factory.create(
                uddCoordinator, coroutineScopeProvider, movementDataRunner);
            this.anomalyListenerAccessor = DoubleCheck.provider(AnomalyListenerAccessorImpl_Factory.create(contextProvider));
            // Memoized controller with seven inputs: SDK configuration, UAA repository, recording
            // eligibility, the legacy, unified and UDD movement detector providers, and the
            // anomaly accessor.
            this.driveDetectorController = DoubleCheck.provider(DriveDetectorControllerImpl_Factory.create(
                drivewellSdkConfiguration, uaaRepository, recordingEligibilityRepository,
                legacyDriveDetector, unifiedDriveDetector, uddMovementDetector, anomalyListenerAccessor));

            // Unscoped holder factory; the notification extractor and the dynamic notification
            // factory both receive this provider.
            this.cmtServiceListenerHolderFactory = CmtServiceListenerHolder_Factory.create(contextProvider, serviceConfigurationProvider);
            this.serviceNotificationExtractor = DoubleCheck.provider(ServiceNotificationExtractor_Factory.create(
                contextProvider, drivewellSdkConfiguration, cmtServiceListenerHolderFactory));
            // Config based FGS mode source
            this.configBasedFgsModeSource = DoubleCheck.provider(ConfigBasedFgsModeSource_Factory.create(
                drivewellSdkConfiguration, uaaRepository, coroutineScopeProvider));

            // Requirements
            this.serviceForegroundUserSettingFgsRequirement = DoubleCheck.provider(ServiceForegroundUserSettingFgsRequirement_Factory.create(drivewellSdkConfiguration));
            // Each FGS requirement here is memoized, so
            // getImpactProcessingInProgressFgsRequirement returns the same object that sits in the
            // foreground set.
            this.serviceForegroundFgsRequirement = DoubleCheck.provider(ServiceForegroundFgsRequirement_Factory.create(drivewellSdkConfiguration));
            this.fleetUserFgsRequirement = DoubleCheck.provider(FleetUserFgsRequirement_Factory.create(drivewellSdkConfiguration));
            this.impactProcessingInProgressFgsRequirement = DoubleCheck.provider(ImpactProcessingInProgressFgsRequirement_Factory.create());

            // builder(4, 0) reserves four single-element providers and no collection providers.
            // Each get() of this unscoped SetFactory builds a set by asking each of the four
            // memoized providers for its element. As a result, repeated gets yield sets of the
            // same four objects.
            this.foregroundRequirements = SetFactory.builder(4, 0)
                .addProvider(serviceForegroundUserSettingFgsRequirement)
                .addProvider(serviceForegroundFgsRequirement)
                .addProvider(fleetUserFgsRequirement)
                .addProvider(impactProcessingInProgressFgsRequirement)
                .build();
            // A one-element set holding the same memoized uddFgsRequirement that UddFgsManager
            // holds.
            this.uddRequirements = SetFactory.builder(1, 0)
                .addProvider(uddFgsRequirement)
                .build();

            this.legacyDriveDetectorFgsRequirement = DoubleCheck.provider(LegacyDriveDetectorFgsRequirement_Factory.create());
            // A one-element set holding the memoized legacy requirement that
            // getLegacyDriveDetectorFgsRequirement returns.
            this.legacyRequirements = SetFactory.builder(1, 0)
                .addProvider(legacyDriveDetectorFgsRequirement)
                .build();

            // Unscoped aggregator built from the FGS mode source and the three requirement sets.
            // The mode source is the memoized one that the service state selector also receives.
            this.fgsRequirementAggregator = FgsRequirementAggregator_Factory.create(
                configBasedFgsModeSource, foregroundRequirements, uddRequirements, legacyRequirements);
            this.fgsRequirementAggregatorRunnerFactory = FgsRequirementAggregatorRunner_Factory.create(fgsRequirementAggregator);
            // Wraps the raw runner factory in a provider of a factory object. FgsAssembly
            // therefore receives a factory for runners rather than a finished runner.
            this.fgsRequirementAggregatorRunnerFactoryProvider = FgsRequirementAggregatorRunner_Factory_Impl.createFactoryProvider(fgsRequirementAggregatorRunnerFactory);

            // Service state sources and selector
            this.legacyDriveDetectorServiceState = DoubleCheck.provider(LegacyDriveDetectorServiceStateImpl_Factory.create());
            // Both the legacy-only and the UAA sources receive the one memoized legacy service
            // state. The UDD-only and UAA sources receive the one memoized drive detector.
            this.legacyOnlyServiceStateSource = DoubleCheck.provider(LegacyOnlyServiceStateSource_Factory.create(legacyDriveDetectorServiceState));
            this.uddOnlyServiceStateSource = DoubleCheck.provider(UddOnlyServiceStateSource_Factory.create(driveDetector));
            this.uaaServiceStateSource = DoubleCheck.provider(UaaServiceStateSource_Factory.create(legacyDriveDetectorServiceState, driveDetector));
            // Memoized selector over the FGS mode source, the three service state sources and
            // per-get scopes. The dynamic notification and service state reporter factories
            // receive it.
            this.serviceStateSourceSelector = DoubleCheck.provider(ServiceStateSourceSelector_Factory.create(
                configBasedFgsModeSource, legacyOnlyServiceStateSource, uddOnlyServiceStateSource, uaaServiceStateSource, coroutineScopeProvider));

            // Dynamic notification
            this.dynamicNotificationFactory = DynamicNotification_Factory.create(
                serviceStateSourceSelector, serviceNotificationExtractor, drivewellSdkConfiguration, fgsStateRepository, cmtServiceListenerHolderFactory);
            // As with the runner, FgsAssembly receives a provider of notification factories, not a
            // notification.
            this.dynamicNotificationFactoryProvider = DynamicNotification_Factory_Impl.createFactoryProvider(dynamicNotificationFactory);

            // Reporters
            this.serviceStateReporterFactory = ServiceStateReporter_Factory.create(tupleWriter, serviceStateSourceSelector);
            // The service state reporter writes through the shared tupleWriter. The device event
            // reporter on the next lines uses the shared deviceEventsManager; each gets the same
            // factory-provider wrapping.
            this.serviceStateReporterFactoryProvider = ServiceStateReporter_Factory_Impl.createFactoryProvider(serviceStateReporterFactory);
            this.foregroundServiceDeviceEventReporterFactory = ForegroundServiceDeviceEventReporter_Factory.create(deviceEventsManager);
            this.foregroundServiceDeviceEventReporterFactoryProvider = ForegroundServiceDeviceEventReporter_Factory_Impl.createFactoryProvider(foregroundServiceDeviceEventReporterFactory);

            // FgsAssembly
            this.fgsAssemblyImplProvider = FgsAssemblyImpl_Factory.create(
                serviceNotificationExtractor, configurationWrapper, fgsRequirementAggregatorRunnerFactoryProvider, dynamicNotificationFactoryProvider, serviceStateReporterFactoryProvider, foregroundServiceDeviceEventReporterFactoryProvider, fgsStateRepository);
            // Memoized FGS assembly built from the extractor, configuration wrapper, four factory
            // providers and the shared state repository; getFgsAssembly returns this instance.
            this.fgsAssembly = DoubleCheck.provider(fgsAssemblyImplProvider);

            this.tickUploaderAccessorImplProvider = TickUploaderAcessorImpl_Factory.create(contextProvider);
            this.tickUploaderAccessor = DoubleCheck.provider(tickUploaderAccessorImplProvider);
            // Memoized coordinator over the UAA repository, the shared drive detector and the
            // memoized tick uploader accessor.
            this.movementUploadCoordinator = DoubleCheck.provider(MovementUploadCoordinatorImpl_Factory.create(
                uaaRepository, driveDetector, tickUploaderAccessor));
        }

        /**
         * Calls the module directly on the shared engine instead of reading the
         * filterEngineManager field, so each call re-asks the engine for its manager.
         */
        private FilterEngineManager filterEngineManager() {
            return SensorEngineModule_Companion_ProvideFilterEngineManagerFactory.provideFilterEngineManager((SensorEngine) sensorEngineProvider.get());
        }

        /**
         * Asks the shared engine for its hard brake detector on every call; hardBrakeDetectorImpl
         * wraps the result.
         */
        private SensorEngineHardBrakeDetector sensorEngineHardBrakeDetector() {
            return SensorEngineModule_Companion_ProvideSensorEngineHardBrakeDetectorFactory.provideSensorEngineHardBrakeDetector((SensorEngine) sensorEngineProvider.get());
        }

        /**
         * Each call resolves SDK versions through CmtCore and the internal API, then wraps them in
         * a new object.
         */
        private SensorEngineSdkVersionsImpl sensorEngineSdkVersionsImpl() {
            return new SensorEngineSdkVersionsImpl(sdkVersions());
        }

        /**
         * Asks the shared engine for its tick file upload manager; the wrapper and
         * upload-config-proxy helpers call this on each use.
         */
        private TickFileUploadManager tickFileUploadManager() {
            return SensorEngineModule_Companion_ProvideSensorEngineTickFileUploadManagerFactory.provideSensorEngineTickFileUploadManager((SensorEngine) sensorEngineProvider.get());
        }

        private SensorEngineTickFileUploadManagerWrapperImpl sensorEngineTickFileUploadManagerWrapperImpl() {
            return new SensorEngineTickFileUploadManagerWrapperImpl(tickFileUploadManager());
        }

        /**
         * Each call gets a new coroutine scope from coroutineScope(), the shared
         * InternalConfiguration and the engine's tick upload manager.
         */
        private SensorEngineUploadConfigProxyImpl sensorEngineUploadConfigProxyImpl() {
            return new SensorEngineUploadConfigProxyImpl(coroutineScope(), (InternalConfiguration) internalConfiguration.get(), tickFileUploadManager());
        }

        private SensorFlowInfoProviderImpl sensorFlowInfoProviderImpl() {
            return new SensorFlowInfoProviderImpl((InternalConfiguration) internalConfiguration.get(), sensorEngineSdkVersionsImpl());
        }

        private ServerSync serverSync() {
            return OneCmtCoreModule_Companion_ProvideServerSyncFactory.provideServerSync(coreTmInternalApi());
        }

        /**
         * Combines a server sync from the core API with a new FilterEngineOneCmt, separate from
         * the one built for ImpactCoordinator.
         */
        private ServerTimeUpdaterImpl serverTimeUpdaterImpl() {
            return new ServerTimeUpdaterImpl(serverSync(), filterEngineOneCmt());
        }

        /**
         * Resolves through coreTmInternalApi() on every call; getSessionActivatorHelper wraps the
         * result.
         */
        private SessionActivator sessionActivator() {
            return OneCmtCoreModule_Companion_ProvideSessionActivatorFactory.provideSessionActivator(coreTmInternalApi());
        }

        private StartRecordingDatePassedCalculator startRecordingDatePassedCalculator() {
            return new StartRecordingDatePassedCalculator((CoreProfileDataStore) coreProfileDataStore.get());
        }

        /**
         * Mirrors the syncSdkConfigurationProvider wiring, but builds its instance directly around
         * the memoized scope and configuration.
         */
        private SyncSdkConfigurationImpl syncSdkConfigurationImpl() {
            return new SyncSdkConfigurationImpl((CoroutineScope) globalScopeProvider.get(), (SdkConfiguration) drivewellSdkConfiguration.get());
        }

        private SyncherAccessorImpl syncherAccessorImpl() {
            return new SyncherAccessorImpl(appContext);
        }

        /**
         * Gson comes from the module's static getter; preferences and InternalConfiguration are
         * the shared instances.
         */
        private TagMuleManagerImpl tagMuleManagerImpl() {
            return new TagMuleManagerImpl((SharedPreferences) sharedPreferences.get(), (InternalConfiguration) internalConfiguration.get(),
                    SdkModule_Companion_GetGsonFactory.getGson());
        }

        private TagScanLoggerImpl tagScanLoggerImpl() {
            return new TagScanLoggerImpl((TupleWriter) tupleWriter.get());
        }

        /**
         * Each call composes an authentication manager lookup, a new TagWhitelistManagerImpl and
         * the memoized tag connection flow.
         */
        private TagWhitelistLogOnAuthUtilityImpl tagWhitelistLogOnAuthUtilityImpl() {
            return new TagWhitelistLogOnAuthUtilityImpl(authenticationManager(), tagWhitelistManagerImpl(), (TagConnectionFlow) tagConnectionFlow.get());
        }

        private TagWhitelistManagerImpl tagWhitelistManagerImpl() {
            return new TagWhitelistManagerImpl((SharedPreferences) sharedPreferences.get(), (TupleWriter) tupleWriter.get());
        }

        /**
         * Asks the memoized CmtCore for its internal API on every call; sdkVersions, serverSync
         * and sessionActivator go through here.
         */
        private CoreTmInternalApi coreTmInternalApi() {
            return OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory.provideCoreTmInternalApi((CmtCore) cmtCoreProvider.get());
        }

        private UserManager userManager() {
            return SdkModule_Companion_ProvideUserManagerFactory.provideUserManager(appContext);
        }

        private VehicleMacAddressClassifierImpl vehicleMacAddressClassifierImpl() {
            return new VehicleMacAddressClassifierImpl((InternalConfiguration) internalConfiguration.get());
        }

        private BtPersistentScanStateImpl btPersistentScanStateImpl() {
            return new BtPersistentScanStateImpl((InternalConfiguration) internalConfiguration.get());
        }

        private CmsProvider cmsProvider() {
            return SdkModule_Companion_ProvideCmsProviderFactory.provideCmsProvider(appContext);
        }

        /**
         * Builds the same kind of object as configTupleFactoryProvider but directly. Each call
         * gets a new user manager, sync configuration and CMS provider, plus the shared
         * preferences and configurations.
         */
        private ConfigTupleFactoryImpl configTupleFactoryImpl() {
            return new ConfigTupleFactoryImpl(userManager(), (Configuration) configurationProvider.get(), (SharedPreferences) sharedPreferences.get(),
                    (SharedPreferences) persistedSharedPreferences.get(), (InternalConfiguration) internalConfiguration.get(), syncSdkConfigurationImpl(), cmsProvider(), appContext);
        }

        private CoroutineScope coroutineScope() {
            return CoroutineModule_ProvideCoroutineScopeFactory.provideCoroutineScope((Dispatchers) dispatchersProvider.get());
        }

        /**
         * Uses the static newInstance with the same four inputs, in the same order, as the country
         * monitor provider.
         */
        private CountryMonitorImpl countryMonitorImpl() {
            return CountryMonitorImpl_Factory.newInstance((SecretsProvider) secretsProviderHolder.get(), (SharedPreferences) sharedPreferences.get(),
                    (LocalBroadcastManager) localBroadcastManager.get(), appContext);
        }

        /**
         * Each call pairs the memoized triggers with the module's crash manager and a new retry
         * configuration.
         */
        private CrashModuleNotifierImpl crashModuleNotifierImpl() {
            return new CrashModuleNotifierImpl((CrashModuleTriggers) crashModuleTriggers.get(),
                    CrashModule_Companion_ProvideCrashManagerFactory.provideCrashManager(),
                    new ImpactReporterRetryConfiguration());
        }

        private DaysRemainingInTrialCalculator daysRemainingInTrialCalculator() {
            return new DaysRemainingInTrialCalculator((CoreProfileDataStore) coreProfileDataStore.get());
        }

        private DefaultApplicationInfoProvider defaultApplicationInfoProvider() {
            return new DefaultApplicationInfoProvider(appContext, (PackageManager) packageManager.get());
        }

        /**
         * Each call combines an authentication manager lookup, a new PassThruRequester, the shared
         * preferences, a new cache clearer and the memoized phone-only suppressor chosen on its
         * first get.
         */
        private DrivewellLogoutDataResetImpl drivewellLogoutDataResetImpl() {
            return new DrivewellLogoutDataResetImpl(authenticationManager(), passThruRequester(), (SharedPreferences) sharedPreferences.get(), okHttpClientCacheClearerImpl(),
                    (PhoneOnlyWiFiSuppressor) phoneOnlyWiFiSuppressor.get());
        }

        private FeConfigFactoryImpl feConfigFactoryImpl() {
            return new FeConfigFactoryImpl((SharedPreferences) sharedPreferences.get());
        }

        /**
         * Each call builds a new filter engine around the engine's filter manager and a new config
         * factory over shared preferences.
         */
        private FilterEngineOneCmt filterEngineOneCmt() {
            return new FilterEngineOneCmt(filterEngineManager(), feConfigFactoryImpl());
        }

        private HardBrakeDetectorImpl hardBrakeDetectorImpl() {
            return new HardBrakeDetectorImpl(sensorEngineHardBrakeDetector(), (CoroutineScope) globalScopeProvider.get());
        }

        private ImpactUploadRetryDelayProviderImpl impactUploadRetryDelayProviderImpl() {
            return new ImpactUploadRetryDelayProviderImpl(new ImpactUploadExponentialBackoff());
        }

        /**
         * Each call builds a new settings factory over the memoized CmtCrash and the stored
         * service configuration, then asks it for settings.
         */
        private InternalCrashSettings internalCrashSettings() {
            return CrashModule_Companion_ProvideInternalCrashSettingsFactory.provideInternalCrashSettings(internalCrashSettingsFactoryImpl());
        }

        private InternalCrashSettingsFactoryImpl internalCrashSettingsFactoryImpl() {
            return new InternalCrashSettingsFactoryImpl((CmtCrash) cmtCrash.get(), serviceConfiguration);
        }

        private LocationEnvImpl locationEnvImpl() {
            return new LocationEnvImpl(appContext);
        }

        private OkHttpClientCacheClearerImpl okHttpClientCacheClearerImpl() {
            return new OkHttpClientCacheClearerImpl(appContext);
        }

        /**
         * The notifier gets an authentication manager from the shared core and a new broadcast
         * sender over the application context.
         */
        private OneCmtAuthStateChangeNotifierImpl oneCmtAuthStateChangeNotifierImpl() {
            return new OneCmtAuthStateChangeNotifierImpl(authenticationManager(), broadcastSenderImpl());
        }

        private PassThruRequester passThruRequester() {
            return new PassThruRequester(appContext, (Configuration) configurationProvider.get(), (SecretsProvider) secretsProviderHolder.get());
        }

        private PostDeviceSettingsTriggerImpl postDeviceSettingsTriggerImpl() {
            return new PostDeviceSettingsTriggerImpl(internalCrashSettings(), syncherAccessorImpl());
        }

        /**
         * Each call builds a new profile manager with nine inputs. Among them are the memoized
         * user manager, profile store, Configuration and eligibility repository, plus new
         * requester, calculators and setter.
         */
        private ProfileManagerImpl profileManagerImpl() {
            return new ProfileManagerImpl((UserManagerInterface) userManagerOneCmt.get(), (CoreProfileDataStore) coreProfileDataStore.get(),
                    (Configuration) configurationProvider.get(), passThruRequester(), daysRemainingInTrialCalculator(), startRecordingDatePassedCalculator(),
                    getProfileSetter(), (UbiEligibilityRepository) ubiEligibilityRepository.get(),
                    (CrashSettings) crashSettings.get());
        }

        private SdkVersions sdkVersions() {
            return OneCmtCoreModule_Companion_ProvideSdkVersionsFactory.provideSdkVersions(coreTmInternalApi());
        }

        private SensorEngineConfigFactoryImpl sensorEngineConfigFactoryImpl() {
            return new SensorEngineConfigFactoryImpl(serviceConfiguration, (InternalConfiguration) internalConfiguration.get());
        }

        /**
         * Pairs an authentication manager lookup with the single memoized SensorEngineExt.
         */
        private SensorEngineEnablerImpl sensorEngineEnablerImpl() {
            return new SensorEngineEnablerImpl(authenticationManager(), (SensorEngineExt) sensorEngineExtProvider.get());
        }

        @Override
        public Context getAppContext() {
            return appContext;
        }

        @Override
        public ApplicationInfoProvider getApplicationInfoProvider() {
            return defaultApplicationInfoProvider();
        }

        @Override
        public OneCmtAuthStateChangeNotifier getAuthStateChangeNotifier() {
            return oneCmtAuthStateChangeNotifierImpl();
        }

        @Override
        public OkHttpClient getAuthenticatedOkHttpClient() {
            // Asks the memoized CmtCore for its client on each call; no client is stored in this
            // component.
            return OneCmtCoreModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient((CmtCore) cmtCoreProvider.get());
        }

        @Override
        public OkHttpClient getBaseOkHttpClient() {
            // Calls the module with the stored service configuration on each call; no base client
            // is held here, unlike CmtCore, which is memoized.
            return OkHttpModule_Companion_ProvideBaseOkHttpClientFactory.provideBaseOkHttpClient(serviceConfiguration);
        }

        @Override
        public BatteryMonitorInterface getBatteryMonitor() {
            return (BatteryMonitorInterface) batteryMonitor.get();
        }

        @Override
        public BtPersistentScanState getBtPersistentScanState() {
            // Returns a new state object per call, each backed by the shared
            // InternalConfiguration.
            return btPersistentScanStateImpl();
        }

        @Override
        public BtScan8ConnectionUtility getBtScan8ConnectionUtility() {
            return (BtScan8ConnectionUtility) btScan8ConnectionUtility.get();
        }

        @Override
        public BtScanBootstrapper getBtScanBootstrapper() {
            return (BtScanBootstrapper) btScanBootstrapper.get();
        }

        @Override
        public CmtCrashConfigurationFactory getCmtCrashConfigurationFactory() {
            // The provider is unscoped, so each call returns a new configuration factory; the same
            // holds for getCmtCrashFactory.
            return (CmtCrashConfigurationFactory) cmtCrashConfigurationFactory.get();
        }

        @Override
        public CmtCrashFactory getCmtCrashFactory() {
            return (CmtCrashFactory) cmtCrashFactory.get();
        }

        @Override
        public CmtNotificationManager getCmtNotificationManager() {
            return (CmtNotificationManager) cmtNotificationManager.get();
        }

        @Override
        public ConfigTupleFactory getConfigTupleFactory() {
            // Built by the direct helper rather than configTupleFactoryProvider, so callers get a
            // new tuple factory each call.
            return configTupleFactoryImpl();
        }

        @Override
        public CountryMonitor getCountryMonitor() {
            return countryMonitorImpl();
        }

        @Override
        public CrashModuleNotifier getCrashModuleNotifier() {
            return crashModuleNotifierImpl();
        }

        @Override
        public CrashModuleTriggers getCrashModuleTriggers() {
            return (CrashModuleTriggers) crashModuleTriggers.get();
        }

        @Override
        public CrashSettings getCrashSettings() {
            return (CrashSettings) crashSettings.get();
        }

        @Override
        public DeviceEventsManagerInterface getDeviceEventsManager() {
            return (DeviceEventsManagerInterface) deviceEventsManager.get();
        }

        @Override
        public DeviceIdProvider getDeviceIdProvider() {
            return (DeviceIdProvider) deviceIdProvider.get();
        }

        @Override
        public DoNotDisturbMonitor getDoNotDisturbMonitor() {
            return (DoNotDisturbMonitor) doNotDisturbMonitor.get();
        }

        @Override
        public DriveDetectorController getDriveDetectorController() {
            return (DriveDetectorController) driveDetectorController.get();
        }

        @Override
        public FgsAssembly getFgsAssembly() {
            return (FgsAssembly) fgsAssembly.get();
        }

        @Override
        public FgsStateRepository getFgsStateRepository() {
            return (FgsStateRepository) fgsStateRepository.get();
        }

        @Override
        public FilterEngineInterface getFilterEngine() {
            // Each call returns a new FilterEngineOneCmt, not the instance that ImpactCoordinator
            // or SwitchingTupleSink receives.
            return filterEngineOneCmt();
        }

        @Override
        public HardBrakeDetector getHardBrakeDetector() {
            return hardBrakeDetectorImpl();
        }

        @Override
        public ImpactCoordinator getImpactCoordinator() {
            return (ImpactCoordinator) impactCoordinator.get();
        }

        @Override
        public ImpactProcessingInProgressFgsRequirement getImpactProcessingInProgressFgsRequirement() {
            return (ImpactProcessingInProgressFgsRequirement) impactProcessingInProgressFgsRequirement.get();
        }

        @Override
        public ImpactUploadRetryDelayProvider getImpactUploadRetryDelayProvider() {
            // Built directly with a new backoff; the impactUploadRetryDelayProvider field feeding
            // the impact accessor is separate.
            return impactUploadRetryDelayProviderImpl();
        }

        @Override
        public InternalConfiguration getInternalConfiguration() {
            return (InternalConfiguration) internalConfiguration.get();
        }

        @Override
        public LegacyDriveDetectorFgsRequirement getLegacyDriveDetectorFgsRequirement() {
            return (LegacyDriveDetectorFgsRequirement) legacyDriveDetectorFgsRequirement.get();
        }

        @Override
        public LegacyDriveDetectorServiceState getLegacyDriveDetectorServiceState() {
            return (LegacyDriveDetectorServiceState) legacyDriveDetectorServiceState.get();
        }

        @Override
        public LocationEnv getLocationEnv() {
            return locationEnvImpl();
        }

        @Override
        public LogoutDataReset getLogoutDataReset() {
            // A new reset object per call; see drivewellLogoutDataResetImpl for which inputs are
            // shared.
            return drivewellLogoutDataResetImpl();
        }

        @Override
        public MovementUploadCoordinator getMovementUploadCoordinator() {
            return (MovementUploadCoordinator) movementUploadCoordinator.get();
        }

        @Override
        public NonStartManagerInterface getNonStartManager() {
            return (NonStartManagerInterface) nonStartManager.get();
        }

        @Override
        public PhoneOnlyVehicleWiFiDb getPhoneOnlyVehicleWiFiDb() {
            return (PhoneOnlyVehicleWiFiDb) phoneOnlyVehicleWiFiDb.get();
        }

        @Override
        public PhoneOnlyWiFiSuppressor getPhoneOnlyWiFiSuppressor() {
            return (PhoneOnlyWiFiSuppressor) phoneOnlyWiFiSuppressor.get();
        }

        @Override
        public PostDeviceSettingsTrigger getPostDeviceSettingsTrigger() {
            return postDeviceSettingsTriggerImpl();
        }

        @Override
        public ProfileManager getProfileManager() {
            return profileManagerImpl();
        }

        @Override
        public ProfileSetter getProfileSetter() {
            // Public and also called by profileManagerImpl. Each call builds a new setter over the
            // memoized profile store, eligibility repository and Configuration.
            return new ProfileSetter((CoreProfileDataStore) coreProfileDataStore.get(), (UbiEligibilityRepository) ubiEligibilityRepository.get(),
                    (Configuration) configurationProvider.get());
        }

        @Override
        public RecordingCoordinator getRecordingCoordinator() {
            return (RecordingCoordinator) recordingCoordinator.get();
        }

        @Override
        public RemoteConfigurationSink getRemoteConfigurationSink() {
            // Returns the same memoized object as getSdkConfiguration, cast to a different
            // interface; the cast throws ClassCastException if that object does not implement
            // RemoteConfigurationSink.
            return (RemoteConfigurationSink) drivewellSdkConfiguration.get();
        }

        @Override
        public SdkConfiguration getSdkConfiguration() {
            return (SdkConfiguration) drivewellSdkConfiguration.get();
        }

        @Override
        public SecretsProvider getSecretsProvider() {
            return (SecretsProvider) secretsProviderHolder.get();
        }

        @Override
        public SensorEngine getSensorEngine() {
            return (SensorEngine) sensorEngineProvider.get();
        }

        @Override
        public SensorEngineConfigFactory getSensorEngineConfigFactory() {
            return sensorEngineConfigFactoryImpl();
        }

        @Override
        public SensorEngineEnabler getSensorEngineEnabler() {
            return sensorEngineEnablerImpl();
        }

        @Override
        public SensorEngineSdkConfigRefresher getSensorEngineSdkConfigRefresher() {
            // Casts the memoized engine SDK configuration to the refresher interface; the same
            // object is what the sensor engine factory received.
            return (SensorEngineSdkConfigRefresher) sensorEngineSdkConfiguration.get();
        }

        @Override
        public SensorEngineUploadConfigProxy getSensorEngineUploadConfigProxy() {
            return sensorEngineUploadConfigProxyImpl();
        }

        @Override
        public SensorFlowInfoProvider getSensorFlowInfoProvider() {
            return sensorFlowInfoProviderImpl();
        }

        @Override
        public SensorFlowManager getSensorFlowManager() {
            // Asks the shared engine for its flow manager directly, not through the
            // sensorFlowManager field.
            return SensorEngineModule_Companion_ProvideSensorFlowManagerFactory.provideSensorFlowManager((SensorEngine) sensorEngineProvider.get());
        }

        @Override
        public ServerTimeUpdater getServerTimeUpdater() {
            return serverTimeUpdaterImpl();
        }

        @Override
        public ServiceConfiguration getServiceConfiguration() {
            // Returns the caller's object as stored by the constructor, the same one wrapped by
            // serviceConfigurationProvider.
            return serviceConfiguration;
        }

        @Override
        public SessionActivatorHelper getSessionActivatorHelper() {
            // Each call builds a new helper around a session activator resolved through the core
            // internal API.
            return new SessionActivatorHelper(sessionActivator());
        }

        @Override
        public StandbyModeManagerInterface getStandbyModeManager() {
            return (StandbyModeManagerInterface) standbyModeManager.get();
        }

        @Override
        public SwitchingTupleSink getSwitchingTupleSink() {
            return (SwitchingTupleSink) switchingTupleSink.get();
        }

        @Override
        public TagConnectionFlow getTagConnectionFlow() {
            return (TagConnectionFlow) tagConnectionFlow.get();
        }

        @Override
        public TagMuleManager getTagMuleManager() {
            return tagMuleManagerImpl();
        }

        @Override
        public TagScanLogger getTagScanLogger() {
            return tagScanLoggerImpl();
        }

        @Override
        public TagWhitelistLogOnAuthUtility getTagWhitelistLogOnAuthUtility() {
            return tagWhitelistLogOnAuthUtilityImpl();
        }

        @Override
        public TagWhitelistManager getTagWhitelistManager() {
            // Each call builds a new manager, though all of them write through the one memoized
            // tupleWriter and preferences.
            return tagWhitelistManagerImpl();
        }

        @Override
        public TelematicsController getTelematicsController() {
            return (TelematicsController) telematicsController.get();
        }

        @Override
        public SensorEngineTickFileUploadManagerWrapper getTickFileUploader() {
            return sensorEngineTickFileUploadManagerWrapperImpl();
        }

        @Override
        public TripRecordingStateRepository getTripRecordingStateRepository() {
            return (TripRecordingStateRepository) tripRecordingStateRepository.get();
        }

        @Override
        public TupleWriter getTupleWriter() {
            return (TupleWriter) tupleWriter.get();
        }

        @Override
        public UbiEligibilityRepository getUbiEligibilityRepository() {
            return (UbiEligibilityRepository) ubiEligibilityRepository.get();
        }

        @Override
        public UddCoordinator getUddCoordinator() {
            return (UddCoordinator) uddCoordinator.get();
        }

        @Override
        public UserManagerInterface getUserManager() {
            // Returns the memoized UserManagerOneCmt. It is separate from userManager(), which
            // builds a plain UserManager from the context on each call.
            return (UserManagerInterface) userManagerOneCmt.get();
        }

        @Override
        public VehicleMacAddressClassifier getVehicleMacAddressClassifier() {
            // Returns a new classifier per call, each backed by the shared InternalConfiguration.
            return vehicleMacAddressClassifierImpl();
        }

        @Override
        public WiFiConnectionFlow getWiFiConnectionFlow() {
            return (WiFiConnectionFlow) wiFiConnectionFlow.get();
        }

        @Override
        public WiFiConnectionMonitor getWiFiConnectionMonitor() {
            return (WiFiConnectionMonitor) wiFiConnectionMonitor.get();
        }

        @Override
        public WiFiLossBroadcaster getWiFiLossBroadcaster() {
            // Returns the memoized broadcaster, built with the shared Wi-Fi flow, the broadcast
            // manager and the memoized scan bootstrapper.
            return (WiFiLossBroadcaster) wiFiLossBroadcaster.get();
        }
    }
}
