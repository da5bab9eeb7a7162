/*
 * Supplies BootstrapperImpl to Dagger from seven collaborators: a factory for the init-wait stage
 * component, bad-news delivery, the stage stack, wakeup and environment diagnostic reporters, the
 * state aggregator and the dirty geofence tracker. The constructor only stores the providers. get
 * resolves all seven each time it runs and passes them to newInstance in constructor order. create
 * is a plain wrapper around the constructor, and newInstance is the only place in this class where
 * BootstrapperImpl is constructed.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNewsDelivery;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait.InitWaitStageComponent;
import com.talvario.mobilesdk.drivedetector.internal.environment.EnvironmentDiagnosticReporter;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker;
import com.talvario.mobilesdk.drivedetector.internal.wakeup.WakeupDiagnosticReporter;

public final class BootstrapperImpl_Factory implements Factory<BootstrapperImpl> {
  /**
   * Yields an InitWaitStageComponent.Factory, not a component instance.
   */
  private final Provider initWaitStageComponentFactoryProvider;

  private final Provider badNewsDeliveryProvider;

  private final Provider stageStackProvider;

  private final Provider wakeupDiagnosticReporterProvider;

  private final Provider environmentDiagnosticReporterProvider;

  /**
   * The cast in get targets the StateAggregator interface, so whichever implementation is bound
   * here is accepted.
   */
  private final Provider stateAggregatorProvider;

  private final Provider dirtyGeofenceTrackerProvider;

  public BootstrapperImpl_Factory(
      Provider initWaitStageComponentFactoryProvider,
      Provider badNewsDeliveryProvider,
      Provider stageStackProvider,
      Provider wakeupDiagnosticReporterProvider,
      Provider environmentDiagnosticReporterProvider,
      Provider stateAggregatorProvider,
      Provider dirtyGeofenceTrackerProvider) {
    this.initWaitStageComponentFactoryProvider = initWaitStageComponentFactoryProvider;
    this.badNewsDeliveryProvider = badNewsDeliveryProvider;
    this.stageStackProvider = stageStackProvider;
    this.wakeupDiagnosticReporterProvider = wakeupDiagnosticReporterProvider;
    this.environmentDiagnosticReporterProvider = environmentDiagnosticReporterProvider;
    this.stateAggregatorProvider = stateAggregatorProvider;
    this.dirtyGeofenceTrackerProvider = dirtyGeofenceTrackerProvider;
  }

  @Override
  public BootstrapperImpl get() {
    // The argument order must match newInstance exactly. Because every provider is raw, a swapped
    // provider still compiles and only fails at runtime, as a ClassCastException on this line.
    return newInstance((InitWaitStageComponent.Factory) initWaitStageComponentFactoryProvider.get(), (BadNewsDelivery) badNewsDeliveryProvider.get(), (StageStack) stageStackProvider.get(), (WakeupDiagnosticReporter) wakeupDiagnosticReporterProvider.get(), (EnvironmentDiagnosticReporter) environmentDiagnosticReporterProvider.get(), (StateAggregator) stateAggregatorProvider.get(), (DirtyGeofenceTracker) dirtyGeofenceTrackerProvider.get());
  }

  /**
   * Providers are stored exactly as given, and none is resolved until get runs.
   */
  public static BootstrapperImpl_Factory create(
      Provider initWaitStageComponentFactoryProvider,
      Provider badNewsDeliveryProvider,
      Provider stageStackProvider,
      Provider wakeupDiagnosticReporterProvider,
      Provider environmentDiagnosticReporterProvider,
      Provider stateAggregatorProvider,
      Provider dirtyGeofenceTrackerProvider) {
    return new BootstrapperImpl_Factory(initWaitStageComponentFactoryProvider, badNewsDeliveryProvider, stageStackProvider, wakeupDiagnosticReporterProvider, environmentDiagnosticReporterProvider, stateAggregatorProvider, dirtyGeofenceTrackerProvider);
  }

  /**
   * Direct construction from dependencies that are already resolved.
   */
  public static BootstrapperImpl newInstance(
      InitWaitStageComponent.Factory initWaitStageComponentFactory, BadNewsDelivery badNewsDelivery,
      StageStack stageStack, WakeupDiagnosticReporter wakeupDiagnosticReporter,
      EnvironmentDiagnosticReporter environmentDiagnosticReporter, StateAggregator stateAggregator,
      DirtyGeofenceTracker dirtyGeofenceTracker) {
    return new BootstrapperImpl(initWaitStageComponentFactory, badNewsDelivery, stageStack, wakeupDiagnosticReporter, environmentDiagnosticReporter, stateAggregator, dirtyGeofenceTracker);
  }
}
