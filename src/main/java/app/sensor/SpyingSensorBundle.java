/*
 * Bundles the sensor-facing components the engine reads through EngineComponents, either as given
 * or wrapped in recording spies. One constructor stores nine real components directly. The other
 * takes an existing bundle and wraps each of its components in a spy built by a matching factory;
 * seven of these factories also receive the recorder sink. The mode set by the constructor decides
 * how two Object-typed fields are read back, while the other getters return their field the same
 * way in both modes.
 */
package app.sensor;

public final class SpyingSensorBundle implements EngineComponents {
    // 0 holds the real components, 1 holds spies that record into the sink.
    public final int mode;
    /**
     * Holds the LocationSource in mode 0, but in mode 1 the spy built around the delegate's
     * getDeviceProfile(). That is why it is typed Object, and why the two getters that read it
     * switch on mode.
     */
    public final Object locationManager;
    /**
     * Holds the DataStreamSource in mode 0, but in mode 1 the spy built around the delegate's
     * getPermissionSource().
     */
    public final Object sensorProvider;
    public final SensorFlowSource activityRecognition;
    public final IndexedFlowProvider triggerSensor;
    public final GeofenceRegistrar geofenceClient;
    public final FlowProvider2 phoneWrapper;
    public final StateObserver displayWrapper;
    public final FlowSource3 screenStateWrapper;
    public final AudioStateSource audioStateWrapper;

    public SpyingSensorBundle(LocationSource locationManager, DataStreamSource sensorProvider, SensorFlowSource activityRecognition, IndexedFlowProvider triggerSensor, GeofenceRegistrar geofenceClientWrapper, FlowProvider2 phoneWrapper, StateObserver displayWrapper, FlowSource3 screenStateWrapper, AudioStateSource audioStateWrapper) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(sensorProvider, "sensorProvider");
        Intrinsics.checkNotNullParameter(activityRecognition, "activityRecognition");
        Intrinsics.checkNotNullParameter(triggerSensor, "triggerSensor");
        Intrinsics.checkNotNullParameter(geofenceClientWrapper, "geofenceClientWrapper");
        Intrinsics.checkNotNullParameter(phoneWrapper, "phoneWrapper");
        Intrinsics.checkNotNullParameter(displayWrapper, "displayWrapper");
        Intrinsics.checkNotNullParameter(screenStateWrapper, "screenStateWrapper");
        Intrinsics.checkNotNullParameter(audioStateWrapper, "audioStateWrapper");
        this.locationManager = locationManager;
        this.sensorProvider = sensorProvider;
        this.activityRecognition = activityRecognition;
        this.triggerSensor = triggerSensor;
        this.geofenceClient = geofenceClientWrapper;
        this.phoneWrapper = phoneWrapper;
        this.displayWrapper = displayWrapper;
        this.screenStateWrapper = screenStateWrapper;
        this.audioStateWrapper = audioStateWrapper;
    }

    public SpyingSensorBundle(EngineComponents delegate, PlaybackSink recorderSink, SensorFactory2 sensorManagerSpyFactory, SessionFactory3 locationManagerSpyFactory, ActivityRecognitionSpyFactory activityRecognitionSpyFactory, SampleProcessorFactory triggerSensorSpyFactory, SensorCollectorFactory geofenceClientSpyFactory, ForegroundServiceFactory phoneSpyFactory, SensorFactory3 displaySpyFactory, ScreenStateSpyFactory screenStateSpyFactory, AudioStateSpyFactory audioStateSpyFactory) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(recorderSink, "recorderSink");
        Intrinsics.checkNotNullParameter(sensorManagerSpyFactory, "sensorManagerSpyFactory");
        Intrinsics.checkNotNullParameter(locationManagerSpyFactory, "locationManagerSpyFactory");
        Intrinsics.checkNotNullParameter(activityRecognitionSpyFactory, "activityRecognitionSpyFactory");
        Intrinsics.checkNotNullParameter(triggerSensorSpyFactory, "triggerSensorSpyFactory");
        Intrinsics.checkNotNullParameter(geofenceClientSpyFactory, "geofenceClientSpyFactory");
        Intrinsics.checkNotNullParameter(phoneSpyFactory, "phoneSpyFactory");
        Intrinsics.checkNotNullParameter(displaySpyFactory, "displaySpyFactory");
        Intrinsics.checkNotNullParameter(screenStateSpyFactory, "screenStateSpyFactory");
        Intrinsics.checkNotNullParameter(audioStateSpyFactory, "audioStateSpyFactory");
        // Each delegate getter is called once, here, so each spy wraps the object the delegate
        // returned at that moment. Note the crossing: this sensorManagerSpyFactory result is
        // stored in locationManager, and the next line's locationManagerSpyFactory result in
        // sensorProvider.
        this.locationManager = sensorManagerSpyFactory.create(delegate.getDeviceProfile(), recorderSink);
        this.sensorProvider = locationManagerSpyFactory.create(delegate.getPermissionSource(), recorderSink);
        this.activityRecognition = activityRecognitionSpyFactory.create(delegate.getBuildMaster(), recorderSink);
        this.triggerSensor = triggerSensorSpyFactory.create(delegate.getTrackingSettings(), recorderSink);
        this.geofenceClient = geofenceClientSpyFactory.create(delegate.getSensorSource(), recorderSink);
        this.phoneWrapper = phoneSpyFactory.createService(delegate.getRecordingController(), recorderSink);
        this.displayWrapper = displaySpyFactory.create(delegate.getDataLogger(), recorderSink);
        // The screen-state and audio-state spies are built without the recorder sink.
        this.screenStateWrapper = screenStateSpyFactory.create(delegate.getSessionState());
        this.audioStateWrapper = audioStateSpyFactory.create(delegate.getLocationProvider());
    }

    @Override
    public DataStreamSource getDeviceProfile() {
        // Mode 0 returns the stored DataStreamSource. Mode 1 returns the spy held in
        // locationManager, which must be a SpyingSensorProvider or the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return (DataStreamSource) this.sensorProvider;
            default:
                return (SpyingSensorProvider) this.locationManager;
        }
    }

    @Override
    public EventStateSource getPermissionSource() {
        // Mode 0 returns the stored LocationSource; mode 1 returns the spy held in sensorProvider,
        // cast to SensorRecordingSource, which likewise must match the factory's result type.
        switch (this.mode) {
            case 0:
                return (LocationSource) this.locationManager;
            default:
                return (SensorRecordingSource) this.sensorProvider;
        }
    }

    @Override
    public SensorFlowSource getBuildMaster() {
        // This getter and the ones after it do not switch on mode: each returns the real component
        // in mode 0 and its spy in mode 1.
        return this.activityRecognition;
    }

    @Override
    public IndexedFlowProvider getTrackingSettings() {
        return this.triggerSensor;
    }

    @Override
    public GeofenceRegistrar getSensorSource() {
        return this.geofenceClient;
    }

    @Override
    public FlowProvider2 getRecordingController() {
        return this.phoneWrapper;
    }

    @Override
    public StateObserver getDataLogger() {
        return this.displayWrapper;
    }

    @Override
    public FlowSource3 getSessionState() {
        return this.screenStateWrapper;
    }

    @Override
    public AudioStateSource getLocationProvider() {
        return this.audioStateWrapper;
    }
}
