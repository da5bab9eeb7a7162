package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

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

/**
 * Wires the 21 dependencies of DetectingStageImpl. No instance is cached here. Each get() asks
 * every provider afresh and constructs a new stage, so any scoping or reuse comes only from the
 * providers passed in.
 */
public final class DetectingStageImpl_Factory implements ObjectFactory<DetectingStageImpl> {
    /**
     * The fields are sorted by name, not by constructor position. Go by the constructor parameters
     * when matching a field to its argument.
     */
    private final AnomalyListenerProvider<CarConnectionWatcher> carConnectionWatcherProvider;
    private final AnomalyListenerProvider<DetectingDiagnosticsReporter> detectingDiagnosticsReporterProvider;
    private final AnomalyListenerProvider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider;
    private final AnomalyListenerProvider<EventQueue> eventQueueProvider;
    private final AnomalyListenerProvider<EventSink> eventSinkProvider;
    private final AnomalyListenerProvider<FgsController> fgsControllerProvider;
    private final AnomalyListenerProvider<GeofenceDebugger> geofenceDebuggerProvider;
    private final AnomalyListenerProvider<GeofenceErrorHandler> geofenceErrorHandlerProvider;
    private final AnomalyListenerProvider<GeofenceUpdater> geofenceUpdaterProvider;
    private final AnomalyListenerProvider<GlobalMonitors> globalMonitorsProvider;
    private final AnomalyListenerProvider<GpsRequester> gpsRequesterProvider;
    private final AnomalyListenerProvider<ManualGeofenceBreaks> manualGeofenceBreaksProvider;
    private final AnomalyListenerProvider<RestartManager> restartManagerProvider;
    private final AnomalyListenerProvider<StateRunner> stateRunnerProvider;
    private final AnomalyListenerProvider<StepCountRequester> stepCountRequesterProvider;
    private final AnomalyListenerProvider<StepDetectRequester> stepDetectRequesterProvider;
    private final AnomalyListenerProvider<TripUpdater> tripUpdaterProvider;
    private final AnomalyListenerProvider<UaRequester> uaRequesterProvider;
    private final AnomalyListenerProvider<UatRequester> uatRequesterProvider;
    private final AnomalyListenerProvider<UiModeRequester> uiModeRequesterProvider;
    private final AnomalyListenerProvider<WakelockRequester> wakelockRequesterProvider;

    /**
     * The parameter order mirrors the DetectingStageImpl constructor, starting with the event
     * queue and state runner and ending with the restart manager. Adding, removing or reordering a
     * dependency means editing this constructor, get(), create() and newInstance() together. All
     * four lists must stay in the same sequence. Every type is distinct, so a mismatch shows up as
     * a compile error rather than a silent miswiring.
     */
    public DetectingStageImpl_Factory(AnomalyListenerProvider<EventQueue> eventQueueProvider, AnomalyListenerProvider<StateRunner> stateRunnerProvider, AnomalyListenerProvider<GpsRequester> gpsRequesterProvider, AnomalyListenerProvider<UaRequester> uaRequesterProvider, AnomalyListenerProvider<StepCountRequester> stepCountRequesterProvider, AnomalyListenerProvider<StepDetectRequester> stepDetectRequesterProvider, AnomalyListenerProvider<UiModeRequester> uiModeRequesterProvider, AnomalyListenerProvider<CarConnectionWatcher> carConnectionWatcherProvider, AnomalyListenerProvider<TripUpdater> tripUpdaterProvider, AnomalyListenerProvider<GeofenceUpdater> geofenceUpdaterProvider, AnomalyListenerProvider<ManualGeofenceBreaks> manualGeofenceBreaksProvider, AnomalyListenerProvider<FgsController> fgsControllerProvider, AnomalyListenerProvider<EventSink> eventSinkProvider, AnomalyListenerProvider<UatRequester> uatRequesterProvider, AnomalyListenerProvider<WakelockRequester> wakelockRequesterProvider, AnomalyListenerProvider<GlobalMonitors> globalMonitorsProvider, AnomalyListenerProvider<GeofenceDebugger> geofenceDebuggerProvider, AnomalyListenerProvider<DetectingDiagnosticsReporter> detectingDiagnosticsReporterProvider, AnomalyListenerProvider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider, AnomalyListenerProvider<GeofenceErrorHandler> geofenceErrorHandlerProvider, AnomalyListenerProvider<RestartManager> restartManagerProvider) {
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
        // The event sink has its own provider, separate from the event queue. The stage receives
        // both and does not derive one from the other here.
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
        // The providers are called left to right in constructor order on every get(). If any
        // provider does work or creates state when asked, that work happens in this sequence and
        // is repeated on each call.
        return newInstance(this.eventQueueProvider.get(), this.stateRunnerProvider.get(), this.gpsRequesterProvider.get(), this.uaRequesterProvider.get(), this.stepCountRequesterProvider.get(), this.stepDetectRequesterProvider.get(), this.uiModeRequesterProvider.get(), this.carConnectionWatcherProvider.get(), this.tripUpdaterProvider.get(), this.geofenceUpdaterProvider.get(), this.manualGeofenceBreaksProvider.get(), this.fgsControllerProvider.get(), this.eventSinkProvider.get(), this.uatRequesterProvider.get(), this.wakelockRequesterProvider.get(), this.globalMonitorsProvider.get(), this.geofenceDebuggerProvider.get(), this.detectingDiagnosticsReporterProvider.get(), this.dirtyGeofenceTrackerProvider.get(), this.geofenceErrorHandlerProvider.get(), this.restartManagerProvider.get());
    }

    /**
     * A static entry point for the graph. It simply forwards the 21 providers to the constructor
     * in the same order.
     */
    public static DetectingStageImpl_Factory create(AnomalyListenerProvider<EventQueue> eventQueueProvider, AnomalyListenerProvider<StateRunner> stateRunnerProvider, AnomalyListenerProvider<GpsRequester> gpsRequesterProvider, AnomalyListenerProvider<UaRequester> uaRequesterProvider, AnomalyListenerProvider<StepCountRequester> stepCountRequesterProvider, AnomalyListenerProvider<StepDetectRequester> stepDetectRequesterProvider, AnomalyListenerProvider<UiModeRequester> uiModeRequesterProvider, AnomalyListenerProvider<CarConnectionWatcher> carConnectionWatcherProvider, AnomalyListenerProvider<TripUpdater> tripUpdaterProvider, AnomalyListenerProvider<GeofenceUpdater> geofenceUpdaterProvider, AnomalyListenerProvider<ManualGeofenceBreaks> manualGeofenceBreaksProvider, AnomalyListenerProvider<FgsController> fgsControllerProvider, AnomalyListenerProvider<EventSink> eventSinkProvider, AnomalyListenerProvider<UatRequester> uatRequesterProvider, AnomalyListenerProvider<WakelockRequester> wakelockRequesterProvider, AnomalyListenerProvider<GlobalMonitors> globalMonitorsProvider, AnomalyListenerProvider<GeofenceDebugger> geofenceDebuggerProvider, AnomalyListenerProvider<DetectingDiagnosticsReporter> detectingDiagnosticsReporterProvider, AnomalyListenerProvider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider, AnomalyListenerProvider<GeofenceErrorHandler> geofenceErrorHandlerProvider, AnomalyListenerProvider<RestartManager> restartManagerProvider) {
        return new DetectingStageImpl_Factory(eventQueueProvider, stateRunnerProvider, gpsRequesterProvider, uaRequesterProvider, stepCountRequesterProvider, stepDetectRequesterProvider, uiModeRequesterProvider, carConnectionWatcherProvider, tripUpdaterProvider, geofenceUpdaterProvider, manualGeofenceBreaksProvider, fgsControllerProvider, eventSinkProvider, uatRequesterProvider, wakelockRequesterProvider, globalMonitorsProvider, geofenceDebuggerProvider, detectingDiagnosticsReporterProvider, dirtyGeofenceTrackerProvider, geofenceErrorHandlerProvider, restartManagerProvider);
    }

    /**
     * Builds the stage from already resolved instances, bypassing the providers. Callers must
     * supply all 21 in constructor order.
     */
    public static DetectingStageImpl newInstance(EventQueue eventQueue, StateRunner stateRunner, GpsRequester gpsRequester, UaRequester uaRequester, StepCountRequester stepCountRequester, StepDetectRequester stepDetectRequester, UiModeRequester uiModeRequester, CarConnectionWatcher carConnectionWatcher, TripUpdater tripUpdater, GeofenceUpdater geofenceUpdater, ManualGeofenceBreaks manualGeofenceBreaks, FgsController fgsController, EventSink eventSink, UatRequester uatRequester, WakelockRequester wakelockRequester, GlobalMonitors globalMonitors, GeofenceDebugger geofenceDebugger, DetectingDiagnosticsReporter detectingDiagnosticsReporter, DirtyGeofenceTracker dirtyGeofenceTracker, GeofenceErrorHandler geofenceErrorHandler, RestartManager restartManager) {
        return new DetectingStageImpl(eventQueue, stateRunner, gpsRequester, uaRequester, stepCountRequester, stepDetectRequester, uiModeRequester, carConnectionWatcher, tripUpdater, geofenceUpdater, manualGeofenceBreaks, fgsController, eventSink, uatRequester, wakelockRequester, globalMonitors, geofenceDebugger, detectingDiagnosticsReporter, dirtyGeofenceTracker, geofenceErrorHandler, restartManager);
    }
}
