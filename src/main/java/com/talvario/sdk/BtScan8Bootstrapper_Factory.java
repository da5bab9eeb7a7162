/*
 * Dagger factory that builds a new BtScan8Bootstrapper on each get() from twelve dependencies,
 * each held as a raw provider. get() pulls a value from every provider in constructor order, casts
 * each to the bootstrapper's parameter type and passes them to newInstance. create wraps a set of
 * providers, and newInstance builds a bootstrapper directly from values that are already resolved.
 */
package com.talvario.sdk;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.sdk.btpersistentscan.BtReactivePlanter;
import com.talvario.sdk.internal.config.SdkConfiguration;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.util.Dispatchers;
import com.talvario.sdk.util.OneCmtErrorConverter;

import kotlinx.coroutines.CoroutineScope;

public final class BtScan8Bootstrapper_Factory implements dagger.internal.Factory {
  /**
   * Yields the BtScan8WorkScheduler, which is the first constructor argument.
   */
  private final javax.inject.Provider schedulerProvider;

  private final javax.inject.Provider connectionUtilityProvider;

  private final javax.inject.Provider planterProvider;

  private final javax.inject.Provider flowProvider;

  private final javax.inject.Provider authManagerProvider;

  private final javax.inject.Provider coreEnvProvider;

  private final javax.inject.Provider tagEnvProvider;

  private final javax.inject.Provider configurationProvider;

  /**
   * Yields the CoroutineScope that is handed to the bootstrapper.
   */
  private final javax.inject.Provider scopeProvider;

  private final javax.inject.Provider errorConverterProvider;

  private final javax.inject.Provider dispatchersProvider;

  private final javax.inject.Provider sdkConfigProvider;

  /**
   * The providers are stored as given, and none is called until get(), so dependencies are
   * resolved only when a bootstrapper is built.
   */
  public BtScan8Bootstrapper_Factory(javax.inject.Provider schedulerProvider,
      javax.inject.Provider connectionUtilityProvider,
      javax.inject.Provider planterProvider, javax.inject.Provider flowProvider,
      javax.inject.Provider authManagerProvider, javax.inject.Provider coreEnvProvider,
      javax.inject.Provider tagEnvProvider,
      javax.inject.Provider configurationProvider, javax.inject.Provider scopeProvider,
      javax.inject.Provider errorConverterProvider,
      javax.inject.Provider dispatchersProvider,
      javax.inject.Provider sdkConfigProvider) {
    this.schedulerProvider = schedulerProvider;
    this.connectionUtilityProvider = connectionUtilityProvider;
    this.planterProvider = planterProvider;
    this.flowProvider = flowProvider;
    this.authManagerProvider = authManagerProvider;
    this.coreEnvProvider = coreEnvProvider;
    this.tagEnvProvider = tagEnvProvider;
    this.configurationProvider = configurationProvider;
    this.scopeProvider = scopeProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public BtScan8Bootstrapper get() {
    // The providers are raw, so each cast is checked only at run time, and a provider yielding the
    // wrong type fails here with ClassCastException. The argument order must match newInstance:
    // scheduler, connection utility, planter, flow, authentication manager, core environment, tag
    // environment, internal configuration, scope, error converter, dispatchers and SDK
    // configuration.
    return newInstance((BtScan8WorkScheduler) schedulerProvider.get(),
        (BtScan8ConnectionUtility) connectionUtilityProvider.get(),
        (BtReactivePlanter) planterProvider.get(), (TagConnectionFlow) flowProvider.get(),
        (AuthenticationManager) authManagerProvider.get(), (CoreEnv) coreEnvProvider.get(),
        (TagEnv) tagEnvProvider.get(), (InternalConfiguration) configurationProvider.get(),
        (CoroutineScope) scopeProvider.get(),
        (OneCmtErrorConverter) errorConverterProvider.get(), (Dispatchers) dispatchersProvider.get(), (SdkConfiguration) sdkConfigProvider.get());
  }

  public static BtScan8Bootstrapper_Factory create(javax.inject.Provider schedulerProvider,
      javax.inject.Provider connectionUtilityProvider,
      javax.inject.Provider planterProvider, javax.inject.Provider flowProvider,
      javax.inject.Provider authManagerProvider, javax.inject.Provider coreEnvProvider,
      javax.inject.Provider tagEnvProvider,
      javax.inject.Provider configurationProvider, javax.inject.Provider scopeProvider,
      javax.inject.Provider errorConverterProvider,
      javax.inject.Provider dispatchersProvider,
      javax.inject.Provider sdkConfigProvider) {
    // Passes the providers through in the same order the constructor expects, so swapping two
    // would go unnoticed until the casts in get() fail.
    return new BtScan8Bootstrapper_Factory(schedulerProvider, connectionUtilityProvider,
        planterProvider, flowProvider, authManagerProvider, coreEnvProvider, tagEnvProvider,
        configurationProvider, scopeProvider, errorConverterProvider, dispatchersProvider, sdkConfigProvider);
  }

  public static BtScan8Bootstrapper newInstance(BtScan8WorkScheduler scheduler,
      BtScan8ConnectionUtility connectionUtility, BtReactivePlanter planter,
      TagConnectionFlow flow, AuthenticationManager authManager, CoreEnv coreEnv, TagEnv tagEnv,
      InternalConfiguration configuration, CoroutineScope scope,
      OneCmtErrorConverter errorConverter, Dispatchers dispatchers, SdkConfiguration sdkConfig) {
    // Builds the bootstrapper without any provider lookup, for callers that already hold the
    // resolved values.
    return new BtScan8Bootstrapper(scheduler, connectionUtility, planter, flow, authManager, coreEnv, tagEnv, configuration, scope, errorConverter, dispatchers, sdkConfig);
  }
}
