/*
 * Wires the drive detector's object graph from a single Android Context. A root component owns the
 * process-wide providers: time, diagnostics, debug info, wakelocks, system services and the
 * bootstrapper. Five nested stage components are built in sequence: init wait, battery check,
 * permission check, location check, then detecting. Broadcast receivers obtained from the root
 * post into a wakeful event sink that feeds the bootstrapper, and the bootstrapper is handed the
 * factory for the first stage. Each stage's nextStageFactory returns a factory for the following
 * stage that carries references to every earlier component, whose provider fields later stages
 * read directly. All provider fields are assigned in initialize methods called from constructors,
 * in dependency order, because each factory captures the field values present when it is created.
 */
package com.talvario.mobilesdk.drivedetector.internal.di;

import injection.Providers;
import injection.Instances;
import javax.inject.Provider;

import android.content.ContentResolver;
import android.content.Context;

import com.talvario.mobilesdk.appstate.internal.AppStateProviderImpl_Factory;
import com.talvario.mobilesdk.appstate.internal.appimportance.AppImportanceInfoImpl_Factory;
import com.talvario.mobilesdk.appstate.internal.appstandby.AppStandbyBucketModule_GetAppStandbyBucketWrapperFactory;
import com.talvario.mobilesdk.appstate.internal.appstandby.AppStandbyBucketWrapperImpl_Factory;
import com.talvario.mobilesdk.appstate.internal.appstandby.AppStandbyBucketWrapperPreApi28_Factory;
import com.talvario.mobilesdk.appstate.internal.batteryrestriction.BatteryRestrictionWrapperImpl_Factory;
import com.talvario.mobilesdk.appstate.internal.doze.DozeModeWrapperImpl_Factory;
import com.talvario.mobilesdk.appstate.internal.foreground.ForegroundModule_Companion_ProvideLifecycleOwnerFactory;
import com.talvario.mobilesdk.appstate.internal.foreground.ForegroundStateWrapperImpl_Factory;
import com.talvario.mobilesdk.appstate.internal.interactive.AndroidIsInteractiveWrapper_Factory;
import com.talvario.mobilesdk.commonapi.internal.debuginfo.DebugInfoSinkImpl_Factory;
import com.talvario.mobilesdk.commonapi.internal.diagnostics.DiagnosticEventManager_Factory;
import com.talvario.mobilesdk.commonapi.internal.diagnostics.DiagnosticsModule_Companion_ProvideDiagnosticJsonFactory;
import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSource;
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource;
import com.talvario.mobilesdk.drivedetector.internal.appstate.AppStateDiagnosticsReporterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.battery.BatteryObserverImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.battery.NominalBatteryWakeupTriggerSchedulerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrappedDetector_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.Bootstrapper;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrapperEventSink_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrapperImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrapperModule_Companion_ProvideWakefulBootstrapperEventSinkFactory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.StageStackImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.StateAggregatorImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNewsDeliveryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck.BatteryCheckStage;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck.BatteryCheckStageComponent;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck.BatteryCheckStageImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStage;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageComponent;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageModule_Companion_ProvideDrivePreventionFactory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageModule_Companion_ProvideLocationThresholdsFactory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait.InitWaitStage;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait.InitWaitStageComponent;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait.InitWaitStageImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck.LocationCheckStage;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck.LocationCheckStageComponent;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck.LocationCheckStageImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck.PermissionCheckStage;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck.PermissionCheckStageComponent;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck.PermissionCheckStageImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.GoogleActivityRetryConfiguration_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.GoogleActivityWrapper_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.PermissionAwareActivityWrapper_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.RetryingActivityWrapper_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequesterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.BluetoothReceiver;
import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.BluetoothReceiverImpl;
import com.talvario.mobilesdk.drivedetector.internal.datasources.boot.BootReceiver;
import com.talvario.mobilesdk.drivedetector.internal.datasources.boot.BootReceiverImpl;
import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionWatcherImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionWrapperImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared.DataClearedReceiver;
import com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared.DataClearedReceiverImpl;
import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofencePlanterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceReceiver;
import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceReceiverImpl;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.FusedLocationClientProviderImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequesterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.LastLocationImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.LocationManagerWrapperImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.SensorManagerWrapperImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequesterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequesterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.ActivityTransitionParserImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.UatReceiver;
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.UatReceiverImpl;
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.UatRequesterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.uimode.AndroidUiModeWrapper_Factory;
import com.talvario.mobilesdk.drivedetector.internal.datasources.uimode.UiModeRequesterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.DetectingDiagnosticsReporterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.environment.EnvironmentDiagnosticReporterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit.LastProcessExitModule_GetProcessExitDetailProviderFactory;
import com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit.LastProcessExitModule_ProvideApplicationExitInfoReasonMapperFactory;
import com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit.ProcessExitDetailProviderImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit.ProcessExitDetailProviderUnavailableImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.event.EventModule_Companion_ProvideWakefulEventSinkFactory;
import com.talvario.mobilesdk.drivedetector.internal.event.EventQueueImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.GeofenceBreakResolverFilterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.OldGeofenceBreakFilterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.OutOfOrderUatFilterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.StaleUatFilterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.event.filters.WeirdLocationFilter_Factory;
import com.talvario.mobilesdk.drivedetector.internal.fgs.DdFgsModule_Companion_ProvideFgsManagerFactory;
import com.talvario.mobilesdk.drivedetector.internal.fgs.FgsControllerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceDebuggerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceErrorHandlerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManagerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceUpdaterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTrackerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTrackerModule_Companion_ProvideDataStore$drive_detector_releaseFactory;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.repository.DirtyGeofenceTrackerRepositoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks.ManualGeofenceBreaksImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.geofence.repository.GeofenceRepositoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.healthcheck.HealthCheckImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.locationprovider.LocationProviderManagerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.GlobalMonitorsImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.MonitorsModule_Companion_ProvideGlobalActivityMonitorFactory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.MonitorsModule_Companion_ProvideGlobalAggregateCarConnectionMonitorFactory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.MonitorsModule_Companion_ProvideGlobalCoarseSpeedMonitorFactory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.MonitorsModule_Companion_ProvideGlobalDriveStartActivityMonitorFactory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.MonitorsModule_Companion_ProvideGlobalStepCountMonitorFactory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.MonitorsModule_Companion_ProvideGlobalStepDetectMonitorFactory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.activity.ActivityMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity.DriveEndActivityMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitorFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionManagerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionObserverImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionWatcherImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.permission.RequiredPermissionManagerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.persistence.PersistenceModule_ProvideDriveDetectorDatabaseFactory;
import com.talvario.mobilesdk.drivedetector.internal.persistence.PersistenceModule_ProvideGeofenceDaoFactory;
import com.talvario.mobilesdk.drivedetector.internal.persistence.PersistenceModule_ProvideTripDaoFactory;
import com.talvario.mobilesdk.drivedetector.internal.restart.RestartManagerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationDiagnosticReporterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.SdkConfigurationModule_Companion_ProvideSdkConfigurationFactory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateFactoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunnerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DeadStateFactory_Impl;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DeadState_Factory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DrivingStateFactory_Impl;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.DrivingState_Factory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.FlyingStateFactory_Impl;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.FlyingState_Factory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.GpsBurstStateFactory_Impl;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.GpsBurstState_Factory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.IdleStateFactory_Impl;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.IdleState_Factory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.SuspendedStateFactory_Impl;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.SuspendedState_Factory;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.UaBurstStateFactory_Impl;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.states.UaBurstState_Factory;
import com.talvario.mobilesdk.drivedetector.internal.trip.ParkedLocationImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.trip.TripManagerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.trip.TripUpdaterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.trip.repository.TripRepositoryImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.util.DriveDetectorHandlerProvider_Factory;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.TimedWakelocks;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.TimedWakelocksImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequesterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.internal.wakeup.WakeupDiagnosticReporterImpl_Factory;
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration;
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;
import com.talvario.mobilesdk.drivedetector.util.internal.broadcastflow.BroadcastFlowImpl_Factory;
import com.talvario.mobilesdk.drivedetector.util.internal.buildversion.BuildVersionImpl_Factory;
import com.talvario.mobilesdk.drivedetector.util.internal.componentenabler.ComponentEnablerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.util.internal.dispatchers.DispatchersImpl_Factory;
import com.talvario.mobilesdk.drivedetector.util.internal.permission.DefaultPermissionChecker;
import com.talvario.mobilesdk.drivedetector.util.internal.permission.DefaultPermissionChecker_Factory;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProviderImpl;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProviderImpl_Factory;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

/**
 * Holder for the component classes; its constructor is private and empty, so callers start from
 * builder().
 */
public final class DaggerDriveDetectorComponent {
  private DaggerDriveDetectorComponent() {
  }

  /**
   * Returns a new Builder on every call, so two callers never share a bound context or a
   * half-configured builder.
   */
  public static DriveDetectorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, the Context, and passes it to a new root component. The
   * builder keeps no other state, so each build() call produces a separate
   * DriveDetectorComponentImpl with its own provider fields, and nothing is shared between
   * components built from it.
   */
  public static final class Builder implements DriveDetectorComponent.Builder {
    /**
     * Null until bindContext is called; build() checks it before any provider is created.
     */
    private Context bindContext;

    private Builder() {
    }

    @Override
    public Builder bindContext(Context context) {
      // requireNonNull throws NullPointerException at once for a null context, so afterwards the
      // field is null only if bindContext was never called; a second call simply replaces the
      // earlier context.
      this.bindContext = Objects.requireNonNull(context);
      return this;
    }

    @Override
    public DriveDetectorComponent build() {
      // The field goes to Preconditions.checkBound before the component is constructed. Every
      // Android service factory in initialize reads the context through bindContextProvider, so
      // the check sits here, ahead of all of them.
      Preconditions.checkBound(Context.class, bindContext);
      return new DriveDetectorComponentImpl(bindContext);
    }
  }

  /**
   * Root of the graph. driveDetector, bootstrapper, timedWakelocks, debugInfo and
   * diagnosticEventSource return what their provider fields yield, while each receiver accessor
   * builds a new receiver object per call. Its fields are private, but the nested stage classes in
   * this file read them directly, which Java allows inside one top-level class, so renaming or
   * rewiring a field here changes what every stage receives.
   */
  public static final class DriveDetectorComponentImpl implements DriveDetectorComponent {
    /**
     * Self-reference assigned by a field initializer. Java runs field initializers before the
     * constructor body, so it is already non-null when initialize creates the anonymous provider
     * that captures it.
     */
    private final DriveDetectorComponentImpl driveDetectorComponentImpl = this;

    /**
     * Used only by defaultPermissionChecker(), which builds checkers straight from the context
     * rather than through bindContextProvider.
     */
    private final Context bindContext;

    /**
     * Wraps the bound context via Instances.create. Every AndroidModule factory in initialize
     * takes this field, so it has to be assigned before the first of them.
     */
    private Provider bindContextProvider;

    /**
     * Anonymous provider returning a new InitWaitStageComponentFactory on each get. The
     * bootstrapper receives it and uses it to start the chain of stages.
     */
    private Provider initWaitStageComponentFactoryProvider;

    /**
     * Shared between the bootstrapper and the detecting stage's state runner; both receive this
     * same field.
     */
    private Provider bindBadNewsDeliveryProvider;

    /**
     * One field that acts as the DebugInfoSink for receivers, filters, states and managers.
     * debugInfo() casts what it yields to DebugInfoSource, so the object must implement both
     * interfaces.
     */
    private Provider debugInfoSinkImplProvider;

    /**
     * Feeds every TimeProviderImpl, whether it comes from timeProviderImplProvider or from the
     * timeProviderImpl() helper.
     */
    private Provider provideContentResolver$drive_detector_releaseProvider;

    private Provider timeProviderImplProvider;

    /**
     * Diagnostic events from the stage stack, the reporters and the stages go through this
     * provider. diagnosticEventSource() returns its object cast to DiagnosticEventSource.
     */
    private Provider diagnosticEventManagerProvider;

    private Provider stageStackImplProvider;

    private Provider ageFormatterImplProvider;

    private Provider bindAgeFormatterProvider;

    private Provider wakeupDiagnosticReporterImplProvider;

    /**
     * Build version provider read by process-exit and standby-bucket selection, battery
     * restriction, battery observation, permission requirements, geofence planting, activity
     * recognition and the step and location wrappers.
     */
    private Provider bind$util_releaseProvider;

    private Provider provideActivityManager$drive_detector_releaseProvider;

    private Provider processExitDetailProviderImplProvider;

    /**
     * Result of the process-exit selection, which receives the build version, the full
     * implementation and the unavailable implementation; the choice between them is made inside
     * that module factory.
     */
    private Provider getProcessExitDetailProvider;

    private Provider providePackageManager$drive_detector_releaseProvider;

    private Provider provideApplicationPackageInfoProvider;

    private Provider environmentDiagnosticReporterImplProvider;

    /**
     * State aggregator handed to the bootstrapper. Its factory takes no dependencies.
     */
    private Provider bindStateAggregatorProvider;

    private Provider provideDataStore$drive_detector_releaseProvider;

    private Provider dirtyGeofenceTrackerRepositoryImplProvider;

    private Provider bindDirtyTrackerRepositoryProvider;

    private Provider dirtyGeofenceTrackerImplProvider;

    /**
     * Dirty geofence tracker shared by the bootstrapper, the init wait stage and several
     * detecting-stage geofence helpers, all of which receive this same root field.
     */
    private Provider bindDirtyTrackerProvider;

    private Provider bootstrappedDetectorProvider;

    /**
     * Source for driveDetector(); it wraps bootstrappedDetectorProvider, which in turn draws on
     * bootstrapperImplProvider.
     */
    private Provider bindDriveDetectorProvider;

    private Provider bootstrapperImplProvider;

    private Provider timedWakelocksImplProvider;

    private Provider bindTimedWakelocksProvider;

    private Provider bootstrapperEventSinkProvider;

    /**
     * The event sink every receiver posts into. It combines bootstrapperEventSinkProvider with
     * bindTimedWakelocksProvider, so broadcasts travel from a receiver through this sink to the
     * bootstrapper.
     */
    private Provider provideWakefulBootstrapperEventSinkProvider;

    private Provider componentEnablerImplProvider;

    private Provider broadcastFlowImplProvider;

    /**
     * WorkManager provider; only the battery stage's wakeup trigger scheduler reads it.
     */
    private Provider provideWorkManagerProvider;

    private Provider batteryRestrictionWrapperImplProvider;

    private Provider appStandbyBucketWrapperImplProvider;

    private Provider getAppStandbyBucketWrapperProvider;

    private Provider androidIsInteractiveWrapperProvider;

    private Provider dozeModeWrapperImplProvider;

    private Provider foregroundStateWrapperImplProvider;

    /**
     * Aggregated app state built from time, battery restriction, standby bucket, importance,
     * interactivity, doze and foreground wrappers; only the battery stage's app state reporter
     * reads it.
     */
    private Provider appStateProviderImplProvider;

    /**
     * Provider form of the permission checker, used by stages and requesters; the bluetooth
     * receiver uses defaultPermissionChecker() instead.
     */
    private Provider defaultPermissionCheckerProvider;

    /**
     * The system service providers from here down are not used by any root accessor; the location
     * check and detecting stages read them through their component reference.
     */
    private Provider provideLocationManager$drive_detector_releaseProvider;

    private Provider provideGeofencingClient$drive_detector_releaseProvider;

    private Provider provideActivityRecognitionClient$drive_detector_releaseProvider;

    private Provider provideSensorManager$drive_detector_releaseProvider;

    private Provider provideUiModeManager$drive_detector_releaseProvider;

    private Provider providePowerManager$drive_detector_releaseProvider;

    private Provider provideUsageStatsManager$drive_detector_releaseProvider;

    /**
     * The context is stored before initialize runs. initialize itself works from the parameter,
     * but the accessors need every provider field set, so nothing may call them before this
     * constructor returns.
     */
    private DriveDetectorComponentImpl(Context bindContextParam) {
      this.bindContext = bindContextParam;
      initialize(bindContextParam);
    }

    /**
     * Builds a new receiver on each call, with its own new TimeProviderImpl. Only the event sink
     * comes from a shared provider field, so every UAT broadcast lands in the same bootstrapper
     * sink.
     */
    private UatReceiverImpl uatReceiverImpl() {
      return new UatReceiverImpl(timeProviderImpl(), (EventSink) provideWakefulBootstrapperEventSinkProvider.get());
    }

    private BluetoothReceiverImpl bluetoothReceiverImpl() {
      // Provider fields are raw Provider, so these casts are the only type check; if a field were
      // rewired to an object of another type, the call would fail with ClassCastException here
      // rather than at compile time.
      return new BluetoothReceiverImpl(timeProviderImpl(), (EventSink) provideWakefulBootstrapperEventSinkProvider.get(), (BuildVersion) bind$util_releaseProvider.get(), defaultPermissionChecker(), (DebugInfoSink) debugInfoSinkImplProvider.get());
    }

    private GeofenceReceiverImpl geofenceReceiverImpl() {
      // Same pattern as the UAT receiver, plus the debug-info sink.
      return new GeofenceReceiverImpl((DebugInfoSink) debugInfoSinkImplProvider.get(), timeProviderImpl(), (EventSink) provideWakefulBootstrapperEventSinkProvider.get());
    }

    private BootReceiverImpl bootReceiverImpl() {
      // Builds a new boot receiver per call that posts into the shared wakeful bootstrapper sink.
      return new BootReceiverImpl(timeProviderImpl(), (EventSink) provideWakefulBootstrapperEventSinkProvider.get());
    }

    private DataClearedReceiverImpl dataClearedReceiverImpl() {
      // Like the boot receiver, but also records into the debug-info sink.
      return new DataClearedReceiverImpl(timeProviderImpl(), (EventSink) provideWakefulBootstrapperEventSinkProvider.get(), (DebugInfoSink) debugInfoSinkImplProvider.get());
    }

    /**
     * A new TimeProviderImpl per call rather than a read of timeProviderImplProvider; both paths
     * take the same content resolver provider.
     */
    private TimeProviderImpl timeProviderImpl() {
      return new TimeProviderImpl((ContentResolver) provideContentResolver$drive_detector_releaseProvider.get());
    }

    private DefaultPermissionChecker defaultPermissionChecker() {
      // Builds a new checker from the stored context on each call; the bluetooth receiver is its
      // only caller.
      return new DefaultPermissionChecker(bindContext);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context bindContextParam) {
      // This provider is kept as an anonymous class and not wrapped, so each get yields a new
      // factory object that refers to this component.
      this.initWaitStageComponentFactoryProvider = new Provider() {
        @Override
        public InitWaitStageComponent.Factory get() {
          return new InitWaitStageComponentFactory(driveDetectorComponentImpl);
        }
      };
      this.bindBadNewsDeliveryProvider = Providers.provider(BadNewsDeliveryImpl_Factory.create());
      this.debugInfoSinkImplProvider = Providers.provider(DebugInfoSinkImpl_Factory.create());
      // Wraps the constructor parameter, the same object later kept in bindContext.
      this.bindContextProvider = Instances.create(bindContextParam);
      this.provideContentResolver$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvideContentResolver$drive_detector_releaseFactory.create(bindContextProvider));
      // Left unwrapped, unlike the content resolver provider it takes. Many consumers in every
      // stage receive this field.
      this.timeProviderImplProvider = TimeProviderImpl_Factory.create(provideContentResolver$drive_detector_releaseProvider);
      // The diagnostic JSON provider is created inline and has no field; nothing else in this file
      // uses it.
      this.diagnosticEventManagerProvider = Providers.provider(DiagnosticEventManager_Factory.create(DiagnosticsModule_Companion_ProvideDiagnosticJsonFactory.create(), timeProviderImplProvider));
      // The stage stack takes debug info, time and diagnostics, all of which must be assigned
      // first.
      this.stageStackImplProvider = StageStackImpl_Factory.create(debugInfoSinkImplProvider, timeProviderImplProvider, diagnosticEventManagerProvider);
      this.ageFormatterImplProvider = AgeFormatterImpl_Factory.create(timeProviderImplProvider);
      // The age formatter is used by the wakeup reporter here and, in the detecting stage, by the
      // car connection watcher and the diagnostics reporter.
      this.bindAgeFormatterProvider = Providers.provider(ageFormatterImplProvider);
      this.wakeupDiagnosticReporterImplProvider = WakeupDiagnosticReporterImpl_Factory.create(diagnosticEventManagerProvider, bindAgeFormatterProvider);
      this.bind$util_releaseProvider = Providers.provider(BuildVersionImpl_Factory.create());
      this.provideActivityManager$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvideActivityManager$drive_detector_releaseFactory.create(bindContextProvider));
      // Must remain the bare ProcessExitDetailProviderImpl_Factory: the next statement casts it to
      // that class, so wrapping it with Providers.provider would make that cast throw
      // ClassCastException while the component is being built.
      this.processExitDetailProviderImplProvider = ProcessExitDetailProviderImpl_Factory.create(bindContextProvider, provideActivityManager$drive_detector_releaseProvider, LastProcessExitModule_ProvideApplicationExitInfoReasonMapperFactory.create());
      // The unavailable implementation has its own factory and no field; it reaches the graph only
      // through this selection.
      this.getProcessExitDetailProvider = LastProcessExitModule_GetProcessExitDetailProviderFactory.create(bind$util_releaseProvider, (ProcessExitDetailProviderImpl_Factory) processExitDetailProviderImplProvider, ProcessExitDetailProviderUnavailableImpl_Factory.create());
      this.providePackageManager$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvidePackageManager$drive_detector_releaseFactory.create(bindContextProvider));
      // Must stay a bare AndroidModule_Companion_ProvideApplicationPackageInfoFactory, because the
      // environment reporter's create call casts it to that class.
      this.provideApplicationPackageInfoProvider = AndroidModule_Companion_ProvideApplicationPackageInfoFactory.create(bindContextProvider, providePackageManager$drive_detector_releaseProvider);
      // The environment reporter combines diagnostics, time, the selected process-exit detail
      // provider and the application package info.
      this.environmentDiagnosticReporterImplProvider = EnvironmentDiagnosticReporterImpl_Factory.create(diagnosticEventManagerProvider, timeProviderImplProvider, getProcessExitDetailProvider, (AndroidModule_Companion_ProvideApplicationPackageInfoFactory) provideApplicationPackageInfoProvider);
      this.bindStateAggregatorProvider = Providers.provider(StateAggregatorImpl_Factory.create());
      // DataStore, then repository, then tracker: each factory needs the provider assigned on the
      // line before it.
      this.provideDataStore$drive_detector_releaseProvider = Providers.provider(DirtyGeofenceTrackerModule_Companion_ProvideDataStore$drive_detector_releaseFactory.create(bindContextProvider));
      this.dirtyGeofenceTrackerRepositoryImplProvider = DirtyGeofenceTrackerRepositoryImpl_Factory.create(provideDataStore$drive_detector_releaseProvider);
      this.bindDirtyTrackerRepositoryProvider = Providers.provider(dirtyGeofenceTrackerRepositoryImplProvider);
      // The tracker also takes the time provider and so relies on timeProviderImplProvider being
      // assigned further up.
      this.dirtyGeofenceTrackerImplProvider = DirtyGeofenceTrackerImpl_Factory.create(bindDirtyTrackerRepositoryProvider, timeProviderImplProvider);
      this.bindDirtyTrackerProvider = Providers.provider(dirtyGeofenceTrackerImplProvider);
      // The bootstrapper receives seven providers: the init wait factory, bad-news delivery, stage
      // stack, wakeup reporter, environment reporter, state aggregator and dirty tracker.
      // driveDetector() and bootstrapper() both derive from this field, as does the event sink
      // used by the receivers.
      this.bootstrapperImplProvider = Providers.provider(BootstrapperImpl_Factory.create(initWaitStageComponentFactoryProvider, bindBadNewsDeliveryProvider, stageStackImplProvider, wakeupDiagnosticReporterImplProvider, environmentDiagnosticReporterImplProvider, bindStateAggregatorProvider, bindDirtyTrackerProvider));
      // BootstrappedDetector is built from the bootstrapper provider and exposed as the public
      // DriveDetector.
      this.bootstrappedDetectorProvider = BootstrappedDetector_Factory.create(bootstrapperImplProvider);
      this.bindDriveDetectorProvider = Providers.provider(bootstrappedDetectorProvider);
      // The event sink draws on the same bootstrapper provider, which is what connects receiver
      // events to the bootstrapper.
      this.bootstrapperEventSinkProvider = BootstrapperEventSink_Factory.create(bootstrapperImplProvider);
      // Assigned here, ahead of the timed wakelocks, battery restriction, interactive and doze
      // wrappers that take it.
      this.providePowerManager$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvidePowerManager$drive_detector_releaseFactory.create(bindContextProvider));
      this.timedWakelocksImplProvider = TimedWakelocksImpl_Factory.create(providePowerManager$drive_detector_releaseProvider);
      this.bindTimedWakelocksProvider = Providers.provider(timedWakelocksImplProvider);
      // Combines the bootstrapper event sink with the timed wakelocks; both must be assigned
      // before this statement.
      this.provideWakefulBootstrapperEventSinkProvider = Providers.provider(BootstrapperModule_Companion_ProvideWakefulBootstrapperEventSinkFactory.create(bootstrapperEventSinkProvider, bindTimedWakelocksProvider));
      // Component enabler, broadcast flow and WorkManager are assigned here but read only by stage
      // components.
      this.componentEnablerImplProvider = ComponentEnablerImpl_Factory.create(bindContextProvider, providePackageManager$drive_detector_releaseProvider);
      this.broadcastFlowImplProvider = BroadcastFlowImpl_Factory.create(bindContextProvider);
      this.provideWorkManagerProvider = AndroidModule_Companion_ProvideWorkManagerFactory.create(bindContextProvider);
      this.batteryRestrictionWrapperImplProvider = BatteryRestrictionWrapperImpl_Factory.create(bind$util_releaseProvider, providePowerManager$drive_detector_releaseProvider, provideActivityManager$drive_detector_releaseProvider, bindContextProvider);
      this.provideUsageStatsManager$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvideUsageStatsManager$drive_detector_releaseFactory.create(bindContextProvider));
      this.appStandbyBucketWrapperImplProvider = AppStandbyBucketWrapperImpl_Factory.create(provideUsageStatsManager$drive_detector_releaseProvider);
      // Same selection pattern as process exit: appStandbyBucketWrapperImplProvider is cast to its
      // concrete factory class, so it must stay unwrapped, while the pre-API-28 variant is created
      // inline.
      this.getAppStandbyBucketWrapperProvider = AppStandbyBucketModule_GetAppStandbyBucketWrapperFactory.create(bind$util_releaseProvider, (AppStandbyBucketWrapperImpl_Factory) appStandbyBucketWrapperImplProvider, AppStandbyBucketWrapperPreApi28_Factory.create());
      // The interactive and doze wrappers both combine broadcast flow with the power manager, so
      // those two fields are assigned first.
      this.androidIsInteractiveWrapperProvider = Providers.provider(AndroidIsInteractiveWrapper_Factory.create(broadcastFlowImplProvider, providePowerManager$drive_detector_releaseProvider));
      this.dozeModeWrapperImplProvider = DozeModeWrapperImpl_Factory.create(broadcastFlowImplProvider, providePowerManager$drive_detector_releaseProvider);
      this.foregroundStateWrapperImplProvider = ForegroundStateWrapperImpl_Factory.create(ForegroundModule_Companion_ProvideLifecycleOwnerFactory.create());
      // App state combines time, battery restriction, the selected standby-bucket wrapper,
      // importance info, interactivity, doze and foreground state.
      this.appStateProviderImplProvider = AppStateProviderImpl_Factory.create(timeProviderImplProvider, batteryRestrictionWrapperImplProvider, getAppStandbyBucketWrapperProvider, AppImportanceInfoImpl_Factory.create(), androidIsInteractiveWrapperProvider, dozeModeWrapperImplProvider, foregroundStateWrapperImplProvider);
      // Provider form of the checker, built from bindContextProvider; the battery, permission and
      // detecting stages read it.
      this.defaultPermissionCheckerProvider = DefaultPermissionChecker_Factory.create(bindContextProvider);
      this.provideLocationManager$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvideLocationManager$drive_detector_releaseFactory.create(bindContextProvider));
      this.provideGeofencingClient$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvideGeofencingClient$drive_detector_releaseFactory.create(bindContextProvider));
      this.provideActivityRecognitionClient$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvideActivityRecognitionClient$drive_detector_releaseFactory.create(bindContextProvider));
      this.provideSensorManager$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvideSensorManager$drive_detector_releaseFactory.create(bindContextProvider));
      this.provideUiModeManager$drive_detector_releaseProvider = Providers.provider(AndroidModule_Companion_ProvideUiModeManager$drive_detector_releaseFactory.create(bindContextProvider));
    }

    @Override
    public DriveDetector driveDetector() {
      // The cast succeeds only while bindDriveDetectorProvider yields an object implementing
      // DriveDetector; the raw field type gives no compile-time check.
      return (DriveDetector) bindDriveDetectorProvider.get();
    }

    @Override
    public Bootstrapper bootstrapper() {
      // Same provider field as the one handed to BootstrappedDetector and BootstrapperEventSink,
      // so all three draw on one source.
      return (Bootstrapper) bootstrapperImplProvider.get();
    }

    @Override
    public TimedWakelocks timedWakelocks() {
      // Reads the wrapped timed wakelocks that the root wakeful sink and the detecting stage's
      // wakeful sink also use.
      return (TimedWakelocks) bindTimedWakelocksProvider.get();
    }

    @Override
    public BluetoothReceiver bluetoothReceiver() {
      // Each receiver accessor delegates to a private builder, so repeated calls return distinct
      // receiver objects.
      return bluetoothReceiverImpl();
    }

    @Override
    public GeofenceReceiver geofenceReceiver() {
      return geofenceReceiverImpl();
    }

    @Override
    public BootReceiver bootReceiver() {
      return bootReceiverImpl();
    }

    @Override
    public DataClearedReceiver dataClearedReceiver() {
      return dataClearedReceiverImpl();
    }

    @Override
    public UatReceiver uatReceiver() {
      return uatReceiverImpl();
    }

    @Override
    public DebugInfoSource debugInfo() {
      // Same provider as the DebugInfoSink handed to receivers and stages, read here through the
      // source interface.
      return (DebugInfoSource) debugInfoSinkImplProvider.get();
    }

    @Override
    public DiagnosticEventSource diagnosticEventSource() {
      // Same provider that reporters and stages write diagnostic events into.
      return (DiagnosticEventSource) diagnosticEventManagerProvider.get();
    }
  }

  /**
   * Entry into the stage chain. Instances come only from the root's anonymous provider, and each
   * holds the root component so the stage can reach root fields.
   */
  public static final class InitWaitStageComponentFactory implements InitWaitStageComponent.Factory {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    private InitWaitStageComponentFactory(DriveDetectorComponentImpl driveDetectorComponentImpl) {
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;
    }

    @Override
    public InitWaitStageComponent make(CoroutineScope scope) {
      // Fails with NullPointerException on a null scope before any stage provider is created.
      Objects.requireNonNull(scope);
      return new InitWaitStageComponentImpl(driveDetectorComponentImpl, scope);
    }
  }

  /**
   * First stage. Its stage object depends only on root fields: diagnostics, component enabler,
   * time and dirty tracker.
   */
  public static final class InitWaitStageComponentImpl implements InitWaitStageComponent {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    /**
     * Self-reference, set before the constructor body runs; nextStageFactory passes it on so later
     * stages can read this component.
     */
    private final InitWaitStageComponentImpl initWaitStageComponentImpl = this;

    private Provider initWaitStageImplProvider;

    private Provider bindInitWaitStageProvider;

    private InitWaitStageComponentImpl(DriveDetectorComponentImpl driveDetectorComponentImpl,
        CoroutineScope scopeParam) {
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;

      initialize(scopeParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineScope scopeParam) {
      this.initWaitStageImplProvider = InitWaitStageImpl_Factory.create(driveDetectorComponentImpl.diagnosticEventManagerProvider, driveDetectorComponentImpl.componentEnablerImplProvider, driveDetectorComponentImpl.timeProviderImplProvider, driveDetectorComponentImpl.bindDirtyTrackerProvider);
      this.bindInitWaitStageProvider = Providers.provider(initWaitStageImplProvider);
    }

    @Override
    public InitWaitStage stage() {
      // Wrapped once per component in initialize; a new init wait component gets a new wrapper.
      return (InitWaitStage) bindInitWaitStageProvider.get();
    }

    @Override
    public BatteryCheckStageComponent.Factory nextStageFactory() {
      return new BatteryCheckStageComponentFactory(driveDetectorComponentImpl, initWaitStageComponentImpl);
    }
  }

  /**
   * Holds the root and init wait components so the battery check component it builds can reach
   * them.
   */
  public static final class BatteryCheckStageComponentFactory implements BatteryCheckStageComponent.Factory {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    private final InitWaitStageComponentImpl initWaitStageComponentImpl;

    private BatteryCheckStageComponentFactory(
        DriveDetectorComponentImpl driveDetectorComponentImpl,
        InitWaitStageComponentImpl initWaitStageComponentImpl) {
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;
      this.initWaitStageComponentImpl = initWaitStageComponentImpl;
    }

    @Override
    public BatteryCheckStageComponent make(CoroutineScope scope,
        CmtDriveDetectorConfiguration cmtDriveDetectorConfiguration) {
      // Both the scope and the configuration are checked for null before construction; the
      // configuration is the only place a CmtDriveDetectorConfiguration enters the graph.
      Objects.requireNonNull(scope);
      Objects.requireNonNull(cmtDriveDetectorConfiguration);
      return new BatteryCheckStageComponentImpl(driveDetectorComponentImpl, initWaitStageComponentImpl, scope, cmtDriveDetectorConfiguration);
    }
  }

  /**
   * Second stage. It wraps the CmtDriveDetectorConfiguration given to make as configProvider and
   * derives provideSdkConfigurationProvider from it. The location check and detecting stages read
   * both fields from here, so every later stage built through this component sees this
   * configuration.
   */
  public static final class BatteryCheckStageComponentImpl implements BatteryCheckStageComponent {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    private final InitWaitStageComponentImpl initWaitStageComponentImpl;

    private final BatteryCheckStageComponentImpl batteryCheckStageComponentImpl = this;

    private Provider nominalBatteryWakeupTriggerSchedulerImplProvider;

    private Provider batteryObserverImplProvider;

    private Provider appStateDiagnosticsReporterImplProvider;

    private Provider configurationDiagnosticReporterImplProvider;

    private Provider bindConfigurationReporterProvider;

    private Provider batteryCheckStageImplProvider;

    private Provider bindBatteryCheckStageProvider;

    /**
     * Wraps the configuration given to make; distinct from the detecting stage's configProvider,
     * which wraps a ConfigurationSnapshot.
     */
    private Provider configProvider;

    /**
     * Read by this stage's reporter and stage object, by the location check stage's
     * cmtDriveDetectorSdkConfiguration, and by the detecting stage's restart manager.
     */
    private Provider provideSdkConfigurationProvider;

    private BatteryCheckStageComponentImpl(DriveDetectorComponentImpl driveDetectorComponentImpl,
        InitWaitStageComponentImpl initWaitStageComponentImpl, CoroutineScope scopeParam,
        CmtDriveDetectorConfiguration cmtDriveDetectorConfigurationParam) {
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;
      this.initWaitStageComponentImpl = initWaitStageComponentImpl;

      initialize(scopeParam, cmtDriveDetectorConfigurationParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineScope scopeParam,
        final CmtDriveDetectorConfiguration cmtDriveDetectorConfigurationParam) {
      this.nominalBatteryWakeupTriggerSchedulerImplProvider = NominalBatteryWakeupTriggerSchedulerImpl_Factory.create(driveDetectorComponentImpl.provideWorkManagerProvider);
      // The battery observer combines broadcast flow, build version, the wakeup scheduler, the
      // power manager, time and diagnostics.
      this.batteryObserverImplProvider = BatteryObserverImpl_Factory.create(driveDetectorComponentImpl.broadcastFlowImplProvider, driveDetectorComponentImpl.bind$util_releaseProvider, nominalBatteryWakeupTriggerSchedulerImplProvider, driveDetectorComponentImpl.providePowerManager$drive_detector_releaseProvider, driveDetectorComponentImpl.timeProviderImplProvider, driveDetectorComponentImpl.diagnosticEventManagerProvider);
      this.appStateDiagnosticsReporterImplProvider = AppStateDiagnosticsReporterImpl_Factory.create(driveDetectorComponentImpl.diagnosticEventManagerProvider, driveDetectorComponentImpl.appStateProviderImplProvider);
      // configProvider must be assigned before the SDK configuration factory that wraps it, which
      // in turn must precede the configuration reporter and the stage.
      this.configProvider = Instances.create(cmtDriveDetectorConfigurationParam);
      this.provideSdkConfigurationProvider = Providers.provider(SdkConfigurationModule_Companion_ProvideSdkConfigurationFactory.create(configProvider));
      this.configurationDiagnosticReporterImplProvider = ConfigurationDiagnosticReporterImpl_Factory.create(provideSdkConfigurationProvider, driveDetectorComponentImpl.diagnosticEventManagerProvider, driveDetectorComponentImpl.timeProviderImplProvider);
      this.bindConfigurationReporterProvider = Providers.provider(configurationDiagnosticReporterImplProvider);
      // The stage receives the observer, the app state reporter, the configuration reporter and
      // the SDK configuration.
      this.batteryCheckStageImplProvider = BatteryCheckStageImpl_Factory.create(batteryObserverImplProvider, appStateDiagnosticsReporterImplProvider, bindConfigurationReporterProvider, provideSdkConfigurationProvider);
      this.bindBatteryCheckStageProvider = Providers.provider(batteryCheckStageImplProvider);
    }

    @Override
    public BatteryCheckStage stage() {
      return (BatteryCheckStage) bindBatteryCheckStageProvider.get();
    }

    @Override
    public PermissionCheckStageComponent.Factory nextStageFactory() {
      return new PermissionCheckStageComponentFactory(driveDetectorComponentImpl, initWaitStageComponentImpl, batteryCheckStageComponentImpl);
    }
  }

  public static final class PermissionCheckStageComponentFactory implements PermissionCheckStageComponent.Factory {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    private final InitWaitStageComponentImpl initWaitStageComponentImpl;

    private final BatteryCheckStageComponentImpl batteryCheckStageComponentImpl;

    private PermissionCheckStageComponentFactory(
        DriveDetectorComponentImpl driveDetectorComponentImpl,
        InitWaitStageComponentImpl initWaitStageComponentImpl,
        BatteryCheckStageComponentImpl batteryCheckStageComponentImpl) {
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;
      this.initWaitStageComponentImpl = initWaitStageComponentImpl;
      this.batteryCheckStageComponentImpl = batteryCheckStageComponentImpl;
    }

    @Override
    public PermissionCheckStageComponent make(CoroutineScope scope) {
      // Only the scope is required here; the configuration comes from the battery component this
      // factory carries.
      Objects.requireNonNull(scope);
      return new PermissionCheckStageComponentImpl(driveDetectorComponentImpl, initWaitStageComponentImpl, batteryCheckStageComponentImpl, scope);
    }
  }

  /**
   * Third stage. permissionWatcherImplProvider is not passed to this stage's own stage object; it
   * is kept as a field because the detecting stage reads it for the activity wrapper, the step
   * requesters and the location manager wrapper.
   */
  public static final class PermissionCheckStageComponentImpl implements PermissionCheckStageComponent {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    private final InitWaitStageComponentImpl initWaitStageComponentImpl;

    private final BatteryCheckStageComponentImpl batteryCheckStageComponentImpl;

    private final PermissionCheckStageComponentImpl permissionCheckStageComponentImpl = this;

    private Provider requiredPermissionManagerImplProvider;

    private Provider permissionManagerImplProvider;

    private Provider permissionObserverImplProvider;

    private Provider permissionCheckStageImplProvider;

    private Provider bindPermissionCheckStageProvider;

    private Provider permissionWatcherImplProvider;

    private PermissionCheckStageComponentImpl(DriveDetectorComponentImpl driveDetectorComponentImpl,
        InitWaitStageComponentImpl initWaitStageComponentImpl,
        BatteryCheckStageComponentImpl batteryCheckStageComponentImpl, CoroutineScope scopeParam) {
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;
      this.initWaitStageComponentImpl = initWaitStageComponentImpl;
      this.batteryCheckStageComponentImpl = batteryCheckStageComponentImpl;

      initialize(scopeParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineScope scopeParam) {
      this.requiredPermissionManagerImplProvider = RequiredPermissionManagerImpl_Factory.create(driveDetectorComponentImpl.bind$util_releaseProvider);
      this.permissionManagerImplProvider = PermissionManagerImpl_Factory.create(requiredPermissionManagerImplProvider, driveDetectorComponentImpl.defaultPermissionCheckerProvider);
      this.permissionObserverImplProvider = PermissionObserverImpl_Factory.create(permissionManagerImplProvider);
      this.permissionCheckStageImplProvider = PermissionCheckStageImpl_Factory.create(permissionObserverImplProvider, driveDetectorComponentImpl.diagnosticEventManagerProvider, driveDetectorComponentImpl.timeProviderImplProvider);
      this.bindPermissionCheckStageProvider = Providers.provider(permissionCheckStageImplProvider);
      // Assigned last, but nothing in this stage reads it; the detecting stage reads it through
      // its component reference.
      this.permissionWatcherImplProvider = PermissionWatcherImpl_Factory.create(permissionManagerImplProvider, driveDetectorComponentImpl.defaultPermissionCheckerProvider);
    }

    @Override
    public PermissionCheckStage stage() {
      return (PermissionCheckStage) bindPermissionCheckStageProvider.get();
    }

    @Override
    public LocationCheckStageComponent.Factory nextStageFactory() {
      return new LocationCheckStageComponentFactory(driveDetectorComponentImpl, initWaitStageComponentImpl, batteryCheckStageComponentImpl, permissionCheckStageComponentImpl);
    }
  }

  public static final class LocationCheckStageComponentFactory implements LocationCheckStageComponent.Factory {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    private final InitWaitStageComponentImpl initWaitStageComponentImpl;

    private final BatteryCheckStageComponentImpl batteryCheckStageComponentImpl;

    private final PermissionCheckStageComponentImpl permissionCheckStageComponentImpl;

    private LocationCheckStageComponentFactory(
        DriveDetectorComponentImpl driveDetectorComponentImpl,
        InitWaitStageComponentImpl initWaitStageComponentImpl,
        BatteryCheckStageComponentImpl batteryCheckStageComponentImpl,
        PermissionCheckStageComponentImpl permissionCheckStageComponentImpl) {
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;
      this.initWaitStageComponentImpl = initWaitStageComponentImpl;
      this.batteryCheckStageComponentImpl = batteryCheckStageComponentImpl;
      this.permissionCheckStageComponentImpl = permissionCheckStageComponentImpl;
    }

    @Override
    public LocationCheckStageComponent make(CoroutineScope scope) {
      Objects.requireNonNull(scope);
      return new LocationCheckStageComponentImpl(driveDetectorComponentImpl, initWaitStageComponentImpl, batteryCheckStageComponentImpl, permissionCheckStageComponentImpl, scope);
    }
  }

  /**
   * Fourth stage. It checks location providers and also exposes the SDK configuration that belongs
   * to the battery stage component.
   */
  public static final class LocationCheckStageComponentImpl implements LocationCheckStageComponent {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    private final InitWaitStageComponentImpl initWaitStageComponentImpl;

    private final BatteryCheckStageComponentImpl batteryCheckStageComponentImpl;

    private final PermissionCheckStageComponentImpl permissionCheckStageComponentImpl;

    private final LocationCheckStageComponentImpl locationCheckStageComponentImpl = this;

    private Provider locationProviderManagerImplProvider;

    private Provider bindLocationProviderManagerProvider;

    private Provider locationCheckStageImplProvider;

    private Provider bindLocationCheckStageProvider;

    private LocationCheckStageComponentImpl(
        DriveDetectorComponentImpl driveDetectorComponentImpl,
        InitWaitStageComponentImpl initWaitStageComponentImpl,
        BatteryCheckStageComponentImpl batteryCheckStageComponentImpl,
        PermissionCheckStageComponentImpl permissionCheckStageComponentImpl,
        CoroutineScope scopeParam) {
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;
      this.initWaitStageComponentImpl = initWaitStageComponentImpl;
      this.batteryCheckStageComponentImpl = batteryCheckStageComponentImpl;
      this.permissionCheckStageComponentImpl = permissionCheckStageComponentImpl;

      initialize(scopeParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineScope scopeParam) {
      this.locationProviderManagerImplProvider = LocationProviderManagerImpl_Factory.create(driveDetectorComponentImpl.provideLocationManager$drive_detector_releaseProvider, driveDetectorComponentImpl.broadcastFlowImplProvider);
      this.bindLocationProviderManagerProvider = Providers.provider(locationProviderManagerImplProvider);
      this.locationCheckStageImplProvider = LocationCheckStageImpl_Factory.create(bindLocationProviderManagerProvider, driveDetectorComponentImpl.diagnosticEventManagerProvider, driveDetectorComponentImpl.timeProviderImplProvider);
      this.bindLocationCheckStageProvider = Providers.provider(locationCheckStageImplProvider);
    }

    @Override
    public LocationCheckStage stage() {
      return (LocationCheckStage) bindLocationCheckStageProvider.get();
    }

    @Override
    public CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration() {
      // Reads the battery stage's provider field rather than holding its own, so the result
      // reflects the configuration given to that battery component's make.
      return (CmtDriveDetectorSdkConfiguration) batteryCheckStageComponentImpl.provideSdkConfigurationProvider.get();
    }

    @Override
    public DetectingStageComponent.Factory nextStageFactory() {
      return new DetectingStageComponentFactory(driveDetectorComponentImpl, initWaitStageComponentImpl, batteryCheckStageComponentImpl, permissionCheckStageComponentImpl, locationCheckStageComponentImpl);
    }
  }

  public static final class DetectingStageComponentFactory implements DetectingStageComponent.Factory {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    private final InitWaitStageComponentImpl initWaitStageComponentImpl;

    private final BatteryCheckStageComponentImpl batteryCheckStageComponentImpl;

    private final PermissionCheckStageComponentImpl permissionCheckStageComponentImpl;

    private final LocationCheckStageComponentImpl locationCheckStageComponentImpl;

    private DetectingStageComponentFactory(DriveDetectorComponentImpl driveDetectorComponentImpl,
        InitWaitStageComponentImpl initWaitStageComponentImpl,
        BatteryCheckStageComponentImpl batteryCheckStageComponentImpl,
        PermissionCheckStageComponentImpl permissionCheckStageComponentImpl,
        LocationCheckStageComponentImpl locationCheckStageComponentImpl) {
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;
      this.initWaitStageComponentImpl = initWaitStageComponentImpl;
      this.batteryCheckStageComponentImpl = batteryCheckStageComponentImpl;
      this.permissionCheckStageComponentImpl = permissionCheckStageComponentImpl;
      this.locationCheckStageComponentImpl = locationCheckStageComponentImpl;
    }

    @Override
    public DetectingStageComponent make(CoroutineScope scope,
        ConfigurationSnapshot configurationSnapshot) {
      Objects.requireNonNull(scope);
      Objects.requireNonNull(configurationSnapshot);
      return new DetectingStageComponentImpl(driveDetectorComponentImpl, initWaitStageComponentImpl, batteryCheckStageComponentImpl, permissionCheckStageComponentImpl, locationCheckStageComponentImpl, scope, configurationSnapshot);
    }
  }

  /**
   * Final stage and the largest graph. It holds an event queue with its filters, global monitors,
   * requesters that post into a wakeful sink over the queue, seven state factories feeding a state
   * runner, and geofence, trip, FGS and restart helpers, all handed to DetectingStageImpl. Its
   * configProvider wraps the ConfigurationSnapshot, while drive prevention and the FGS manager use
   * the battery stage's CmtDriveDetectorConfiguration instead.
   */
  public static final class DetectingStageComponentImpl implements DetectingStageComponent {
    private final DriveDetectorComponentImpl driveDetectorComponentImpl;

    private final InitWaitStageComponentImpl initWaitStageComponentImpl;

    private final BatteryCheckStageComponentImpl batteryCheckStageComponentImpl;

    private final PermissionCheckStageComponentImpl permissionCheckStageComponentImpl;

    private final LocationCheckStageComponentImpl locationCheckStageComponentImpl;

    private final DetectingStageComponentImpl detectingStageComponentImpl = this;

    private Provider aggregateCarConnectionMonitorFactoryImplProvider;

    private Provider androidUiModeWrapperProvider;

    private Provider bindActivityMonitorFactoryProvider;

    private Provider bindActivityWrapperProvider;

    private Provider bindAggregateCarConnectionMonitorFactoryProvider;

    private Provider bindBluetoothMonitorFactoryProvider;

    private Provider bindCarConnectionFactoryProvider;

    private Provider bindCarConnectionMonitorFactoryProvider;

    private Provider bindCarConnectionWatcherProvider;

    private Provider bindCarConnectionWrapperProvider;

    private Provider bindCoarseSpeedMonitorFactoryProvider;

    private Provider bindDetectingDiagnosticsReporterProvider;

    private Provider bindDetectingStageProvider;

    private Provider bindDriveStartActivityMonitorFactoryProvider;

    private Provider bindFgsControllerProvider;

    private Provider bindGeofenceBreakResolverFilterProvider;

    private Provider bindGeofenceDebuggerProvider;

    private Provider bindGeofenceManagerProvider;

    private Provider bindGeofencePlanterProvider;

    private Provider bindGeofenceRepositoryProvider;

    private Provider bindGeofenceUpdaterProvider;

    private Provider bindGlobalMonitorsProvider;

    private Provider bindGpsRequesterProvider;

    private Provider bindHandlerProvider;

    private Provider bindHealthCheckProvider;

    private Provider bindLocationMonitorFactoryProvider;

    private Provider bindManualGeofenceBreaksProvider;

    private Provider bindOnFootMonitorFactoryProvider;

    private Provider bindParkedLocationProvider;

    /**
     * Holds the out-of-order UAT filter despite its name; anything looking for that filter by type
     * finds OutOfOrderUatFilterImpl here.
     */
    private Provider bindPhantomSuppressorFilterProvider;

    private Provider bindRestartManagerProvider;

    private Provider bindSpeedMonitorFactoryProvider;

    private Provider bindStaleUatFilterProvider;

    private Provider bindStateFactoryProvider;

    private Provider bindStateRunnerProvider;

    private Provider bindStationaryMonitorFactoryProvider;

    private Provider bindStepCountMonitorFactoryProvider;

    private Provider bindStepCountRequesterProvider;

    private Provider bindStepDetectMonitorFactoryProvider;

    private Provider bindStepDetectRequesterProvider;

    private Provider bindStopActivityMonitorFactoryProvider;

    private Provider bindTripManagerProvider;

    private Provider bindTripRepositoryProvider;

    private Provider bindTripUpdaterProvider;

    private Provider bindUaRequesterProvider;

    private Provider bindUatRequesterProvider;

    private Provider bindUiModeMonitorFactoryProvider;

    private Provider bindUiModeRequesterProvider;

    private Provider bindUiModeWrapperProvider;

    private Provider bindWakelockRequesterProvider;

    private Provider carConnectionFactoryImplProvider;

    private Provider carConnectionWatcherImplProvider;

    private Provider carConnectionWrapperImplProvider;

    private Provider coarseSpeedMonitorFactoryImplProvider;

    /**
     * Wraps the ConfigurationSnapshot from make. It is a different field from
     * batteryCheckStageComponentImpl.configProvider, which wraps the
     * CmtDriveDetectorConfiguration.
     */
    private Provider configProvider;

    private Provider deadStateFactoryProvider;

    /**
     * Each state has a concretely typed _Factory field alongside its Provider field: the concrete
     * one is what the matching Factory_Impl.createFactoryProvider receives, and only the resulting
     * provider reaches StateFactoryImpl.
     */
    private DeadState_Factory deadStateProvider;

    private Provider detectingDiagnosticsReporterImplProvider;

    private Provider detectingStageImplProvider;

    private Provider driveEndActivityMonitorFactoryImplProvider;

    private Provider drivingStateFactoryProvider;

    private DrivingState_Factory drivingStateProvider;

    private Provider eventQueueImplProvider;

    private Provider fgsControllerImplProvider;

    private Provider flyingStateFactoryProvider;

    private FlyingState_Factory flyingStateProvider;

    private Provider fusedLocationClientProviderImplProvider;

    private Provider geofenceBreakResolverFilterImplProvider;

    private Provider geofenceDebuggerImplProvider;

    private Provider geofenceErrorHandlerImplProvider;

    private Provider geofenceManagerImplProvider;

    private Provider geofencePlanterImplProvider;

    private Provider geofenceRepositoryImplProvider;

    private Provider geofenceUpdaterImplProvider;

    private Provider globalMonitorsImplProvider;

    private Provider googleActivityWrapperProvider;

    private Provider gpsBurstStateFactoryProvider;

    private GpsBurstState_Factory gpsBurstStateProvider;

    private Provider gpsRequesterImplProvider;

    private Provider healthCheckImplProvider;

    private Provider idleStateFactoryProvider;

    private IdleState_Factory idleStateProvider;

    private Provider lastLocationImplProvider;

    private Provider locationManagerWrapperImplProvider;

    private Provider locationMonitorFactoryImplProvider;

    private Provider manualGeofenceBreaksImplProvider;

    private Provider oldGeofenceBreakFilterImplProvider;

    private Provider parkedLocationImplProvider;

    private Provider permissionAwareActivityWrapperProvider;

    private Provider provideDriveDetectorDatabaseProvider;

    private Provider provideDrivePreventionProvider;

    private Provider provideFgsManagerProvider;

    private Provider provideGeofenceDaoProvider;

    private Provider provideGlobalActivityMonitorProvider;

    private Provider provideGlobalAggregateCarConnectionMonitorProvider;

    private Provider provideGlobalCoarseSpeedMonitorProvider;

    private Provider provideGlobalDriveStartActivityMonitorProvider;

    private Provider provideGlobalLocationMonitorProvider;

    private Provider provideGlobalOnFootMonitorProvider;

    private Provider provideGlobalSpeedMonitorProvider;

    private Provider provideGlobalStepCountMonitorProvider;

    private Provider provideGlobalStepDetectMonitorProvider;

    private Provider provideLocationThresholdsProvider;

    private Provider provideTripDaoProvider;

    private Provider provideWakefulEventSinkProvider;

    private Provider restartManagerImplProvider;

    private Provider retryingActivityWrapperProvider;

    /**
     * Wraps the scope from make. The event queue, most global monitors, the coarse speed monitor
     * factory and the car connection wrapper all take it.
     */
    private Provider scopeProvider;

    private Provider sensorManagerWrapperImplProvider;

    private Provider speedMonitorFactoryImplProvider;

    private Provider staleUatFilterImplProvider;

    private Provider stateFactoryImplProvider;

    private Provider stateRunnerImplProvider;

    private Provider stationaryMonitorFactoryImplProvider;

    private Provider stepCountRequesterImplProvider;

    private Provider stepDetectRequesterImplProvider;

    private Provider suspendedStateFactoryProvider;

    private SuspendedState_Factory suspendedStateProvider;

    private Provider tripManagerImplProvider;

    private Provider tripRepositoryImplProvider;

    private Provider tripUpdaterImplProvider;

    private Provider uaBurstStateFactoryProvider;

    private UaBurstState_Factory uaBurstStateProvider;

    private Provider uaRequesterImplProvider;

    private Provider uatRequesterImplProvider;

    private Provider uiModeRequesterImplProvider;

    private Provider wakelockRequesterImplProvider;

    private DetectingStageComponentImpl(DriveDetectorComponentImpl driveDetectorComponentImpl,
        InitWaitStageComponentImpl initWaitStageComponentImpl,
        BatteryCheckStageComponentImpl batteryCheckStageComponentImpl,
        PermissionCheckStageComponentImpl permissionCheckStageComponentImpl,
        LocationCheckStageComponentImpl locationCheckStageComponentImpl, CoroutineScope scopeParam,
        ConfigurationSnapshot configurationSnapshotParam) {
      // Earlier components are stored before either initialize method runs, because both read
      // their provider fields.
      this.driveDetectorComponentImpl = driveDetectorComponentImpl;
      this.initWaitStageComponentImpl = initWaitStageComponentImpl;
      this.batteryCheckStageComponentImpl = batteryCheckStageComponentImpl;
      this.permissionCheckStageComponentImpl = permissionCheckStageComponentImpl;
      this.locationCheckStageComponentImpl = locationCheckStageComponentImpl;

      // initialize must run first: initialize2 reads fields it assigns, such as the state factory
      // providers, bindGpsRequesterProvider and locationManagerWrapperImplProvider, and would pass
      // null if the two calls were swapped.
      initialize(scopeParam, configurationSnapshotParam);
      initialize2(scopeParam, configurationSnapshotParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineScope scopeParam,
        final ConfigurationSnapshot configurationSnapshotParam) {
      // The geofence planter combines context, build version, permission checker and
      // GeofencingClient, all from the root.
      this.geofencePlanterImplProvider = GeofencePlanterImpl_Factory.create(driveDetectorComponentImpl.bindContextProvider, driveDetectorComponentImpl.bind$util_releaseProvider, driveDetectorComponentImpl.defaultPermissionCheckerProvider, driveDetectorComponentImpl.provideGeofencingClient$drive_detector_releaseProvider);
      this.bindGeofencePlanterProvider = Providers.provider(geofencePlanterImplProvider);
      // The database provider belongs to this detecting component; the geofence DAO here and the
      // trip DAO in initialize2 both draw from this one field.
      this.provideDriveDetectorDatabaseProvider = Providers.provider(PersistenceModule_ProvideDriveDetectorDatabaseFactory.create(driveDetectorComponentImpl.bindContextProvider));
      this.provideGeofenceDaoProvider = Providers.provider(PersistenceModule_ProvideGeofenceDaoFactory.create(provideDriveDetectorDatabaseProvider));
      this.geofenceRepositoryImplProvider = GeofenceRepositoryImpl_Factory.create(provideGeofenceDaoProvider);
      this.bindGeofenceRepositoryProvider = Providers.provider(geofenceRepositoryImplProvider);
      // The geofence manager combines planter, repository and the root dirty tracker; the break
      // resolver filter, old-break filter, updater, manual breaks and debugger depend on it.
      this.geofenceManagerImplProvider = GeofenceManagerImpl_Factory.create(bindGeofencePlanterProvider, bindGeofenceRepositoryProvider, driveDetectorComponentImpl.bindDirtyTrackerProvider);
      this.bindGeofenceManagerProvider = Providers.provider(geofenceManagerImplProvider);
      this.geofenceBreakResolverFilterImplProvider = GeofenceBreakResolverFilterImpl_Factory.create(bindGeofenceManagerProvider);
      this.bindGeofenceBreakResolverFilterProvider = Providers.provider(geofenceBreakResolverFilterImplProvider);
      this.bindPhantomSuppressorFilterProvider = Providers.provider(OutOfOrderUatFilterImpl_Factory.create());
      this.oldGeofenceBreakFilterImplProvider = Providers.provider(OldGeofenceBreakFilterImpl_Factory.create(driveDetectorComponentImpl.timeProviderImplProvider, bindGeofenceManagerProvider, driveDetectorComponentImpl.debugInfoSinkImplProvider));
      // Assigned before the stale UAT filter, the health check and the event queue, which are its
      // first consumers.
      this.configProvider = Instances.create(configurationSnapshotParam);
      this.staleUatFilterImplProvider = StaleUatFilterImpl_Factory.create(driveDetectorComponentImpl.timeProviderImplProvider, configProvider);
      this.bindStaleUatFilterProvider = Providers.provider(staleUatFilterImplProvider);
      this.healthCheckImplProvider = HealthCheckImpl_Factory.create(configProvider);
      this.bindHealthCheckProvider = Providers.provider(healthCheckImplProvider);
      this.scopeProvider = Instances.create(scopeParam);
      // Filters reach the queue in this argument order: geofence break resolver, out-of-order UAT,
      // old geofence break, weird location, stale UAT, followed by configuration, health check and
      // scope. The fields are raw Provider, so swapping two filter arguments would still compile
      // and only go wrong at run time.
      this.eventQueueImplProvider = Providers.provider(EventQueueImpl_Factory.create(bindGeofenceBreakResolverFilterProvider, bindPhantomSuppressorFilterProvider, oldGeofenceBreakFilterImplProvider, WeirdLocationFilter_Factory.create(), bindStaleUatFilterProvider, configProvider, bindHealthCheckProvider, scopeProvider));
      // Location thresholds come from the snapshot. They are shared by the speed, stationary,
      // drive-end activity and location monitor factories and by manual geofence breaks.
      this.provideLocationThresholdsProvider = Providers.provider(DetectingStageModule_Companion_ProvideLocationThresholdsFactory.create(configProvider));
      this.speedMonitorFactoryImplProvider = SpeedMonitorFactoryImpl_Factory.create(provideLocationThresholdsProvider);
      this.bindSpeedMonitorFactoryProvider = Providers.provider(speedMonitorFactoryImplProvider);
      // Each global monitor pairs a monitor factory with the scope, the event queue and usually
      // the snapshot, so the queue and scope must be assigned before this block.
      this.provideGlobalSpeedMonitorProvider = Providers.provider(MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory.create(bindSpeedMonitorFactoryProvider, scopeProvider, eventQueueImplProvider, configProvider));
      // Here the scope goes to the monitor factory itself, so the global coarse speed provider
      // below takes only the factory, the queue and the configuration.
      this.coarseSpeedMonitorFactoryImplProvider = CoarseSpeedMonitorFactoryImpl_Factory.create(scopeProvider);
      this.bindCoarseSpeedMonitorFactoryProvider = Providers.provider(coarseSpeedMonitorFactoryImplProvider);
      this.provideGlobalCoarseSpeedMonitorProvider = Providers.provider(MonitorsModule_Companion_ProvideGlobalCoarseSpeedMonitorFactory.create(bindCoarseSpeedMonitorFactoryProvider, eventQueueImplProvider, configProvider));
      this.bindCarConnectionMonitorFactoryProvider = Providers.provider(CarConnectionMonitorFactoryImpl_Factory.create());
      this.bindUiModeMonitorFactoryProvider = Providers.provider(UiModeMonitorFactoryImpl_Factory.create());
      this.bindBluetoothMonitorFactoryProvider = Providers.provider(BluetoothMonitorFactoryImpl_Factory.create());
      // The aggregate car connection monitor factory combines the car connection, UI mode and
      // Bluetooth monitor factories, so those three are assigned first.
      this.aggregateCarConnectionMonitorFactoryImplProvider = AggregateCarConnectionMonitorFactoryImpl_Factory.create(bindCarConnectionMonitorFactoryProvider, bindUiModeMonitorFactoryProvider, bindBluetoothMonitorFactoryProvider);
      this.bindAggregateCarConnectionMonitorFactoryProvider = Providers.provider(aggregateCarConnectionMonitorFactoryImplProvider);
      this.provideGlobalAggregateCarConnectionMonitorProvider = Providers.provider(MonitorsModule_Companion_ProvideGlobalAggregateCarConnectionMonitorFactory.create(bindAggregateCarConnectionMonitorFactoryProvider, scopeProvider, eventQueueImplProvider, configProvider));
      this.bindOnFootMonitorFactoryProvider = Providers.provider(OnFootMonitorFactoryImpl_Factory.create());
      this.provideGlobalOnFootMonitorProvider = Providers.provider(MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory.create(bindOnFootMonitorFactoryProvider, scopeProvider, eventQueueImplProvider, configProvider));
      this.bindStepCountMonitorFactoryProvider = Providers.provider(StepCountMonitorFactoryImpl_Factory.create());
      this.provideGlobalStepCountMonitorProvider = Providers.provider(MonitorsModule_Companion_ProvideGlobalStepCountMonitorFactory.create(bindStepCountMonitorFactoryProvider, scopeProvider, eventQueueImplProvider, configProvider));
      this.bindStepDetectMonitorFactoryProvider = Providers.provider(StepDetectMonitorFactoryImpl_Factory.create());
      this.provideGlobalStepDetectMonitorProvider = Providers.provider(MonitorsModule_Companion_ProvideGlobalStepDetectMonitorFactory.create(bindStepDetectMonitorFactoryProvider, scopeProvider, eventQueueImplProvider, configProvider));
      this.bindActivityMonitorFactoryProvider = Providers.provider(ActivityMonitorFactoryImpl_Factory.create());
      // The activity monitor, like the location monitor in initialize2, takes no configuration,
      // only the factory, the scope and the queue.
      this.provideGlobalActivityMonitorProvider = Providers.provider(MonitorsModule_Companion_ProvideGlobalActivityMonitorFactory.create(bindActivityMonitorFactoryProvider, scopeProvider, eventQueueImplProvider));
      // Separate from the root's bootstrapper sink: this one wraps the detecting stage's event
      // queue with the root timed wakelocks, and the UA, step, GPS, UI mode and car connection
      // requesters post into it.
      this.provideWakefulEventSinkProvider = Providers.provider(EventModule_Companion_ProvideWakefulEventSinkFactory.create(eventQueueImplProvider, driveDetectorComponentImpl.bindTimedWakelocksProvider));
      // One handler provider shared by the Google activity wrapper, the sensor manager wrapper and
      // the location manager wrapper.
      this.bindHandlerProvider = Providers.provider(DriveDetectorHandlerProvider_Factory.create());
      // The activity wrapper is layered: the Google wrapper is wrapped by a retrying wrapper with
      // its retry configuration, then by a permission-aware wrapper that consults the permission
      // stage's watcher; the UA requester sees only the outer layer.
      this.googleActivityWrapperProvider = GoogleActivityWrapper_Factory.create(driveDetectorComponentImpl.bindContextProvider, bindHandlerProvider, driveDetectorComponentImpl.provideActivityRecognitionClient$drive_detector_releaseProvider, driveDetectorComponentImpl.timeProviderImplProvider, driveDetectorComponentImpl.bind$util_releaseProvider);
      this.retryingActivityWrapperProvider = RetryingActivityWrapper_Factory.create(googleActivityWrapperProvider, GoogleActivityRetryConfiguration_Factory.create());
      this.permissionAwareActivityWrapperProvider = PermissionAwareActivityWrapper_Factory.create(retryingActivityWrapperProvider, permissionCheckStageComponentImpl.permissionWatcherImplProvider);
      this.bindActivityWrapperProvider = Providers.provider(permissionAwareActivityWrapperProvider);
      // The UA requester combines time, the wakeful sink, the layered activity wrapper, the
      // permission checker and the snapshot.
      this.uaRequesterImplProvider = UaRequesterImpl_Factory.create(driveDetectorComponentImpl.timeProviderImplProvider, provideWakefulEventSinkProvider, bindActivityWrapperProvider, driveDetectorComponentImpl.defaultPermissionCheckerProvider, configProvider);
      this.bindUaRequesterProvider = Providers.provider(uaRequesterImplProvider);
      // The sensor manager wrapper stays unwrapped and is passed to both step requesters.
      this.sensorManagerWrapperImplProvider = SensorManagerWrapperImpl_Factory.create(driveDetectorComponentImpl.provideSensorManager$drive_detector_releaseProvider, bindHandlerProvider, configProvider);
      // The step count and step detect requesters receive identical argument lists; only the
      // factory class differs.
      this.stepCountRequesterImplProvider = StepCountRequesterImpl_Factory.create(driveDetectorComponentImpl.timeProviderImplProvider, provideWakefulEventSinkProvider, sensorManagerWrapperImplProvider, configProvider, driveDetectorComponentImpl.bind$util_releaseProvider, driveDetectorComponentImpl.defaultPermissionCheckerProvider, permissionCheckStageComponentImpl.permissionWatcherImplProvider);
      this.bindStepCountRequesterProvider = Providers.provider(stepCountRequesterImplProvider);
      this.stepDetectRequesterImplProvider = StepDetectRequesterImpl_Factory.create(driveDetectorComponentImpl.timeProviderImplProvider, provideWakefulEventSinkProvider, sensorManagerWrapperImplProvider, configProvider, driveDetectorComponentImpl.bind$util_releaseProvider, driveDetectorComponentImpl.defaultPermissionCheckerProvider, permissionCheckStageComponentImpl.permissionWatcherImplProvider);
      this.bindStepDetectRequesterProvider = Providers.provider(stepDetectRequesterImplProvider);
      // Location chain: the fused client provider feeds the location manager wrapper, which the
      // GPS requester uses here and the last-location helper uses in initialize2.
      this.fusedLocationClientProviderImplProvider = FusedLocationClientProviderImpl_Factory.create(driveDetectorComponentImpl.bindContextProvider);
      this.locationManagerWrapperImplProvider = LocationManagerWrapperImpl_Factory.create(fusedLocationClientProviderImplProvider, driveDetectorComponentImpl.provideLocationManager$drive_detector_releaseProvider, bindHandlerProvider, permissionCheckStageComponentImpl.permissionWatcherImplProvider, driveDetectorComponentImpl.timeProviderImplProvider, driveDetectorComponentImpl.bind$util_releaseProvider);
      this.gpsRequesterImplProvider = GpsRequesterImpl_Factory.create(driveDetectorComponentImpl.timeProviderImplProvider, provideWakefulEventSinkProvider, locationManagerWrapperImplProvider, configProvider);
      this.bindGpsRequesterProvider = Providers.provider(gpsRequesterImplProvider);
      // The idle state takes seven global monitors (speed, coarse speed, aggregate car connection,
      // on foot, step count, step detect, activity), the queue, four requesters, time and debug
      // info.
      this.idleStateProvider = IdleState_Factory.create(configProvider, provideGlobalSpeedMonitorProvider, provideGlobalCoarseSpeedMonitorProvider, provideGlobalAggregateCarConnectionMonitorProvider, provideGlobalOnFootMonitorProvider, provideGlobalStepCountMonitorProvider, provideGlobalStepDetectMonitorProvider, provideGlobalActivityMonitorProvider, eventQueueImplProvider, bindUaRequesterProvider, bindStepCountRequesterProvider, bindStepDetectRequesterProvider, bindGpsRequesterProvider, driveDetectorComponentImpl.timeProviderImplProvider, driveDetectorComponentImpl.debugInfoSinkImplProvider);
      // Each state follows the same two steps: a concrete state factory, then a Factory_Impl
      // provider built from it, which is what StateFactoryImpl consumes.
      this.idleStateFactoryProvider = IdleStateFactory_Impl.createFactoryProvider(idleStateProvider);
      this.bindDriveStartActivityMonitorFactoryProvider = Providers.provider(DriveStartActivityMonitorFactoryImpl_Factory.create());
      // The drive-start activity monitor is not given to the idle state; the UA burst and GPS
      // burst states and the global monitor set use it.
      this.provideGlobalDriveStartActivityMonitorProvider = Providers.provider(MonitorsModule_Companion_ProvideGlobalDriveStartActivityMonitorFactory.create(bindDriveStartActivityMonitorFactoryProvider, scopeProvider, eventQueueImplProvider, configProvider));
      // The wakelock requester combines the root power manager with the snapshot; the burst and
      // driving states, the geofence updater and the stage itself take it.
      this.wakelockRequesterImplProvider = WakelockRequesterImpl_Factory.create(driveDetectorComponentImpl.providePowerManager$drive_detector_releaseProvider, configProvider);
      this.bindWakelockRequesterProvider = Providers.provider(wakelockRequesterImplProvider);
      // The UA burst state adds the drive-start activity monitor and the wakelock requester to the
      // idle state's set and drops the activity monitor.
      this.uaBurstStateProvider = UaBurstState_Factory.create(configProvider, provideGlobalSpeedMonitorProvider, provideGlobalCoarseSpeedMonitorProvider, provideGlobalAggregateCarConnectionMonitorProvider, provideGlobalDriveStartActivityMonitorProvider, provideGlobalOnFootMonitorProvider, provideGlobalStepCountMonitorProvider, provideGlobalStepDetectMonitorProvider, driveDetectorComponentImpl.timeProviderImplProvider, eventQueueImplProvider, bindUaRequesterProvider, bindStepCountRequesterProvider, bindStepDetectRequesterProvider, bindGpsRequesterProvider, bindWakelockRequesterProvider);
      this.uaBurstStateFactoryProvider = UaBurstStateFactory_Impl.createFactoryProvider(uaBurstStateProvider);
      // The stationary and drive-end activity monitor factories are built from the location
      // thresholds and are passed only to the driving state; the second is stored as
      // bindStopActivityMonitorFactoryProvider.
      this.stationaryMonitorFactoryImplProvider = StationaryMonitorFactoryImpl_Factory.create(provideLocationThresholdsProvider);
      this.bindStationaryMonitorFactoryProvider = Providers.provider(stationaryMonitorFactoryImplProvider);
      this.driveEndActivityMonitorFactoryImplProvider = DriveEndActivityMonitorFactoryImpl_Factory.create(provideLocationThresholdsProvider);
      this.bindStopActivityMonitorFactoryProvider = Providers.provider(driveEndActivityMonitorFactoryImplProvider);
      // The driving state uses the aggregate car connection, speed and coarse speed monitors plus
      // the two per-drive monitor factories, rather than the step or on-foot monitors.
      this.drivingStateProvider = DrivingState_Factory.create(configProvider, provideGlobalAggregateCarConnectionMonitorProvider, provideGlobalSpeedMonitorProvider, provideGlobalCoarseSpeedMonitorProvider, driveDetectorComponentImpl.timeProviderImplProvider, eventQueueImplProvider, bindStationaryMonitorFactoryProvider, bindStopActivityMonitorFactoryProvider, bindUaRequesterProvider, bindStepCountRequesterProvider, bindStepDetectRequesterProvider, bindGpsRequesterProvider, bindWakelockRequesterProvider);
      this.drivingStateFactoryProvider = DrivingStateFactory_Impl.createFactoryProvider(drivingStateProvider);
      // The GPS burst state matches the UA burst state without the step count and step detect
      // monitors.
      this.gpsBurstStateProvider = GpsBurstState_Factory.create(configProvider, provideGlobalSpeedMonitorProvider, provideGlobalCoarseSpeedMonitorProvider, provideGlobalAggregateCarConnectionMonitorProvider, provideGlobalDriveStartActivityMonitorProvider, provideGlobalOnFootMonitorProvider, driveDetectorComponentImpl.timeProviderImplProvider, eventQueueImplProvider, bindUaRequesterProvider, bindStepCountRequesterProvider, bindStepDetectRequesterProvider, bindGpsRequesterProvider, bindWakelockRequesterProvider);
      this.gpsBurstStateFactoryProvider = GpsBurstStateFactory_Impl.createFactoryProvider(gpsBurstStateProvider);
      // The flying state needs only the snapshot, the two speed monitors, the GPS requester and
      // time.
      this.flyingStateProvider = FlyingState_Factory.create(configProvider, provideGlobalSpeedMonitorProvider, provideGlobalCoarseSpeedMonitorProvider, bindGpsRequesterProvider, driveDetectorComponentImpl.timeProviderImplProvider);
      this.flyingStateFactoryProvider = FlyingStateFactory_Impl.createFactoryProvider(flyingStateProvider);
      // Drive prevention is built from the battery stage's configuration, not the snapshot; the
      // suspended state and the state runner both use it.
      this.provideDrivePreventionProvider = Providers.provider(DetectingStageModule_Companion_ProvideDrivePreventionFactory.create(batteryCheckStageComponentImpl.configProvider));
      this.suspendedStateProvider = SuspendedState_Factory.create(configProvider, provideDrivePreventionProvider, bindUaRequesterProvider, bindGpsRequesterProvider, driveDetectorComponentImpl.timeProviderImplProvider);
      this.suspendedStateFactoryProvider = SuspendedStateFactory_Impl.createFactoryProvider(suspendedStateProvider);
      // The dead state depends only on the snapshot.
      this.deadStateProvider = DeadState_Factory.create(configProvider);
      this.deadStateFactoryProvider = DeadStateFactory_Impl.createFactoryProvider(deadStateProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final CoroutineScope scopeParam,
        final ConfigurationSnapshot configurationSnapshotParam) {
      // States are passed in fixed order: idle, UA burst, driving, GPS burst, flying, suspended,
      // dead. Their fields are all raw Provider, so reordering these arguments would compile yet
      // hand StateFactoryImpl the wrong factory in each position.
      this.stateFactoryImplProvider = StateFactoryImpl_Factory.create(idleStateFactoryProvider, uaBurstStateFactoryProvider, drivingStateFactoryProvider, gpsBurstStateFactoryProvider, flyingStateFactoryProvider, suspendedStateFactoryProvider, deadStateFactoryProvider);
      this.bindStateFactoryProvider = Providers.provider(stateFactoryImplProvider);
      // The state runner combines time, the state factory, the root bad-news delivery, debug info
      // and drive prevention; the trip updater, diagnostics reporter, restart manager and stage
      // depend on it.
      this.stateRunnerImplProvider = StateRunnerImpl_Factory.create(driveDetectorComponentImpl.timeProviderImplProvider, bindStateFactoryProvider, driveDetectorComponentImpl.bindBadNewsDeliveryProvider, driveDetectorComponentImpl.debugInfoSinkImplProvider, provideDrivePreventionProvider);
      this.bindStateRunnerProvider = Providers.provider(stateRunnerImplProvider);
      // The UI mode wrapper combines the root UiModeManager provider with broadcast flow; the
      // requester posts its changes into the wakeful sink.
      this.androidUiModeWrapperProvider = AndroidUiModeWrapper_Factory.create(driveDetectorComponentImpl.provideUiModeManager$drive_detector_releaseProvider, driveDetectorComponentImpl.broadcastFlowImplProvider);
      this.bindUiModeWrapperProvider = Providers.provider(androidUiModeWrapperProvider);
      this.uiModeRequesterImplProvider = UiModeRequesterImpl_Factory.create(driveDetectorComponentImpl.timeProviderImplProvider, provideWakefulEventSinkProvider, bindUiModeWrapperProvider);
      this.bindUiModeRequesterProvider = Providers.provider(uiModeRequesterImplProvider);
      // Car connection chain: the factory uses the context and DispatchersImpl, the wrapper adds
      // this stage's scope, and the watcher posts into the wakeful sink and writes diagnostics
      // with the age formatter.
      this.carConnectionFactoryImplProvider = CarConnectionFactoryImpl_Factory.create(driveDetectorComponentImpl.bindContextProvider, DispatchersImpl_Factory.create());
      this.bindCarConnectionFactoryProvider = Providers.provider(carConnectionFactoryImplProvider);
      this.carConnectionWrapperImplProvider = CarConnectionWrapperImpl_Factory.create(bindCarConnectionFactoryProvider, scopeProvider);
      this.bindCarConnectionWrapperProvider = Providers.provider(carConnectionWrapperImplProvider);
      this.carConnectionWatcherImplProvider = CarConnectionWatcherImpl_Factory.create(bindCarConnectionWrapperProvider, driveDetectorComponentImpl.timeProviderImplProvider, provideWakefulEventSinkProvider, driveDetectorComponentImpl.diagnosticEventManagerProvider, driveDetectorComponentImpl.bindAgeFormatterProvider);
      this.bindCarConnectionWatcherProvider = Providers.provider(carConnectionWatcherImplProvider);
      // The location monitor reuses the thresholds assigned in initialize; its global provider
      // joins the speed and car connection monitors as inputs to the trip updater.
      this.locationMonitorFactoryImplProvider = LocationMonitorFactoryImpl_Factory.create(provideLocationThresholdsProvider);
      this.bindLocationMonitorFactoryProvider = Providers.provider(locationMonitorFactoryImplProvider);
      this.provideGlobalLocationMonitorProvider = Providers.provider(MonitorsModule_Companion_ProvideGlobalLocationMonitorFactory.create(bindLocationMonitorFactoryProvider, scopeProvider, eventQueueImplProvider));
      // Trip chain: the DAO comes from the shared database provider, then repository, then
      // manager; the updater also watches the queue, three global monitors and the state runner.
      this.provideTripDaoProvider = Providers.provider(PersistenceModule_ProvideTripDaoFactory.create(provideDriveDetectorDatabaseProvider));
      this.tripRepositoryImplProvider = TripRepositoryImpl_Factory.create(provideTripDaoProvider);
      this.bindTripRepositoryProvider = Providers.provider(tripRepositoryImplProvider);
      this.tripManagerImplProvider = TripManagerImpl_Factory.create(bindTripRepositoryProvider);
      this.bindTripManagerProvider = Providers.provider(tripManagerImplProvider);
      this.tripUpdaterImplProvider = TripUpdaterImpl_Factory.create(eventQueueImplProvider, provideGlobalAggregateCarConnectionMonitorProvider, provideGlobalSpeedMonitorProvider, provideGlobalLocationMonitorProvider, bindStateRunnerProvider, bindTripManagerProvider, configProvider);
      this.bindTripUpdaterProvider = Providers.provider(tripUpdaterImplProvider);
      // Parked and last location feed the geofence updater, which also takes the manager, the
      // queue, the trip manager, GPS and wakelock requesters, time, the root dirty tracker and the
      // snapshot.
      this.parkedLocationImplProvider = ParkedLocationImpl_Factory.create(configProvider);
      this.bindParkedLocationProvider = Providers.provider(parkedLocationImplProvider);
      this.lastLocationImplProvider = LastLocationImpl_Factory.create(driveDetectorComponentImpl.timeProviderImplProvider, locationManagerWrapperImplProvider);
      this.geofenceUpdaterImplProvider = GeofenceUpdaterImpl_Factory.create(bindGeofenceManagerProvider, eventQueueImplProvider, bindTripManagerProvider, bindGpsRequesterProvider, bindWakelockRequesterProvider, driveDetectorComponentImpl.timeProviderImplProvider, driveDetectorComponentImpl.bindDirtyTrackerProvider, bindParkedLocationProvider, lastLocationImplProvider, configProvider);
      this.bindGeofenceUpdaterProvider = Providers.provider(geofenceUpdaterImplProvider);
      // Manual geofence breaks read the queue and post through the wakeful sink, using the
      // location thresholds and the snapshot.
      this.manualGeofenceBreaksImplProvider = ManualGeofenceBreaksImpl_Factory.create(bindGeofenceManagerProvider, eventQueueImplProvider, provideWakefulEventSinkProvider, driveDetectorComponentImpl.debugInfoSinkImplProvider, provideLocationThresholdsProvider, configProvider);
      this.bindManualGeofenceBreaksProvider = Providers.provider(manualGeofenceBreaksImplProvider);
      // The FGS manager, like drive prevention, comes from the battery stage's configuration; the
      // controller pairs it with the GPS requester.
      this.provideFgsManagerProvider = Providers.provider(DdFgsModule_Companion_ProvideFgsManagerFactory.create(batteryCheckStageComponentImpl.configProvider));
      this.fgsControllerImplProvider = FgsControllerImpl_Factory.create(bindGpsRequesterProvider, provideFgsManagerProvider);
      this.bindFgsControllerProvider = Providers.provider(fgsControllerImplProvider);
      // The UAT requester talks to the activity recognition client directly rather than through
      // the layered activity wrapper, and parses results with ActivityTransitionParserImpl.
      this.uatRequesterImplProvider = UatRequesterImpl_Factory.create(driveDetectorComponentImpl.bindContextProvider, driveDetectorComponentImpl.provideActivityRecognitionClient$drive_detector_releaseProvider, driveDetectorComponentImpl.bind$util_releaseProvider, driveDetectorComponentImpl.defaultPermissionCheckerProvider, configProvider, ActivityTransitionParserImpl_Factory.create());
      this.bindUatRequesterProvider = Providers.provider(uatRequesterImplProvider);
      // Aggregates all nine global monitor providers so the stage can handle them as one set;
      // every one of them must already be assigned.
      this.globalMonitorsImplProvider = GlobalMonitorsImpl_Factory.create(provideGlobalSpeedMonitorProvider, provideGlobalCoarseSpeedMonitorProvider, provideGlobalDriveStartActivityMonitorProvider, provideGlobalAggregateCarConnectionMonitorProvider, provideGlobalOnFootMonitorProvider, provideGlobalStepCountMonitorProvider, provideGlobalStepDetectMonitorProvider, provideGlobalLocationMonitorProvider, provideGlobalActivityMonitorProvider);
      this.bindGlobalMonitorsProvider = Providers.provider(globalMonitorsImplProvider);
      this.geofenceDebuggerImplProvider = GeofenceDebuggerImpl_Factory.create(bindGeofenceRepositoryProvider, driveDetectorComponentImpl.debugInfoSinkImplProvider);
      this.bindGeofenceDebuggerProvider = Providers.provider(geofenceDebuggerImplProvider);
      this.detectingDiagnosticsReporterImplProvider = DetectingDiagnosticsReporterImpl_Factory.create(eventQueueImplProvider, bindStateRunnerProvider, driveDetectorComponentImpl.diagnosticEventManagerProvider, driveDetectorComponentImpl.bindAgeFormatterProvider);
      this.bindDetectingDiagnosticsReporterProvider = Providers.provider(detectingDiagnosticsReporterImplProvider);
      // The geofence error handler is wrapped directly at creation, with no separate unwrapped
      // field; it reports through the queue and the root dirty tracker.
      this.geofenceErrorHandlerImplProvider = Providers.provider(GeofenceErrorHandlerImpl_Factory.create(eventQueueImplProvider, driveDetectorComponentImpl.bindDirtyTrackerProvider));
      // The restart manager compares the battery stage's SDK configuration with the snapshot and
      // uses the state runner, the health check and debug info.
      this.restartManagerImplProvider = RestartManagerImpl_Factory.create(batteryCheckStageComponentImpl.provideSdkConfigurationProvider, configProvider, bindStateRunnerProvider, bindHealthCheckProvider, driveDetectorComponentImpl.debugInfoSinkImplProvider);
      this.bindRestartManagerProvider = Providers.provider(restartManagerImplProvider);
      // The stage receives twenty-one providers, from the event queue through the restart manager,
      // so every provider above must be assigned before this statement.
      this.detectingStageImplProvider = DetectingStageImpl_Factory.create(eventQueueImplProvider, bindStateRunnerProvider, bindGpsRequesterProvider, bindUaRequesterProvider, bindStepCountRequesterProvider, bindStepDetectRequesterProvider, bindUiModeRequesterProvider, bindCarConnectionWatcherProvider, bindTripUpdaterProvider, bindGeofenceUpdaterProvider, bindManualGeofenceBreaksProvider, bindFgsControllerProvider, provideWakefulEventSinkProvider, bindUatRequesterProvider, bindWakelockRequesterProvider, bindGlobalMonitorsProvider, bindGeofenceDebuggerProvider, bindDetectingDiagnosticsReporterProvider, driveDetectorComponentImpl.bindDirtyTrackerProvider, geofenceErrorHandlerImplProvider, bindRestartManagerProvider);
      this.bindDetectingStageProvider = Providers.provider(detectingStageImplProvider);
    }

    @Override
    public DetectingStage stage() {
      // Like the other stage() methods, this returns what the stage's bound provider yields for
      // this component instance.
      return (DetectingStage) bindDetectingStageProvider.get();
    }
  }
}
