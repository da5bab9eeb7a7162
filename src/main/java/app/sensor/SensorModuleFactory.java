/*
 * Dagger factory holding thirty-one providers, one for each SensorEngineController constructor
 * argument. The constructor only stores them; nothing is resolved until get calls each provider
 * once and casts the result. The field names often differ from the types they end up as, so a
 * provider's position in get, not its name, decides which argument it fills.
 */
package app.sensor;

import engine.SdkConfiguration2;
import api.SensorSource;
import api.TickFileUploadManager;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new SensorEngineController on every get(), fetching each dependency from its provider at that
 * moment. No module is cached here.
 */
public final class SensorModuleFactory implements Factory {
   public final Provider configProvider;
   public final Provider filterEngineProvider;
   public final Provider sensorSourceProvider;
   /**
    * Despite its name, get casts this result to api.PermissionsManager. The next four providers
    * likewise yield RecordingManager, SensorPlayback, SensorRecorder and FilterEngineManager.
    */
   public final Provider locationComponentProvider;
   public final Provider powerComponentProvider;
   public final Provider fileComponentProvider;
   public final Provider motionComponentProvider;
   public final Provider externalComponentProvider;
   /**
    * Kept as SingletonFactory rather than Provider. get still calls its get() and casts the result
    * to api.SensorFlowManager.
    */
   public final SingletonFactory metricsComponentProvider;
   public final Provider tickFileUploadProvider;
   /**
    * These four feed HardBrakeDetector, ManualStateManager, ImpactManager and
    * ExternalDiagnosticsSink, in that order.
    */
   public final Provider tripComponentProvider;
   public final Provider ingestComponentProvider;
   public final Provider gpsComponentProvider;
   public final Provider driveDetectorProvider;
   /**
    * dataCleanerProvider becomes SuspendRunnable, keyValueStoreProvider becomes SensorLifecycle
    * and sdkConfigurationProvider becomes SdkConfiguration2.
    */
   public final Provider dataCleanerProvider;
   public final Provider keyValueStoreProvider;
   public final Provider sdkConfigurationProvider;
   /**
    * The constructor takes this as an EngineServiceProvider but stores it as a plain Provider, and
    * its result is cast to FilterEngineConfigurator.
    */
   public final Provider queueManagerProvider;
   /**
    * Cast in get to ConfigRepository, SnapshotReader and SessionProcessor, from this field to
    * modeManagerProvider.
    */
   public final Provider jobCoordinatorProvider;
   public final Provider kinematicsCalculatorProvider;
   public final Provider modeManagerProvider;
   /**
    * Keeps its EngineServiceProvider type in the field, and its result is cast to Refreshable.
    */
   public final EngineServiceProvider eventDispatcherProvider;
   /**
    * Taken as a DataSourceProvider and cast in get to SuspendableFlusher.
    * notificationHelperProvider feeds RecordingSyncApi.
    */
   public final Provider activitySourceProvider;
   public final Provider notificationHelperProvider;
   public final Provider sessionControllerProvider;
   public final Provider coroutineScopeProvider;
   /**
    * uploadSchedulerProvider feeds Releasable and usageCollectorProvider feeds UpdateSource.
    */
   public final Provider uploadSchedulerProvider;
   public final Provider usageCollectorProvider;
   /**
    * Taken as a ServiceProvider and cast to SuspendAction2. heartbeatGeneratorProvider is taken as
    * a SensorComponentFactory and cast to Starter.
    */
   public final Provider featureFlagsProvider;
   public final Provider heartbeatGeneratorProvider;
   public final Provider sensorFlowProvider;

   /**
    * Several parameters are narrower than the Provider fields they fill. Only
    * metricsComponentProvider and eventDispatcherProvider keep their narrower type in the field.
    */
   public SensorModuleFactory(Provider configProvider, Provider filterEngineProvider, Provider sensorSourceProvider, Provider locationComponentProvider, Provider powerComponentProvider, Provider fileComponentProvider, Provider motionComponentProvider, Provider externalComponentProvider, SingletonFactory metricsComponentProvider, Provider tickFileUploadProvider, Provider tripComponentProvider, Provider ingestComponentProvider, Provider gpsComponentProvider, Provider driveDetectorProvider, Provider dataCleanerProvider, Provider keyValueStoreProvider, Provider sdkConfigurationProvider, EngineServiceProvider queueManagerProvider, Provider jobCoordinatorProvider, Provider kinematicsCalculatorProvider, Provider modeManagerProvider, EngineServiceProvider eventDispatcherProvider, DataSourceProvider activitySourceProvider, Provider notificationHelperProvider, Provider sessionControllerProvider, Provider coroutineScopeProvider, Provider uploadSchedulerProvider, Provider usageCollectorProvider, ServiceProvider featureFlagsProvider, SensorComponentFactory heartbeatGeneratorProvider, Provider sensorFlowProvider) {
      // Stored as given, with no null checks, so a null provider fails only when get calls it.
      this.configProvider = configProvider;
      this.filterEngineProvider = filterEngineProvider;
      this.sensorSourceProvider = sensorSourceProvider;
      this.locationComponentProvider = locationComponentProvider;
      this.powerComponentProvider = powerComponentProvider;
      this.fileComponentProvider = fileComponentProvider;
      this.motionComponentProvider = motionComponentProvider;
      this.externalComponentProvider = externalComponentProvider;
      this.metricsComponentProvider = metricsComponentProvider;
      this.tickFileUploadProvider = tickFileUploadProvider;
      this.tripComponentProvider = tripComponentProvider;
      this.ingestComponentProvider = ingestComponentProvider;
      this.gpsComponentProvider = gpsComponentProvider;
      this.driveDetectorProvider = driveDetectorProvider;
      this.dataCleanerProvider = dataCleanerProvider;
      this.keyValueStoreProvider = keyValueStoreProvider;
      this.sdkConfigurationProvider = sdkConfigurationProvider;
      this.queueManagerProvider = queueManagerProvider;
      this.jobCoordinatorProvider = jobCoordinatorProvider;
      this.kinematicsCalculatorProvider = kinematicsCalculatorProvider;
      this.modeManagerProvider = modeManagerProvider;
      this.eventDispatcherProvider = eventDispatcherProvider;
      this.activitySourceProvider = activitySourceProvider;
      this.notificationHelperProvider = notificationHelperProvider;
      this.sessionControllerProvider = sessionControllerProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.uploadSchedulerProvider = uploadSchedulerProvider;
      this.usageCollectorProvider = usageCollectorProvider;
      this.featureFlagsProvider = featureFlagsProvider;
      this.heartbeatGeneratorProvider = heartbeatGeneratorProvider;
      this.sensorFlowProvider = sensorFlowProvider;
   }

   @Override
   public Object get() {
      // Argument order must match the SensorEngineController constructor. Each cast is checked only at run
      // time, so a provider returning the wrong type throws ClassCastException here. A null result
      // passes the cast and goes through as null.
      return new SensorEngineController((ConfigProvider3)this.configProvider.get(), (FilterEngineApi)this.filterEngineProvider.get(), (SensorSource)this.sensorSourceProvider.get(), (api.PermissionsManager)this.locationComponentProvider.get(), (api.RecordingManager)this.powerComponentProvider.get(), (api.SensorPlayback)this.fileComponentProvider.get(), (api.SensorRecorder)this.motionComponentProvider.get(), (api.FilterEngineManager)this.externalComponentProvider.get(), (api.SensorFlowManager)this.metricsComponentProvider.get(), (TickFileUploadManager)this.tickFileUploadProvider.get(), (api.HardBrakeDetector)this.tripComponentProvider.get(), (api.ManualStateManager)this.ingestComponentProvider.get(), (api.ImpactManager)this.gpsComponentProvider.get(), (api.ExternalDiagnosticsSink)this.driveDetectorProvider.get(), (SuspendRunnable)this.dataCleanerProvider.get(), (SensorLifecycle)this.keyValueStoreProvider.get(), (SdkConfiguration2)this.sdkConfigurationProvider.get(), (FilterEngineConfigurator)this.queueManagerProvider.get(), (ConfigRepository)this.jobCoordinatorProvider.get(), (SnapshotReader)this.kinematicsCalculatorProvider.get(), (SessionProcessor)this.modeManagerProvider.get(), (Refreshable)this.eventDispatcherProvider.get(), (SuspendableFlusher)this.activitySourceProvider.get(), (RecordingSyncApi)this.notificationHelperProvider.get(), (SessionController)this.sessionControllerProvider.get(), (kotlinx.coroutines.CoroutineScope)this.coroutineScopeProvider.get(), (Releasable)this.uploadSchedulerProvider.get(), (UpdateSource)this.usageCollectorProvider.get(), (SuspendAction2)this.featureFlagsProvider.get(), (Starter)this.heartbeatGeneratorProvider.get(), (SensorSink)this.sensorFlowProvider.get());
   }
}
