package com.talvario.sdk;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.sdk.btpersistentscan.BtReactivePlanter;
import com.talvario.sdk.internal.config.SdkConfiguration;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.util.Dispatchers;
import com.talvario.sdk.util.OneCmtErrorConverter;

import kotlinx.coroutines.B_2;

/**
 * Builds a new BtScan8Bootstrapper from twelve providers on every get(), and nothing is cached
 * here.
 */
public final class BtScan8Bootstrapper_Factory implements inject.ObjectFactory {
  /**
   * All twelve providers share one type, so the compiler cannot catch two swapped arguments. Their
   * order must follow the BtScan8Bootstrapper constructor parameters.
   */
  private final provider.AnomalyListenerProvider schedulerProvider;

  private final provider.AnomalyListenerProvider connectionUtilityProvider;

  private final provider.AnomalyListenerProvider planterProvider;

  private final provider.AnomalyListenerProvider flowProvider;

  private final provider.AnomalyListenerProvider authManagerProvider;

  private final provider.AnomalyListenerProvider coreEnvProvider;

  private final provider.AnomalyListenerProvider tagEnvProvider;

  private final provider.AnomalyListenerProvider configurationProvider;

  private final provider.AnomalyListenerProvider scopeProvider;

  private final provider.AnomalyListenerProvider errorConverterProvider;

  private final provider.AnomalyListenerProvider dispatchersProvider;

  private final provider.AnomalyListenerProvider sdkConfigProvider;

  public BtScan8Bootstrapper_Factory(provider.AnomalyListenerProvider schedulerProvider,
      provider.AnomalyListenerProvider connectionUtilityProvider,
      provider.AnomalyListenerProvider planterProvider, provider.AnomalyListenerProvider flowProvider,
      provider.AnomalyListenerProvider authManagerProvider, provider.AnomalyListenerProvider coreEnvProvider,
      provider.AnomalyListenerProvider tagEnvProvider,
      provider.AnomalyListenerProvider configurationProvider, provider.AnomalyListenerProvider scopeProvider,
      provider.AnomalyListenerProvider errorConverterProvider,
      provider.AnomalyListenerProvider dispatchersProvider,
      provider.AnomalyListenerProvider sdkConfigProvider) {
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
    // Providers are resolved only here, not when the factory is built. Each cast must match its
    // position in newInstance, and a provider in the wrong slot fails here with a
    // ClassCastException.
    return newInstance((BtScan8WorkScheduler) schedulerProvider.get(),
        (BtScan8ConnectionUtility) connectionUtilityProvider.get(),
        (BtReactivePlanter) planterProvider.get(), (TagConnectionFlow) flowProvider.get(),
        (AuthenticationManager) authManagerProvider.get(), (CoreEnv) coreEnvProvider.get(),
        (TagEnv) tagEnvProvider.get(), (InternalConfiguration) configurationProvider.get(),
        (B_2) scopeProvider.get(),
        (OneCmtErrorConverter) errorConverterProvider.get(), (Dispatchers) dispatchersProvider.get(), (SdkConfiguration) sdkConfigProvider.get());
  }

  /**
   * The parameter order is the same as the constructor's, and the values are passed on unchanged.
   */
  public static BtScan8Bootstrapper_Factory create(provider.AnomalyListenerProvider schedulerProvider,
      provider.AnomalyListenerProvider connectionUtilityProvider,
      provider.AnomalyListenerProvider planterProvider, provider.AnomalyListenerProvider flowProvider,
      provider.AnomalyListenerProvider authManagerProvider, provider.AnomalyListenerProvider coreEnvProvider,
      provider.AnomalyListenerProvider tagEnvProvider,
      provider.AnomalyListenerProvider configurationProvider, provider.AnomalyListenerProvider scopeProvider,
      provider.AnomalyListenerProvider errorConverterProvider,
      provider.AnomalyListenerProvider dispatchersProvider,
      provider.AnomalyListenerProvider sdkConfigProvider) {
    return new BtScan8Bootstrapper_Factory(schedulerProvider, connectionUtilityProvider,
        planterProvider, flowProvider, authManagerProvider, coreEnvProvider, tagEnvProvider,
        configurationProvider, scopeProvider, errorConverterProvider, dispatchersProvider, sdkConfigProvider);
  }

  /**
   * Builds an instance without providers, passing the arguments to the BtScan8Bootstrapper
   * constructor in the same order.
   */
  public static BtScan8Bootstrapper newInstance(BtScan8WorkScheduler scheduler,
      BtScan8ConnectionUtility connectionUtility, BtReactivePlanter planter,
      TagConnectionFlow flow, AuthenticationManager authManager, CoreEnv coreEnv, TagEnv tagEnv,
      InternalConfiguration configuration, B_2 scope,
      OneCmtErrorConverter errorConverter, Dispatchers dispatchers, SdkConfiguration sdkConfig) {
    return new BtScan8Bootstrapper(scheduler, connectionUtility, planter, flow, authManager, coreEnv, tagEnv, configuration, scope, errorConverter, dispatchers, sdkConfig);
  }
}
