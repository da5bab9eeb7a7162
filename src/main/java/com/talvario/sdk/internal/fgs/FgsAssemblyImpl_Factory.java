/*
 * Dagger factory for FgsAssemblyImpl, the FgsAssembly implementation bound in FgsModule. It stores
 * seven raw providers in constructor order. Each get asks every provider once, casts each value
 * and passes them positionally to newInstance, so every call yields a new assembly. Four of the
 * providers yield Factory types, not the objects those factories make.
 */
package com.talvario.sdk.internal.fgs;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration;
import com.talvario.sdk.internal.fgs.diag.ForegroundServiceDeviceEventReporter;
import com.talvario.sdk.internal.fgs.diag.ServiceStateReporter;
import com.talvario.sdk.internal.fgs.requirement.FgsRequirementAggregatorRunner;
import com.talvario.sdk.internal.fgs.util.CmtFgsStatePropagator;
import com.talvario.sdk.internal.fgs.util.DynamicNotification;
import com.talvario.sdk.internal.service.ServiceNotificationExtractor;

@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class FgsAssemblyImpl_Factory implements Factory {
  private final Provider extractorProvider;

  // Yields the CmtFgsSdkConfiguration, which FgsModule binds to ConfigurationWrapperImpl.
  private final Provider configurationProvider;

  // Must yield a FgsRequirementAggregatorRunner.Factory, not a runner, because get casts the value
  // to the factory type.
  private final Provider requirementAggregatorRunnerFactoryProvider;

  private final Provider dynamicNotificationFactoryProvider;

  private final Provider serviceStateReporterFactoryProvider;

  private final Provider deviceEventReporterFactoryProvider;

  // Yields the CmtFgsStatePropagator. FgsModule binds that type to FgsStateRepositoryImpl, the
  // same class it also binds as FgsStateRepository.
  private final Provider statePropagatorProvider;

  public FgsAssemblyImpl_Factory(
      Provider extractorProvider,
      Provider configurationProvider,
      Provider requirementAggregatorRunnerFactoryProvider,
      Provider dynamicNotificationFactoryProvider,
      Provider serviceStateReporterFactoryProvider,
      Provider deviceEventReporterFactoryProvider,
      Provider statePropagatorProvider) {
    this.extractorProvider = extractorProvider;
    this.configurationProvider = configurationProvider;
    this.requirementAggregatorRunnerFactoryProvider = requirementAggregatorRunnerFactoryProvider;
    this.dynamicNotificationFactoryProvider = dynamicNotificationFactoryProvider;
    this.serviceStateReporterFactoryProvider = serviceStateReporterFactoryProvider;
    this.deviceEventReporterFactoryProvider = deviceEventReporterFactoryProvider;
    this.statePropagatorProvider = statePropagatorProvider;
  }

  @Override
  public FgsAssemblyImpl get() {
    // Values are cast in this order: extractor, configuration, requirement runner factory,
    // notification factory, state reporter factory, device event reporter factory, propagator. A
    // provider of the wrong type throws ClassCastException here, not at construction.
    return newInstance((ServiceNotificationExtractor) extractorProvider.get(), (CmtFgsSdkConfiguration) configurationProvider.get(), (FgsRequirementAggregatorRunner.Factory) requirementAggregatorRunnerFactoryProvider.get(), (DynamicNotification.Factory) dynamicNotificationFactoryProvider.get(), (ServiceStateReporter.Factory) serviceStateReporterFactoryProvider.get(), (ForegroundServiceDeviceEventReporter.Factory) deviceEventReporterFactoryProvider.get(), (CmtFgsStatePropagator) statePropagatorProvider.get());
  }

  // All seven parameters are raw Providers, so passing them in another order still compiles and
  // fails only on the first get.
  public static FgsAssemblyImpl_Factory create(
      Provider extractorProvider,
      Provider configurationProvider,
      Provider requirementAggregatorRunnerFactoryProvider,
      Provider dynamicNotificationFactoryProvider,
      Provider serviceStateReporterFactoryProvider,
      Provider deviceEventReporterFactoryProvider,
      Provider statePropagatorProvider) {
    return new FgsAssemblyImpl_Factory(extractorProvider, configurationProvider, requirementAggregatorRunnerFactoryProvider, dynamicNotificationFactoryProvider, serviceStateReporterFactoryProvider, deviceEventReporterFactoryProvider, statePropagatorProvider);
  }

  // Builds an assembly from ready instances, and get funnels through here. A change to the
  // FgsAssemblyImpl constructor therefore needs this signature, the fields and get updated
  // together.
  public static FgsAssemblyImpl newInstance(ServiceNotificationExtractor extractor,
      CmtFgsSdkConfiguration configuration,
      FgsRequirementAggregatorRunner.Factory requirementAggregatorRunnerFactory,
      DynamicNotification.Factory dynamicNotificationFactory,
      ServiceStateReporter.Factory serviceStateReporterFactory,
      ForegroundServiceDeviceEventReporter.Factory deviceEventReporterFactory,
      CmtFgsStatePropagator statePropagator) {
    return new FgsAssemblyImpl(extractor, configuration, requirementAggregatorRunnerFactory, dynamicNotificationFactory, serviceStateReporterFactory, deviceEventReporterFactory, statePropagator);
  }
}
