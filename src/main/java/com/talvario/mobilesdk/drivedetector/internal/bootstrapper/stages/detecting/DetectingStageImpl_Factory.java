/*
 * Dagger factory that builds a DetectingStageImpl from 21 dependencies: EventQueue, EventSink,
 * StateRunner, the GpsRequester, UaRequester, StepCountRequester, StepDetectRequester,
 * UiModeRequester, UatRequester and WakelockRequester, CarConnectionWatcher, TripUpdater, the
 * geofence helpers (GeofenceUpdater, ManualGeofenceBreaks, DirtyGeofenceTracker, GeofenceDebugger,
 * GeofenceErrorHandler), FgsController, GlobalMonitors, DetectingDiagnosticsReporter and
 * RestartManager. The constructor and create only store providers, so no dependency is resolved
 * until get runs. get then pulls one value from every provider and passes all 21 to newInstance.
 * newInstance calls the DetectingStageImpl constructor, so each get yields a separate stage
 * object.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionWatcher;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.UatRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.uimode.UiModeRequester;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.DetectingDiagnosticsReporter;
import com.talvario.mobilesdk.drivedetector.internal.event.EventQueue;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.fgs.FgsController;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceDebugger;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceErrorHandler;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceUpdater;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker;
import com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks.ManualGeofenceBreaks;
import com.talvario.mobilesdk.drivedetector.internal.monitors.GlobalMonitors;
import com.talvario.mobilesdk.drivedetector.internal.restart.RestartManager;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunner;
import com.talvario.mobilesdk.drivedetector.internal.trip.TripUpdater;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester;

public final class DetectingStageImpl_Factory implements Factory<DetectingStageImpl> {
    /**
     * The 21 provider fields are declared in alphabetical order, while the constructor, get,
     * create and newInstance share another order. Only that shared order matters, because values
     * are passed by position.
     */
    private final Provider<CarConnectionWatcher> carConnectionWatcherProvider;
    private final Provider<DetectingDiagnosticsReporter> detectingDiagnosticsReporterProvider;
    private final Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider;
    private final Provider<EventQueue> eventQueueProvider;
    private final Provider<EventSink> eventSinkProvider;
    private final Provider<FgsController> fgsControllerProvider;
    private final Provider<GeofenceDebugger> geofenceDebuggerProvider;
    private final Provider<GeofenceErrorHandler> geofenceErrorHandlerProvider;
    private final Provider<GeofenceUpdater> geofenceUpdaterProvider;
    private final Provider<GlobalMonitors> globalMonitorsProvider;
    private final Provider<GpsRequester> gpsRequesterProvider;
    private final Provider<ManualGeofenceBreaks> manualGeofenceBreaksProvider;
    private final Provider<RestartManager> restartManagerProvider;
    private final Provider<StateRunner> stateRunnerProvider;
    private final Provider<StepCountRequester> stepCountRequesterProvider;
    private final Provider<StepDetectRequester> stepDetectRequesterProvider;
    private final Provider<TripUpdater> tripUpdaterProvider;
    private final Provider<UaRequester> uaRequesterProvider;
    private final Provider<UatRequester> uatRequesterProvider;
    private final Provider<UiModeRequester> uiModeRequesterProvider;
    private final Provider<WakelockRequester> wakelockRequesterProvider;

    /**
     * The parameter order starts with EventQueue and StateRunner and ends with RestartManager.
     * create and newInstance repeat the same sequence, and get forwards values in it too. Adding
     * or moving a dependency means changing all four signatures and call sites together, along
     * with the DetectingStageImpl constructor.
     */
    public DetectingStageImpl_Factory(Provider<EventQueue> eventQueueProvider, Provider<StateRunner> stateRunnerProvider, Provider<GpsRequester> gpsRequesterProvider, Provider<UaRequester> uaRequesterProvider, Provider<StepCountRequester> stepCountRequesterProvider, Provider<StepDetectRequester> stepDetectRequesterProvider, Provider<UiModeRequester> uiModeRequesterProvider, Provider<CarConnectionWatcher> carConnectionWatcherProvider, Provider<TripUpdater> tripUpdaterProvider, Provider<GeofenceUpdater> geofenceUpdaterProvider, Provider<ManualGeofenceBreaks> manualGeofenceBreaksProvider, Provider<FgsController> fgsControllerProvider, Provider<EventSink> eventSinkProvider, Provider<UatRequester> uatRequesterProvider, Provider<WakelockRequester> wakelockRequesterProvider, Provider<GlobalMonitors> globalMonitorsProvider, Provider<GeofenceDebugger> geofenceDebuggerProvider, Provider<DetectingDiagnosticsReporter> detectingDiagnosticsReporterProvider, Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider, Provider<GeofenceErrorHandler> geofenceErrorHandlerProvider, Provider<RestartManager> restartManagerProvider) {
        // Storing the providers without calling them keeps building the factory cheap, and it lets
        // a dependency be created later than this factory.
        this.eventQueueProvider = eventQueueProvider;
        this.stateRunnerProvider = stateRunnerProvider;
        this.gpsRequesterProvider = gpsRequesterProvider;
        this.uaRequesterProvider = uaRequesterProvider;
        this.stepCountRequesterProvider = stepCountRequesterProvider;
        this.stepDetectRequesterProvider = stepDetectRequesterProvider;
        this.uiModeRequesterProvider = uiModeRequesterProvider;
        this.carConnectionWatcherProvider = carConnectionWatcherProvider;
        this.tripUpdaterProvider = tripUpdaterProvider;
        this.geofenceUpdaterProvider = geofenceUpdaterProvider;
        this.manualGeofenceBreaksProvider = manualGeofenceBreaksProvider;
        this.fgsControllerProvider = fgsControllerProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.uatRequesterProvider = uatRequesterProvider;
        this.wakelockRequesterProvider = wakelockRequesterProvider;
        this.globalMonitorsProvider = globalMonitorsProvider;
        this.geofenceDebuggerProvider = geofenceDebuggerProvider;
        this.detectingDiagnosticsReporterProvider = detectingDiagnosticsReporterProvider;
        this.dirtyGeofenceTrackerProvider = dirtyGeofenceTrackerProvider;
        this.geofenceErrorHandlerProvider = geofenceErrorHandlerProvider;
        this.restartManagerProvider = restartManagerProvider;
    }

    @Override
    public DetectingStageImpl get() {
        // Each call resolves all 21 providers again, left to right in the constructor order, and
        // then builds a new DetectingStageImpl. If any provider throws, the remaining providers
        // are not reached and no stage is created. Whether two stages share, for example, the same
        // EventQueue or StateRunner depends only on what those providers return, not on this
        // factory. EventSink comes from its own provider here, separate from the EventSink the
        // stage's suspending eventSink method yields.
        return newInstance(this.eventQueueProvider.get(), this.stateRunnerProvider.get(), this.gpsRequesterProvider.get(), this.uaRequesterProvider.get(), this.stepCountRequesterProvider.get(), this.stepDetectRequesterProvider.get(), this.uiModeRequesterProvider.get(), this.carConnectionWatcherProvider.get(), this.tripUpdaterProvider.get(), this.geofenceUpdaterProvider.get(), this.manualGeofenceBreaksProvider.get(), this.fgsControllerProvider.get(), this.eventSinkProvider.get(), this.uatRequesterProvider.get(), this.wakelockRequesterProvider.get(), this.globalMonitorsProvider.get(), this.geofenceDebuggerProvider.get(), this.detectingDiagnosticsReporterProvider.get(), this.dirtyGeofenceTrackerProvider.get(), this.geofenceErrorHandlerProvider.get(), this.restartManagerProvider.get());
    }

    /**
     * Static entry point that takes the providers in the constructor order and wraps them in a new
     * factory. Unlike BadNewsDeliveryImpl_Factory, no shared instance is kept, because each
     * factory holds its own providers.
     */
    public static DetectingStageImpl_Factory create(Provider<EventQueue> eventQueueProvider, Provider<StateRunner> stateRunnerProvider, Provider<GpsRequester> gpsRequesterProvider, Provider<UaRequester> uaRequesterProvider, Provider<StepCountRequester> stepCountRequesterProvider, Provider<StepDetectRequester> stepDetectRequesterProvider, Provider<UiModeRequester> uiModeRequesterProvider, Provider<CarConnectionWatcher> carConnectionWatcherProvider, Provider<TripUpdater> tripUpdaterProvider, Provider<GeofenceUpdater> geofenceUpdaterProvider, Provider<ManualGeofenceBreaks> manualGeofenceBreaksProvider, Provider<FgsController> fgsControllerProvider, Provider<EventSink> eventSinkProvider, Provider<UatRequester> uatRequesterProvider, Provider<WakelockRequester> wakelockRequesterProvider, Provider<GlobalMonitors> globalMonitorsProvider, Provider<GeofenceDebugger> geofenceDebuggerProvider, Provider<DetectingDiagnosticsReporter> detectingDiagnosticsReporterProvider, Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider, Provider<GeofenceErrorHandler> geofenceErrorHandlerProvider, Provider<RestartManager> restartManagerProvider) {
        return new DetectingStageImpl_Factory(eventQueueProvider, stateRunnerProvider, gpsRequesterProvider, uaRequesterProvider, stepCountRequesterProvider, stepDetectRequesterProvider, uiModeRequesterProvider, carConnectionWatcherProvider, tripUpdaterProvider, geofenceUpdaterProvider, manualGeofenceBreaksProvider, fgsControllerProvider, eventSinkProvider, uatRequesterProvider, wakelockRequesterProvider, globalMonitorsProvider, geofenceDebuggerProvider, detectingDiagnosticsReporterProvider, dirtyGeofenceTrackerProvider, geofenceErrorHandlerProvider, restartManagerProvider);
    }

    /**
     * Takes already-resolved dependencies in the same order get uses and passes them straight
     * through. This lets code that holds the 21 objects build a stage without providers.
     */
    public static DetectingStageImpl newInstance(EventQueue eventQueue, StateRunner stateRunner, GpsRequester gpsRequester, UaRequester uaRequester, StepCountRequester stepCountRequester, StepDetectRequester stepDetectRequester, UiModeRequester uiModeRequester, CarConnectionWatcher carConnectionWatcher, TripUpdater tripUpdater, GeofenceUpdater geofenceUpdater, ManualGeofenceBreaks manualGeofenceBreaks, FgsController fgsController, EventSink eventSink, UatRequester uatRequester, WakelockRequester wakelockRequester, GlobalMonitors globalMonitors, GeofenceDebugger geofenceDebugger, DetectingDiagnosticsReporter detectingDiagnosticsReporter, DirtyGeofenceTracker dirtyGeofenceTracker, GeofenceErrorHandler geofenceErrorHandler, RestartManager restartManager) {
        // Arguments go through by position, so this list must match the DetectingStageImpl
        // constructor exactly.
        return new DetectingStageImpl(eventQueue, stateRunner, gpsRequester, uaRequester, stepCountRequester, stepDetectRequester, uiModeRequester, carConnectionWatcher, tripUpdater, geofenceUpdater, manualGeofenceBreaks, fgsController, eventSink, uatRequester, wakelockRequester, globalMonitors, geofenceDebugger, detectingDiagnosticsReporter, dirtyGeofenceTracker, geofenceErrorHandler, restartManager);
    }
}
