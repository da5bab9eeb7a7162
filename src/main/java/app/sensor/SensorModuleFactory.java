package app.sensor;

import components.ExternalComponent;
import components.FileComponent;
import components.GpsComponent;
import components.IngestComponent;
import components.LocationComponent;
import components.MetricsComponent;
import components.MotionComponent;
import components.PowerComponent;
import engine.SdkConfiguration2;
import api.SensorSource;
import api.TickFileUploadManager;
import components.TripComponent;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new SensorModule on every get(), fetching each dependency from its provider at that
 * moment. No module is cached here.
 */
public final class SensorModuleFactory implements Factory {
   public final Factory configProvider;
   public final Factory filterEngineProvider;
   public final Provider sensorSourceProvider;
   public final Provider locationComponentProvider;
   public final Provider powerComponentProvider;
   public final Provider fileComponentProvider;
   public final Provider motionComponentProvider;
   public final Factory externalComponentProvider;
   public final SingletonFactory metricsComponentProvider;
   public final Provider tickFileUploadProvider;
   public final Provider tripComponentProvider;
   public final Factory ingestComponentProvider;
   public final Provider gpsComponentProvider;
   public final Provider driveDetectorProvider;
   public final Provider dataCleanerProvider;
   public final Provider keyValueStoreProvider;
   public final Factory sdkConfigurationProvider;
   public final Provider queueManagerProvider;
   public final Provider jobCoordinatorProvider;
   public final Provider kinematicsCalculatorProvider;
   public final Provider modeManagerProvider;
   public final EngineServiceProvider eventDispatcherProvider;
   public final Provider activitySourceProvider;
   public final Provider notificationHelperProvider;
   public final Provider sessionControllerProvider;
   public final Provider coroutineScopeProvider;
   public final Provider uploadSchedulerProvider;
   public final Provider usageCollectorProvider;
   public final Provider featureFlagsProvider;
   public final Provider heartbeatGeneratorProvider;
   public final Provider sensorFlowProvider;

   /**
    * Providers are stored as given, without null checks. A null provider fails only when get() is
    * called.
    */
   public SensorModuleFactory(Provider configProvider, Provider filterEngineProvider, Provider sensorSourceProvider, Provider locationComponentProvider, Provider powerComponentProvider, Provider fileComponentProvider, Provider motionComponentProvider, Provider externalComponentProvider, SingletonFactory metricsComponentProvider, Provider tickFileUploadProvider, Provider tripComponentProvider, Provider ingestComponentProvider, Provider gpsComponentProvider, Provider driveDetectorProvider, Provider dataCleanerProvider, Provider keyValueStoreProvider, Provider sdkConfigurationProvider, EngineServiceProvider queueManagerProvider, Provider jobCoordinatorProvider, Provider kinematicsCalculatorProvider, Provider modeManagerProvider, EngineServiceProvider eventDispatcherProvider, DataSourceProvider activitySourceProvider, Provider notificationHelperProvider, Provider sessionControllerProvider, Provider coroutineScopeProvider, Provider uploadSchedulerProvider, Provider usageCollectorProvider, ServiceProvider featureFlagsProvider, SensorComponentFactory heartbeatGeneratorProvider, Provider sensorFlowProvider) {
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
      // Argument order must match the SensorModule constructor. Each cast is checked only at run
      // time, so a provider returning the wrong type throws ClassCastException here. A null result
      // passes the cast and goes through as null.
      return new SensorModule((ConfigProvider3)this.configProvider.get(), (FilterEngineApi)this.filterEngineProvider.get(), (SensorSource)this.sensorSourceProvider.get(), (LocationComponent)this.locationComponentProvider.get(), (PowerComponent)this.powerComponentProvider.get(), (FileComponent)this.fileComponentProvider.get(), (MotionComponent)this.motionComponentProvider.get(), (ExternalComponent)this.externalComponentProvider.get(), (MetricsComponent)this.metricsComponentProvider.get(), (TickFileUploadManager)this.tickFileUploadProvider.get(), (TripComponent)this.tripComponentProvider.get(), (IngestComponent)this.ingestComponentProvider.get(), (GpsComponent)this.gpsComponentProvider.get(), (DriveDetector)this.driveDetectorProvider.get(), (DataCleaner)this.dataCleanerProvider.get(), (KeyValueStore)this.keyValueStoreProvider.get(), (SdkConfiguration2)this.sdkConfigurationProvider.get(), (QueueManager)this.queueManagerProvider.get(), (JobCoordinator)this.jobCoordinatorProvider.get(), (KinematicsCalculator)this.kinematicsCalculatorProvider.get(), (ModeManager)this.modeManagerProvider.get(), (EventDispatcher)this.eventDispatcherProvider.get(), (ActivitySource)this.activitySourceProvider.get(), (NotificationHelper)this.notificationHelperProvider.get(), (SessionController)this.sessionControllerProvider.get(), (kotlinx.coroutines.CoroutineScope)this.coroutineScopeProvider.get(), (UploadScheduler)this.uploadSchedulerProvider.get(), (UsageCollector)this.usageCollectorProvider.get(), (FeatureFlags)this.featureFlagsProvider.get(), (HeartbeatGenerator)this.heartbeatGeneratorProvider.get(), (SensorSink)this.sensorFlowProvider.get());
   }
}
