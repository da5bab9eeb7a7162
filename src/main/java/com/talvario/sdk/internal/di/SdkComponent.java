/*
 * Declares the objects the SDK's dependency graph hands out, one no-argument getter per bound
 * object. The nested Factory builds an instance from an Android Context and a
 * ServiceConfiguration. Callers then pull each object through its getter instead of constructing
 * it themselves. Nothing declared here fixes whether a getter returns a shared or a fresh
 * instance, which depends on how each binding is set up. Two getters return OkHttpClient and
 * differ only by their annotations.
 */
package com.talvario.sdk.internal.di;

import android.content.Context;

import com.talvario.sdk.BtScan8ConnectionUtility;
import com.talvario.sdk.BtScanBootstrapper;
import com.talvario.sdk.ConfigTupleFactory;
import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.TelematicsController;
import com.talvario.sdk.btpersistentscan.BtPersistentScanState;
import com.talvario.sdk.hardbrake.HardBrakeDetector;
import com.talvario.sdk.internal.auth.SessionActivatorHelper;
import com.talvario.sdk.internal.battery.BatteryMonitorInterface;
import com.talvario.sdk.internal.bluetooth.VehicleMacAddressClassifier;
import com.talvario.sdk.internal.config.RemoteConfigurationSink;
import com.talvario.sdk.internal.config.SdkConfiguration;
import com.talvario.sdk.internal.coordinate.ImpactCoordinator;
import com.talvario.sdk.internal.coordinate.RecordingCoordinator;
import com.talvario.sdk.internal.coordinate.udd.UddCoordinator;
import com.talvario.sdk.internal.countrymonitor.CountryMonitor;
import com.talvario.sdk.internal.crash.CmtCrashConfigurationFactory;
import com.talvario.sdk.internal.crash.CmtCrashFactory;
import com.talvario.sdk.internal.crash.settings.CrashSettings;
import com.talvario.sdk.internal.datareset.LogoutDataReset;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;
import com.talvario.sdk.internal.devicesettings.PostDeviceSettingsTrigger;
import com.talvario.sdk.internal.distraction.DoNotDisturbMonitor;
import com.talvario.sdk.internal.eligibility.UbiEligibilityRepository;
import com.talvario.sdk.internal.engine.FilterEngineInterface;
import com.talvario.sdk.internal.engine.ServerTimeUpdater;
import com.talvario.sdk.internal.fgs.FgsAssembly;
import com.talvario.sdk.internal.fgs.requirement.ImpactProcessingInProgressFgsRequirement;
import com.talvario.sdk.internal.fgs.requirement.LegacyDriveDetectorFgsRequirement;
import com.talvario.sdk.internal.fgs.servicestate.LegacyDriveDetectorServiceState;
import com.talvario.sdk.internal.fgs.util.FgsStateRepository;
import com.talvario.sdk.internal.impact.CrashModuleNotifier;
import com.talvario.sdk.internal.impact.CrashModuleTriggers;
import com.talvario.sdk.internal.impact.ImpactUploadRetryDelayProvider;
import com.talvario.sdk.internal.impact.SensorFlowInfoProvider;
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;
import com.talvario.sdk.internal.notification.CmtNotificationManager;
import com.talvario.sdk.internal.onecmt.SensorEngineConfigFactory;
import com.talvario.sdk.internal.onecmt.SensorEngineEnabler;
import com.talvario.sdk.internal.onecmt.SensorEngineSdkConfigRefresher;
import com.talvario.sdk.internal.onecmt.SensorEngineUploadConfigProxy;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyVehicleWiFiDb;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor;
import com.talvario.sdk.internal.phoneonly.WiFiConnectionMonitor;
import com.talvario.sdk.internal.phoneonly.WiFiLossBroadcaster;
import com.talvario.sdk.internal.profile.ProfileManager;
import com.talvario.sdk.internal.profile.ProfileSetter;
import com.talvario.sdk.internal.standby.StandbyModeManagerInterface;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.internal.tag.TagMuleManager;
import com.talvario.sdk.internal.tag.TagScanLogger;
import com.talvario.sdk.internal.tag.TagWhitelistLogOnAuthUtility;
import com.talvario.sdk.internal.tag.TagWhitelistManager;
import com.talvario.sdk.internal.telematics.TripRecordingStateRepository;
import com.talvario.sdk.internal.tickuploader.SensorEngineTickFileUploadManagerWrapper;
import com.talvario.sdk.internal.tuplewriter.SwitchingTupleSink;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.internal.udd.movement.MovementUploadCoordinator;
import com.talvario.sdk.internal.udd.selector.DriveDetectorController;
import com.talvario.sdk.internal.user.OneCmtAuthStateChangeNotifier;
import com.talvario.sdk.internal.user.UserManagerInterface;
import com.talvario.sdk.internal.util.ApplicationInfoProvider;
import com.talvario.sdk.internal.util.DeviceIdProvider;
import com.talvario.sdk.internal.util.LocationEnv;
import com.talvario.sdk.internal.wifi.WiFiConnectionFlow;
import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.ServiceConfiguration;

import okhttp3.OkHttpClient;

import api.SensorFlowManager;
import api.SensorEngine;

public interface SdkComponent {
    /**
     * The Context passed to Factory.create is one of only two outside inputs, and which Context
     * this getter returns is decided by its binding.
     */
    Context getAppContext();

    ApplicationInfoProvider getApplicationInfoProvider();

    OneCmtAuthStateChangeNotifier getAuthStateChangeNotifier();

    /**
     * This getter and getBaseOkHttpClient both return OkHttpClient, so the annotation is the only
     * thing telling the graph which client to hand back. Dropping it would leave two getters
     * asking for the same type with nothing to tell them apart.
     */
    @AuthenticatedOkHttpClient
    OkHttpClient getAuthenticatedOkHttpClient();

    /**
     * Kept apart from the authenticated client by its own annotation. Because both clients share a
     * type, code that needs this one must call this getter.
     */
    @BaseOkHttpClient
    OkHttpClient getBaseOkHttpClient();

    BatteryMonitorInterface getBatteryMonitor();

    BtPersistentScanState getBtPersistentScanState();

    BtScan8ConnectionUtility getBtScan8ConnectionUtility();

    BtScanBootstrapper getBtScanBootstrapper();

    CmtCrashConfigurationFactory getCmtCrashConfigurationFactory();

    CmtCrashFactory getCmtCrashFactory();

    CmtNotificationManager getCmtNotificationManager();

    ConfigTupleFactory getConfigTupleFactory();

    CountryMonitor getCountryMonitor();

    CrashModuleNotifier getCrashModuleNotifier();

    CrashModuleTriggers getCrashModuleTriggers();

    CrashSettings getCrashSettings();

    DeviceEventsManagerInterface getDeviceEventsManager();

    DeviceIdProvider getDeviceIdProvider();

    /**
     * Declared out of alphabetical order among its neighbours, and declaration order has no effect
     * on what the getter returns.
     */
    UddCoordinator getUddCoordinator();

    DoNotDisturbMonitor getDoNotDisturbMonitor();

    DriveDetectorController getDriveDetectorController();

    FgsAssembly getFgsAssembly();

    FgsStateRepository getFgsStateRepository();

    FilterEngineInterface getFilterEngine();

    HardBrakeDetector getHardBrakeDetector();

    ImpactCoordinator getImpactCoordinator();

    ImpactProcessingInProgressFgsRequirement getImpactProcessingInProgressFgsRequirement();

    ImpactUploadRetryDelayProvider getImpactUploadRetryDelayProvider();

    /**
     * Three configuration types are exposed: InternalConfiguration here, SdkConfiguration and
     * ServiceConfiguration. Only ServiceConfiguration is also an argument to Factory.create.
     */
    InternalConfiguration getInternalConfiguration();

    LegacyDriveDetectorFgsRequirement getLegacyDriveDetectorFgsRequirement();

    LegacyDriveDetectorServiceState getLegacyDriveDetectorServiceState();

    LocationEnv getLocationEnv();

    LogoutDataReset getLogoutDataReset();

    MovementUploadCoordinator getMovementUploadCoordinator();

    NonStartManagerInterface getNonStartManager();

    PhoneOnlyVehicleWiFiDb getPhoneOnlyVehicleWiFiDb();

    PhoneOnlyWiFiSuppressor getPhoneOnlyWiFiSuppressor();

    PostDeviceSettingsTrigger getPostDeviceSettingsTrigger();

    ProfileManager getProfileManager();

    ProfileSetter getProfileSetter();

    RecordingCoordinator getRecordingCoordinator();

    RemoteConfigurationSink getRemoteConfigurationSink();

    SdkConfiguration getSdkConfiguration();

    SecretsProvider getSecretsProvider();

    /**
     * SensorEngine and SensorFlowManager come from the api package rather than the SDK's own
     * packages, yet they are handed out through the same component as the SDK's types.
     */
    SensorEngine getSensorEngine();

    SensorEngineConfigFactory getSensorEngineConfigFactory();

    SensorEngineEnabler getSensorEngineEnabler();

    SensorEngineSdkConfigRefresher getSensorEngineSdkConfigRefresher();

    SensorEngineUploadConfigProxy getSensorEngineUploadConfigProxy();

    SensorFlowInfoProvider getSensorFlowInfoProvider();

    SensorFlowManager getSensorFlowManager();

    ServerTimeUpdater getServerTimeUpdater();

    /**
     * The same type Factory.create accepts. Whether the two are one instance depends on the
     * binding.
     */
    ServiceConfiguration getServiceConfiguration();

    SessionActivatorHelper getSessionActivatorHelper();

    StandbyModeManagerInterface getStandbyModeManager();

    /**
     * SwitchingTupleSink and TupleWriter are exposed by separate getters, so callers can reach
     * either one without going through the other.
     */
    SwitchingTupleSink getSwitchingTupleSink();

    TagConnectionFlow getTagConnectionFlow();

    TagMuleManager getTagMuleManager();

    TagScanLogger getTagScanLogger();

    TagWhitelistLogOnAuthUtility getTagWhitelistLogOnAuthUtility();

    TagWhitelistManager getTagWhitelistManager();

    TelematicsController getTelematicsController();

    /**
     * The getter name differs from its return type, so search for
     * SensorEngineTickFileUploadManagerWrapper when tracing where this object comes from.
     */
    SensorEngineTickFileUploadManagerWrapper getTickFileUploader();

    TripRecordingStateRepository getTripRecordingStateRepository();

    TupleWriter getTupleWriter();

    UbiEligibilityRepository getUbiEligibilityRepository();

    /**
     * Getter names such as this one, getBatteryMonitor and getStandbyModeManager drop the
     * Interface suffix of their return types, so match them by return type when searching.
     */
    UserManagerInterface getUserManager();

    VehicleMacAddressClassifier getVehicleMacAddressClassifier();

    WiFiConnectionFlow getWiFiConnectionFlow();

    WiFiConnectionMonitor getWiFiConnectionMonitor();

    WiFiLossBroadcaster getWiFiLossBroadcaster();

    /**
     * create takes exactly two arguments, a Context and a ServiceConfiguration. Every other object
     * reachable through the getters above must come from bindings inside the graph rather than
     * from the caller.
     */
    public interface Factory {
        SdkComponent create(Context context, ServiceConfiguration serviceConfiguration);
    }
}
