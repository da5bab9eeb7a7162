/*
 * Binding contract in which each of twenty-one methods maps one concrete input object to an
 * interface type for the rest of the graph. The parameter and return types define each binding,
 * and the method names do not always describe them. For example, provideClock maps
 * BroadcastReceiverFlows to ActivityUpdateSubscriber.
 */
package app.sensor;

public interface ObjectFactory2
{
    PersistenceWriter providePhoneState(PersistedDataStore dataStore);

    TimeWindowSource provideLocationSource(AudioVolumeFlowSource audioVolumeSource);

    /**
     * The SdkSettingsWorkScheduler input is what ServiceFactory builds for selector 25 from a
     * WorkManager.
     */
    LifecycleController provideSensorStore(SdkSettingsWorkScheduler sensorStore);

    /**
     * DoubleValueStoreImpl is the object SingletonFactory creates for selector 11 from a
     * CoroutineScope.
     */
    DoubleValueStore provideTrafficMonitor(DoubleValueStoreImpl impl);

    EventSource2 provideCollector(GpsStateRepository gpsStateRepository);

    SampleCounter provideSessionTracker(NoLoStateCode batteryRuntimeSource);

    BatteryMonitor provideBatteryMonitor(LocationHolder locationHolder);

    AudioRoute provideWifiStatus(AudioRouteResolver audioRouteResolver);

    UploaderScheduler provideNetworkMonitor(NetworkMonitor networkMonitorImpl);

    StatusSource provideUploadQueue(SensorStatusRepository sensorStatusRepository);

    IntentFactory provideTripRecorder(TripRecorder tripRecorder);

    SensorFlowSource provideEventLogger(ObservedStateProvider stateProvider);

    GeofenceRegistrar provideAccelerometer(AccelerometerSensor accelerometerSensor);

    SensorProvider provideGyroscope(ProcessImportanceProvider gyroscopeStatusProviderImpl);

    CollectionController provideMagnetometer(MagnetometerSensor magnetometerSensor);

    SensorEngineController2 provideLifecycleHook(SensorStateHolder sensorStateHolder);

    StateFlowSource provideSettingsStore(SensorDataFlow sensorDataFlow);

    ActivityUpdateSubscriber provideClock(BroadcastReceiverFlows broadcastReceiverFlows);

    VersionProvider provideRetryPolicy(PlayServicesVersionProvider playServicesVersionProvider);

    ResultCodes provideConfigReader(ConfigReader configReader);

    /**
     * WifiInfo is the type HeartbeatDataBuilder reads for its Wi-Fi enabled flag.
     */
    WifiInfo provideDeviceInfo(DeviceInfo deviceIdImpl);
}
