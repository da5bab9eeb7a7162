package com.talvario.sdk.internal.impact;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager;

/**
 * Builds a CrashModuleNotifierImpl from three providers. Each get() asks every provider again and
 * constructs a new notifier, so this factory keeps no instance between calls.
 */
public final class CrashModuleNotifierImpl_Factory implements ObjectFactory<CrashModuleNotifierImpl> {
  private final AnomalyListenerProvider<CrashModuleTriggers> triggersProvider;

  private final AnomalyListenerProvider<CrashManager> managerProvider;

  private final AnomalyListenerProvider<ImpactReporterRetryConfiguration> configurationProvider;

  public CrashModuleNotifierImpl_Factory(AnomalyListenerProvider<CrashModuleTriggers> triggersProvider,
      AnomalyListenerProvider<CrashManager> managerProvider,
      AnomalyListenerProvider<ImpactReporterRetryConfiguration> configurationProvider) {
    this.triggersProvider = triggersProvider;
    this.managerProvider = managerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CrashModuleNotifierImpl get() {
    // Arguments are passed in constructor order: triggers, then crash manager, then retry
    // configuration.
    return newInstance(triggersProvider.get(), managerProvider.get(), configurationProvider.get());
  }

  public static CrashModuleNotifierImpl_Factory create(
      AnomalyListenerProvider<CrashModuleTriggers> triggersProvider,
      AnomalyListenerProvider<CrashManager> managerProvider,
      AnomalyListenerProvider<ImpactReporterRetryConfiguration> configurationProvider) {
    return new CrashModuleNotifierImpl_Factory(triggersProvider, managerProvider, configurationProvider);
  }

  public static CrashModuleNotifierImpl newInstance(CrashModuleTriggers triggers,
      CrashManager manager, ImpactReporterRetryConfiguration configuration) {
    return new CrashModuleNotifierImpl(triggers, manager, configuration);
  }
}
