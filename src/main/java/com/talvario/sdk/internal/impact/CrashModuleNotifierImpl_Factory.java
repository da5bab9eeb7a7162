/*
 * Builds CrashModuleNotifierImpl objects for Dagger from three providers: a triggers object, a
 * crash manager and the impact reporter retry configuration. The constructor and create() only
 * store the providers. Nothing is resolved until get() runs, which pulls one value from each
 * provider and hands them to newInstance().
 */
package com.talvario.sdk.internal.impact;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager;

public final class CrashModuleNotifierImpl_Factory implements Factory<CrashModuleNotifierImpl> {
  private final Provider<CrashModuleTriggers> triggersProvider;

  private final Provider<CrashManager> managerProvider;

  private final Provider<ImpactReporterRetryConfiguration> configurationProvider;

  public CrashModuleNotifierImpl_Factory(Provider<CrashModuleTriggers> triggersProvider,
      Provider<CrashManager> managerProvider,
      Provider<ImpactReporterRetryConfiguration> configurationProvider) {
    this.triggersProvider = triggersProvider;
    this.managerProvider = managerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CrashModuleNotifierImpl get() {
    // Each call asks all three providers again and builds a new notifier, so whether the
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(triggersProvider.get(), managerProvider.get(), configurationProvider.get());
  }

  public static CrashModuleNotifierImpl_Factory create(
      Provider<CrashModuleTriggers> triggersProvider,
      Provider<CrashManager> managerProvider,
      Provider<ImpactReporterRetryConfiguration> configurationProvider) {
    return new CrashModuleNotifierImpl_Factory(triggersProvider, managerProvider, configurationProvider);
  }

  /**
   * Lets callers build a notifier from values they already hold, without going through providers;
   * the arguments reach the constructor in the same order.
   */
  public static CrashModuleNotifierImpl newInstance(CrashModuleTriggers triggers,
      CrashManager manager, ImpactReporterRetryConfiguration configuration) {
    return new CrashModuleNotifierImpl(triggers, manager, configuration);
  }
}
